/*
 * Immutable, serializable pair whose equality compares both components. The hash is 31 times the
 * first component's hash plus the second's, with null counting as 0, and it prints as (first,
 * second).
 */
package app.util.kotlin

import java.io.Serializable

class Pair2<out A, out B>(
  val first: A,
  val second: B
) : Serializable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Pair2<*, *>) return false
    if (first != other.first) return false
    if (second != other.second) return false
    return true
  }

  override fun hashCode(): Int {
    var result = first?.hashCode() ?: 0
    result = 31 * result + (second?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "($first, $second)"
}
