/*
 * Applies transform to the currentData captured at construction; every invoke uses that same
 * input.
 */
package app.datastore

internal class TransformAndWriteLambda<T : Any>(
    private val transform: suspend (t: T) -> T,
    private val currentData: T
) {
    suspend fun invoke(): T {
        return transform(currentData)
    }
}
