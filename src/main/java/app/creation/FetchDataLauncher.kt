/*
 * Loads the user's creations on the fragment's background scope, stores them in musicList, then
 * submits them to the adapter.
 */
package app.creation

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.switcher.MediaUtils

class FetchDataLauncher(private val fragment: MyCreationFragment) : () -> Unit {
    override fun invoke() {
        fragment.backgroundScope.launch {
            fragment.musicList = MediaUtils.loadMyCreations(fragment.requireActivity())
            // The adapter is updated on the main dispatcher, after loading has finished off it.
            withContext(fragment.mainDispatcher) {
                fragment.myCreationAudioAdapter.submitList(fragment.musicList)
            }
        }
    }
}
