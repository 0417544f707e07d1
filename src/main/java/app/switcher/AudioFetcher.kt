package app.switcher

import android.content.Context
import android.util.Log
import app.media.entity.MusicEntity
import com.lanrinor.media.player.utility.LibraryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.FetchCompleteListener

/**
 * Loads the device's songs once for the whole app (one instance, held by the app component):
 * LibraryViewModel.fetchSongs runs on the IO dispatcher in the application scope and fills
 * VideoCache.completedAudios; then, on the main dispatcher, [isFetching] is cleared and [listener]
 * and the callbacks waiting in [isAllDataFetched] get the songs.
 */
class AudioFetcher(
    private val scope: CoroutineScope,
    private val mainDispatcher: MainCoroutineDispatcher
) {
    var isFetching: Boolean = false
    var listener: FetchCompleteListener? = null
    private val waiting = ArrayList<(ArrayList<MusicEntity>) -> Unit>()

    /** After the storage permission is granted (MainActivity). */
    fun fetchData(activity: Context, libraryViewModel: LibraryViewModel) =
        fetchAllAudioSongs(activity, libraryViewModel)

    /** At start-up (SplashActivity). */
    fun fetchMusic(activity: Context, libraryViewModel: LibraryViewModel) =
        fetchAllAudioSongs(activity, libraryViewModel)

    fun fetchAllAudioSongs(activity: Context, libraryViewModel: LibraryViewModel) {
        // A second call while a fetch runs is dropped. Its caller gets the songs only through
        // listener or isAllDataFetched.
        if (isFetching) return
        isFetching = true
        // The application context keeps the coroutine from holding on to the Activity after it
        // closes.
        val context = activity.applicationContext
        val start = System.currentTimeMillis()
        scope.launch(Dispatchers.IO) {
            try {
                libraryViewModel.fetchSongs(context)
            } catch (e: Exception) {
                // A failure is only logged. Completion still runs and hands over whatever
                // completedAudios already holds.
                Log.d("AudioFetcher", "fetchSongs failed: ${e.message}")
            }
            withContext(mainDispatcher) {
                isFetching = false
                val songs = VideoCache.completedAudios
                // The elapsed time in ms since the call, e.g. 1500 for a load that took 1.5 s.
                listener?.currentProgress(System.currentTimeMillis() - start)
                listener?.onFetchComplete(songs)
                // The copy is taken and cleared before the calls, so a callback that registers a
                // new waiter is neither lost nor run in this pass.
                val callbacks = ArrayList(waiting)
                waiting.clear()
                callbacks.forEach { it(songs) }
            }
        }
    }

    /** Hands [onFetched] the songs: at once when no fetch is running, else once it ends. */
    fun isAllDataFetched(libraryViewModel: LibraryViewModel, onFetched: (ArrayList<MusicEntity>) -> Unit) {
        if (isFetching) {
            waiting.add(onFetched)
        } else {
            onFetched(VideoCache.completedAudios)
        }
    }
}
