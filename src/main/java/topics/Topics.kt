package topics

import java.util.Objects

/**
 * A list of [Topic] objects.
 */
class Topics
/**
 * Creates [Topics] with given topic list.
 *
 * @param topics A list of topics.
 */(
        /**
         * Returns a list of [Topic] objects.
         */
        val topics: List<Topic>) {

    /**
     * Compares this Topics object to the specified object. The result is {@code true} if and
     * only if the argument is a Topics object with the same number of topics and the same
     * distinct elements.
     *
     * @param other The object to compare this Topics against.
     * @return {@code true} if these Objects are equal; {@code false} otherwise.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }
            other !is Topics -> {
                return false
            }
            else -> {
                // The size check is needed because set comparison drops duplicates: [a, a, b] and
                // [a, b, b] are equal, since both have three topics and the same distinct topics.
                if (topics.size != other.topics.size) return false

                // Copying into sets makes the comparison ignore order.
                val set1 = HashSet(topics)
                val set2 = HashSet(other.topics)

                return set1 == set2
            }
        }
    }

    override fun hashCode(): Int {
        return Objects.hash(topics.size, HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=" + topics
    }
}
