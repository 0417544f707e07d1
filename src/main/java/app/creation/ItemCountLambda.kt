/*
 * Writes a playlist count into itemCountText, using the playlist string for 0 and 1 and the
 * playlists string otherwise; for example, 3 gives "3 " followed by the playlists string.
 */
package app.creation

import com.lanrinor.media.player.R

/**
 * ItemCountLambda:
 *  - Updates the playlist count text when the count changes.
 */
class ItemCountLambda(
    private val owner: VideoFragment
) : Function1<Int, Unit> {
    override fun invoke(playlistCount: Int) {
        if (playlistCount != null){
            if(playlistCount in 0..1)
            owner.binding.itemCountText.text = "$playlistCount ${owner.getString(R.string.playlist)}"
        else
            owner.binding.itemCountText.text = "$playlistCount ${owner.getString(R.string.playlists)}"

        }
    }
}
