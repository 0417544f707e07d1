/*
 * Contract for a value read through the value property; implementations decide when it is
 * computed.
 */
package app.util.kotlin

interface Lazy<out T> {
  val value: T
}
