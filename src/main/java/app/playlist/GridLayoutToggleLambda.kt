/*
 * Acts as the callback for entering and leaving selection mode. It records the mode in
 * AudioConverter.isSelectionMode, then swaps the video list's layout manager to match.
 */
package app.playlist

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.switcher.VideoCache as AudioConverter

class GridLayoutToggleLambda(private val fragment: VideoSubFragment) : (Boolean) -> Unit {
    override fun invoke(isInSelectionMode: Boolean) {

        AudioConverter.isSelectionMode = isInSelectionMode

        // Switch the video list between grid and linear layout

        if (isInSelectionMode) {

            // Selection mode shows a vertical, non-reversed grid of three columns. Leaving it
            // restores a single-column linear list. Each call builds a new layout manager.
            fragment.binding
                .videoRecyclerView.layoutManager =
                GridLayoutManager(
                    fragment.requireActivity(),
                    3,
                    RecyclerView.VERTICAL,
                    false
                )
        }

        if (!isInSelectionMode) {

            fragment.binding
                .videoRecyclerView.layoutManager =
                LinearLayoutManager(fragment.requireActivity())
        }
    }
}
