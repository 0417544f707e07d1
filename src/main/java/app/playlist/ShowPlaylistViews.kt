/*
 * Callback that makes the playlist RecyclerView and the empty view visible and hides the progress
 * bar.
 */
package app.playlist

import android.view.View
import kotlin.jvm.functions.Function0

internal class ShowPlaylistViews(private val fragment: VideoSubPlaylistFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.recyclerView.visibility = View.VISIBLE
        fragment.binding.emptyView.visibility = View.VISIBLE
        fragment.binding.progressBar.visibility = View.GONE
    }
}
