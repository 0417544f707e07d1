/*
 * Observes the favourites DAO flow as LiveData bound to the fragment's view lifecycle. It stores
 * each emitted list and its size, and rebuilds the list UI only when isLoaded comes out true.
 */
package app.playlist

import android.util.Log
import androidx.lifecycle.asLiveData
import app.media.entity.FavouriteVideoEntity
import java.util.ArrayList

class ObserveFavouritesAction(private val fragment: VideoFavFragment) : () -> Unit {
	override fun invoke() {
		fragment.favouriteViewModel.favouriteDAO.getAllFlow().asLiveData().observe(fragment.viewLifecycleOwner) { favourites ->
			VideoFavFragment.logDebug(fragment, "\n\t** -->>> getAllFavVideoLiveList OBSERVE is called")

			fragment.favourites = favourites as ArrayList<FavouriteVideoEntity>

			// The first emission is snapshotted and drawn; later ones redraw only when they differ
			// from that snapshot, which is not updated here.
			if (fragment.pendingVideos.isEmpty()) {
				fragment.pendingVideos = deepCopy(fragment.favourites)
				fragment.isLoaded = true
			} else if (fragment.pendingVideos == fragment.favourites) {
				fragment.isLoaded = false
			} else if (fragment.pendingVideos != fragment.favourites) {
				fragment.isLoaded = true
			}

			VideoFavFragment.emptyCount = fragment.favourites.size

			if (fragment.isLoaded) {
				Log.d("VideoFavFragmentLOG", "\n\t** -->>> getAllFavVideoLiveList OBSERVE SET UI IS CALLED")

				// Failures while setting up the list are logged, not rethrown.
				try {
					if (fragment.favourites.isNotEmpty()) {
						fragment.setListVisible(true)
						fragment.setupRecyclerView()
					} else {
						fragment.setListVisible(false)
					}
				} catch (e: Exception) {
					Log.d("VideoFavFragmentLOG", "Crash/Error In FavouriteFragment: ${e.message}")
				}
			}
		}
	}
}
