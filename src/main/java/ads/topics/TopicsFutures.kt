package ads.topics

import androidx.datastore.preferences.protobuf.n_2
import app.AppState
import bb.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import z3.a_2
import z3.b_2
import z3.l_2

/** Base for access to topics whose results are delivered as futures. */
abstract class TopicsFutures {
    /** Fetches topics in a coroutine on the main dispatcher and hands the result back as a future. */
    class TopicsApi33Impl(topicsManager: l_2) : TopicsFutures() {
        /**
         * Kept as n_2 so getTopics can call d on it; the constructor argument must be usable
         * through that type.
         */
        private val dataSource: n_2 = topicsManager

        /**
         * The coroutine starts at once on the main thread and is never cancelled by this class;
         * the caller only observes it through the returned future.
         */
        fun getTopics(request: a_2): m_2<b_2> =
            AppState.toFuture(
                CoroutineScope(Dispatchers.Main).async {
                    dataSource.d(request)
                }
            )
    }
}
