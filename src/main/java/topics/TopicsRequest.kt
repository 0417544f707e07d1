/*
 * Holds the SDK name and the record-observation flag for a topics call, and compares them by value
 * so two requests with the same fields are equal.
 */
package topics

class TopicsRequest(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TopicsRequest -> false
            else -> {
                adsSdkName == other.adsSdkName &&
                        shouldRecordObservation == other.shouldRecordObservation
            }
        }
    }

    override fun hashCode(): Int {
        // Combines both fields with multiplier 31, matching equals so that equal requests get the
        // same hash.
        var hashCode: Int = adsSdkName.hashCode()
        hashCode = (hashCode * 31) + shouldRecordObservation.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=" + adsSdkName
                .toString() + ", shouldRecordObservation=" + shouldRecordObservation
    }

    companion object
}
