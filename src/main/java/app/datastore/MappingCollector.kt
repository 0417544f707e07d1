package app.datastore

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the value of each data state on to [downstream] and rethrows read and write failures.
 */
internal class MappingCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<BaseFragment<T>> {

   override suspend fun emit(value: BaseFragment<T>) {
      // Only Data reaches downstream; read and write failures are rethrown to the collector, and
      // an unknown state fails as a bug.
      when (value) {
         is ReadError -> throw value.cause
         is WriteError -> throw value.cause
         is Data -> downstream.emit(value.value)
         is UnknownState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
      }
   }
}
