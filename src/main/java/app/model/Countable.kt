/*
 * Declares one method, size(), for types that report a count.
 */
package app.model

interface Countable {
    fun size(): Int
}
