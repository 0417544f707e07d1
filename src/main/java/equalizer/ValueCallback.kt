/*
 * Single-method interface taking one Int, implementable by a lambda.
 */
package equalizer

fun interface ValueCallback {
    fun accept(value: Int)
}
