/*
 * Error thrown with a fixed message for an operation that is not implemented.
 */
package app.util.kotlin

class NotImplementedError : Error {
  constructor() : super("An operation is not implemented: Not yet implemented")
}
