package app.creation

import android.view.View
import android.view.ViewGroup
import app.playlist.VideoSubFolderFragment
import com.lanrinor.media.player.R

/**
 * SelectionLambda:
 *  - Switches the toolbar to selection mode while folders are selected.
 */
class SelectionLambda(
    private val owner: VideoFragment
) : Function1<Int, Unit> {
    /**
     * Called with the selected folder count; one or more enters selection mode and zero restores
     * the default toolbar.
     */
    override fun invoke(selectedFilterIndex: Int) {
        // The Int is non-nullable, so the null check never fails and only the lower bound matters.
        if (selectedFilterIndex != null && selectedFilterIndex >= 1) {
            owner.binding.apply {
                normalToolbar.visibility = View.GONE
                selectionToolbar.visibility = View.VISIBLE

                // Hide search and filter icons
                searchIcon.visibility = View.GONE
                sortIcon.visibility = View.GONE

                // Change close icon to X
                closeIcon.setImageResource(R.drawable.cross)
                val layoutParams: ViewGroup.LayoutParams = closeIcon.layoutParams

                // Width and height use the same dimension, so the close icon stays square.
                val width : Int = owner.resources.getDimensionPixelSize(R.dimen._20sdp)
                val height : Int = owner.resources.getDimensionPixelSize(R.dimen._20sdp)

                // Set new width and height for the image view
                layoutParams.width = width
                layoutParams.height = height

                // The params must be assigned back so the view lays itself out again at the new
                // size.
                closeIcon.layoutParams = layoutParams

                // Update Selected count
                selectionCountText.text = "${VideoSubFolderFragment.selectedFilterIndex.value} Selected"

                // Hide Select All and show the delete icon
                selectAllButton.visibility = View.GONE
                deleteButton.setImageResource(R.drawable.delete)
            }
            // The flag tracks the toolbar mode; the default path resets it.
            owner.isFolderSelected = true
            owner.isFirstLoad = false
        } else {
            // Back to default toolbar
            owner.setupDefaultToolbar()
        }
    }
}
