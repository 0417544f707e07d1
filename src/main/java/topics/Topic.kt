package topics

/**
 * Topic representation.
 */
class Topic
/**
 * Creates Topic with given parameters.
 *
 * @param topicCode The identifier for the topic.
 * @param taxonomyVersion The taxonomy version of the topic.
 * @param modelVersion The model version of the topic.
 */(
        /**
         * The topic ID used to classify a topic.
         */
        private val topicCode: Int,
        /**
         * The version of the taxonomy that the topic is coming from.
         */
        private val taxonomyVersion: Long,
        /**
         * The version of the model that the topic is coming from.
         */
        private val modelVersion: Long) {
    /**
     * Returns the Topic Code/ID.
     */
    fun getTopicCode(): Int {
        return topicCode
    }

    /**
     * Returns the Taxonomy version.
     */
    fun getTaxonomyVersion(): Long {
        return taxonomyVersion
    }

    /**
     * Returns the Model version.
     */
    fun getModelVersion(): Long {
        return modelVersion
    }

    /**
     * Two Topic objects are equal when their taxonomy version, model version and topic code
     * are all equal.
     *
     * @param other The object to compare this Topic against.
     * @return {@code true} if these Objects are equal; {@code false} otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // All three fields must match, so the same topic code under another taxonomy or model
        // version counts as a different topic.
        return when {
            this === other -> true
            other !is Topic -> false
            else ->
                ((taxonomyVersion == other.taxonomyVersion)
                        && (modelVersion == other.modelVersion)
                        && (topicCode == other.topicCode))
        }
    }

    // Combines the same three fields as equals, so equal topics always hash alike. Example:
    // taxonomy 1, model 2 and code 10 give (1 * 31 + 2) * 31 + 10 = 1033. Overflow wraps silently.
    override fun hashCode(): Int {
        var hashCode: Int = taxonomyVersion.hashCode()
        hashCode = (hashCode * 31) + modelVersion.hashCode()
        hashCode = (hashCode * 31) + topicCode.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "Topic { " + "TaxonomyVersion=" + taxonomyVersion + ", ModelVersion=" + modelVersion +
                ", TopicCode=" + topicCode +
                " }"
    }
}
