/*
 * Fixed version 1.9.20 packed one byte per component: (1 shl 16) + (9 shl 8) + 20 = 67860, which
 * compareTo, equals and hashCode use. Any component outside 0..255 makes construction throw
 * IllegalArgumentException. That bound also keeps the subtraction in compareTo from overflowing.
 */
package app.util.kotlin

class Version : Comparable<Version> {
  val major: Int = 1

  val minor: Int = 9

  val patch: Int = 20

  val code: Int = (major.code shl 16) + (minor.code shl 8) + patch.code

  companion object {
    val current = Version()
  }

  override fun compareTo(other: Version): Int {
    return code - other.code
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Version) return false

    return code == other.code
  }

  override fun hashCode(): Int {
    return code
  }

  override fun toString(): String {
    return "$major.$minor.$patch"
  }

  private val Int.code: Int
    get() {
      require(this in 0..0xFF) { "Version components are out of range: $major.$minor.$patch" }

      return this
    }
}
