/*
 * Wraps an exception in a Failure, and rethrows the exception when given one.
 */
package app.util.kotlin

import app.util.kotlin.Result.Failure

fun failure(exception: Throwable): Failure {
  return Failure(exception)
}

fun throwOnFailure(v: Any?) {
  if (v is Failure) throw (v as Failure).exception
}
