package app.util

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import app.media.entity.MusicEntity
import com.bumptech.glide.Glide
import com.lanrinor.media.player.R

/**
 * Shows a track on the music player screen: its title, its artist and its artwork, with the music
 * cover as the placeholder. A null track, or a screen without those views, changes nothing.
 */
object MusicHelper {

    @JvmStatic
    fun update(activity: Activity, track: MusicEntity?) {
        if (track == null) return
        // Each view is looked up on its own and skipped when absent, so a screen with only some of
        // them still gets those filled.
        activity.findViewById<TextView>(R.id.songName)?.text = track.title
        activity.findViewById<TextView>(R.id.songArtistName)?.text = track.artist
        activity.findViewById<ImageView>(R.id.mainImage)?.let {
            // Glide.with(activity) ties the load to the activity's lifecycle.
            Glide.with(activity).load(track.artUri).placeholder(R.drawable.music_cover).into(it)
        }
    }
}
