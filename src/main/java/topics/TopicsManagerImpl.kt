/*
 * Subclasses TopicsManagerWrapper, which is given the TopicsManager taken from the context, and
 * overrides buildRequest to map a TopicsRequest onto the platform GetTopicsRequest.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

/**
 * Wrapper on the platform [TopicsManager] that also passes the record-observation flag.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
class TopicsManagerImpl(context: Context) :
    TopicsManagerWrapper(context.getSystemService(TopicsManager::class.java)) {
    /**
     * Each call builds a new request from both fields, one setter each, and keeps no state between
     * calls.
     */
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
    }
}
