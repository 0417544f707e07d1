/*
 * Inline wrapper around one raw value that is either a success value or a Failure holding an
 * exception; exceptionOrNull returns that exception, or null otherwise.
 */
package app.util.kotlin

import java.io.Serializable

@JvmInline
value class Result<out T : Any?>(@PublishedApi internal val value: Any?) : Serializable {
  fun exceptionOrNull(): Throwable? = (value as? Failure)?.exception

  class Failure(@JvmField val exception: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
  }
}
