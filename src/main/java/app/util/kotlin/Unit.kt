package app.util.kotlin

/**
 * The type with only one value: the Unit object.
 */
public object Unit {
  /**
   * Gives the same text as Kotlin's own Unit.
   */
  override fun toString() = "kotlin.Unit"
}
