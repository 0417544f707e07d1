package topics

import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

/**
 * Wrapper on the platform [TopicsManager].
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
class LegacyTopicsManager(context: Context) :
    TopicsManagerWrapper(context.getSystemService(TopicsManager::class.java))
