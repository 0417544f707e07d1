/*
 * Copies the observed flag into VideoCache.isScanning and gives the folder list a new vertical
 * LinearLayoutManager for either value; a null value throws at the non-null assertion.
 */
package app.playlist

import androidx.recyclerview.widget.LinearLayoutManager
import app.switcher.VideoCache as AudioConverter

class LayoutModeObserver(private val fragment: VideoSubFolderFragment) : (Boolean?) -> Unit {
	override fun invoke(value: Boolean?) {
		AudioConverter.isScanning = value!!

		if (value == true) {
			fragment.binding.folderRecyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
		} else {
			fragment.binding.folderRecyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
		}
	}
}
