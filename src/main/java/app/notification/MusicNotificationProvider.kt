/*
 * Builds the media-session notification for playback: title and artist from the player's metadata,
 * a media style, and previous, play/pause and next buttons. createNotification returns a
 * notification at once, without artwork. Meanwhile a coroutine in the provider's own scope loads
 * the artwork bitmap on the given dispatcher and sets it as the large icon on the same builder. It
 * then passes the rebuilt notification to the session callback under the same id. release cancels
 * that scope, which ends any artwork load still in flight.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaStyleNotificationHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder as GlideRequestBuilder
import com.google.common.collect.ImmutableList

import com.lanrinor.media.player.R

import java.io.File
import java.util.concurrent.ExecutionException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicNotificationProvider(
    sessionService: CoroutineDispatcher,
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val notificationManager: NotificationManager
) : MediaNotification.Provider {
    /**
     * Every artwork load launches in this scope, and release cancels it.
     */
    val coroutineScope: CoroutineScope

    init {
        // sessionService is a dispatcher that sets where launched coroutines and their callbacks
        // run. The SupervisorJob keeps one failed artwork load from cancelling the scope for the
        // loads that follow.
        val job: CoroutineContext =
            sessionService + SupervisorJob()
        coroutineScope = CoroutineScope(job)
    }

    private fun setupArtwork(
        artworkUri: Uri?,
        onArtworkLoaded: (Bitmap?) -> Unit,
        onArtworkDone: () -> Unit,
    ) {
        // The first notification returned by createNotification has no artwork. The bitmap is
        // applied and the notification reposted only after this coroutine finishes.
        coroutineScope.launch {
            // Suspends while the load runs on dispatcher, then resumes on the scope's dispatcher,
            // where both callbacks run.
            val bitmap = loadArtworkBitmap(artworkUri)
            onArtworkLoaded(bitmap)
            // Must follow onArtworkLoaded, because the rebuild reads whatever large icon the
            // builder holds at that moment.
            onArtworkDone()
        }
    }

    /**
     * There are three outcomes. A null uri gives null. A uri whose path names an existing file is
     * loaded through Glide, giving null if that fails. Any other uri, such as one whose path is
     * not a file on disk, gets the music_cover resource.
     */
    suspend fun loadArtworkBitmap(artworkUri: Uri?): Bitmap? = withContext(dispatcher) {
        val context: Context = context
        var bitmap: Bitmap? = null

        if (artworkUri != null)
            if (File(artworkUri.path.toString()).exists()) {
                val request: GlideRequestBuilder<Bitmap> = Glide.with(context)
                    .asBitmap()
                    .load(artworkUri)
                    .placeholder(R.drawable.music_cover)
                // Blocks this worker thread until the bitmap has been decoded.
                bitmap = try {
                    // Glide throws if this blocking get is called on the main thread, which is why
                    // the whole load sits inside withContext(dispatcher).
                    request.submit().get()
                } catch (e: ExecutionException) {
                    // A failed load gives null, which setLargeIcon accepts, so the notification
                    // stays without a large icon.
                    null
                }
            } else
                bitmap = BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.music_cover
                )

        bitmap
    }

    override fun createNotification(
        mediaSession: MediaSession,
        customLayout: ImmutableList<CommandButton>,
        actionFactory: MediaNotification.ActionFactory,
        onNotificationChangedCallback: MediaNotification.Provider.Callback
    ): MediaNotification {
        val context: Context = context
        // Notification channels exist only from API 26. The null check creates the channel once,
        // and IMPORTANCE_LOW makes it post without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID,
                        context.getString(R.string.music_notification_channel_name),
                        NotificationManager.IMPORTANCE_LOW
                    )
                )
            }

        // Metadata and play state are read once here, so the buttons and text reflect this moment
        // and change only when createNotification runs again.
        val player: Player = mediaSession.player
        val metadata: MediaMetadata = player.mediaMetadata
        val builder =
            NotificationCompat.Builder(context, CHANNEL_ID).apply {
                setContentTitle(metadata.title)
                setContentText(metadata.artist)
                setSmallIcon(R.mipmap.ic_launcher)
                setStyle(MediaStyleNotificationHelper.MediaStyle(mediaSession))
                setContentIntent(mediaSession.sessionActivity)

                val notificationPlayState = player.isPlaying

                // Commands 7, 1 and 9 are seek to previous, play/pause and seek to next.
                var bm = IconCompat.createWithResource(context, R.drawable.skip_previous_icon)
                var str = context.getString(R.string.dummy_audio_title)
                val skipPrevAction: NotificationCompat.Action = actionFactory.createMediaAction(
                    mediaSession, bm, str, Player.COMMAND_SEEK_TO_PREVIOUS
                )

                // While playing, isPlaying is true and the button shows round_pause labelled
                // pause. When paused, it shows video_play_btn labelled play. Either way it sends
                // COMMAND_PLAY_PAUSE, which toggles the state.
                val iconID = if (notificationPlayState) {
                    Log.d("notificationPlayState", "getPlayPauseAction: $notificationPlayState")
                    R.drawable.round_pause
                } else {
                    Log.d("notificationPlayState", "getPlayPauseAction: $notificationPlayState")
                    R.drawable.video_play_btn
                }

                val titleID = if (notificationPlayState) R.string.pause else R.string.play
                bm = IconCompat.createWithResource(
                    context,
                    iconID
                )
                str =
                    context.getString(
                        titleID
                    )

                val playPauseAction: NotificationCompat.Action = actionFactory.createMediaAction(
                    mediaSession, bm, str, Player.COMMAND_PLAY_PAUSE
                )

                bm =
                    IconCompat.createWithResource(
                        context,
                        R.drawable.skip_next_icon
                    )

                str =
                    context.getString(R.string.skip_next)

                val skipNextAction: NotificationCompat.Action = actionFactory.createMediaAction(
                    mediaSession, bm, str, Player.COMMAND_SEEK_TO_NEXT
                )

                // The list order sets the left-to-right order of the buttons in the notification.
                val actions = listOf(skipPrevAction, playPauseAction, skipNextAction)

                for (it in actions)
                    addAction(it)

                // Hands the rebuilt notification, now with artwork, to the session's notification callback.
                fun updateArtworkDone() {
                    // Rebuilds the notification from the same builder, which now includes the
                    // artwork set by setLargeIcon, and hands it to the session service, which
                    // posts it.
                    val notification = MediaNotification(NOTIFICATION_ID, build())
                    // Reuses NOTIFICATION_ID, so the update replaces the notification returned
                    // below instead of posting a second one.
                    onNotificationChangedCallback.onNotificationChanged(notification)
                }

                // Launched before build() below, so the returned notification normally lacks the
                // large icon. Both lambdas capture this builder, which outlives the call.
                setupArtwork(metadata.artworkUri, {
                    setLargeIcon(it)
                }, {
                    updateArtworkDone()
                })
            }

        val notification = builder.build()
        val result = MediaNotification(NOTIFICATION_ID, notification)
        return result
    }

    /** Called by MusicService on destroy: cancels artwork loads still running. */
    fun release() {
        // After cancel, any later launch in this scope is cancelled at once, so notifications
        // created afterwards never get their artwork update.
        coroutineScope.cancel()
    }

    /**
     * Returning false tells the session this provider did not handle the command.
     */
    override fun handleCustomCommand(session: MediaSession, action: String, extras: Bundle): Boolean {
        // Custom commands are not handled.
        return false
    }

    companion object {
        /**
         * Shared by the first and the updated notification, so each artwork update replaces the
         * one already shown.
         */
        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "MusicNotificationChannel"
    }
}
