package app.notification

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.activity.k_2
import androidx.core.graphics.drawable.IconCompat
import androidx.media3.common.m_2
import androidx.media3.common.q_2

import com.bumptech.glide.k_2 as GlideRequestBuilder

import com.lanrinor.media.player.R

import f0.n_2

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import r6.f_2

import s3.k2_2
import s3.n4_2
import s3.t2_2

import ya.w_2

/**
 * Builds the media notification: title, subtitle, session style and three transport actions.
 * Artwork is loaded asynchronously and the notification is reissued once it arrives.
 */
class MusicNotificationProvider(
    sessionService: CoroutineDispatcher,
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val notificationManager: NotificationManager
) : k2_2.b_2 {
    val coroutineScope: CoroutineScope

    /**
     * The SupervisorJob keeps one failed artwork load from cancelling later loads on this scope.
     */
    init {
        val job: CoroutineContext =
            sessionService + SupervisorJob()
        coroutineScope = CoroutineScope(job)
    }

    private fun setupArtwork(
        artworkUri: Uri?,
        onArtworkLoaded: (Bitmap?) -> Unit,
        onArtworkDone: () -> Unit,
    ) {
        // The first notification returned by b has no artwork. The bitmap is applied and the
        // notification reposted only after this coroutine finishes.
        coroutineScope.launch {
            val bitmap = loadArtworkBitmap(artworkUri)
            onArtworkLoaded(bitmap)
            onArtworkDone()
        }
    }

    /**
     * Returns null when artworkUri is null. When the file at the URI's path does not exist, it
     * returns the bundled music_cover resource instead.
     */
    suspend fun loadArtworkBitmap(artworkUri: Uri?): Bitmap? = withContext(dispatcher) {
        val context: Context = context
        var bitmap: Bitmap? = null

        if (artworkUri != null)
            // Only the URI's path is checked, so content URIs with no matching file path fall back
            // to the default cover.
            if (File(artworkUri.path.toString()).exists()) {
                val request: GlideRequestBuilder<Bitmap> = com.bumptech.glide.b_2.b(context)
                    .b(context)
                    .c()
                    .G(artworkUri)
                    .m(R.drawable.music_cover)
                    .h()
                // Blocks this worker thread until the bitmap has been decoded.
                val target = f_2<Bitmap>()
                request.F(target, target, request, v6.e_2.b)
                bitmap = target.get()
            } else
                bitmap = BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.music_cover
                )

        bitmap
    }

    override fun b(
        mediaSession: t2_2,
        customLayout: w_2<s3.b_2>,
        actionFactory: k2_2.a_2,
        onNotificationChangedCallback: k2_2.b_2.a_2
    ): k2_2 {
        val context: Context = context
        // Notification channels exist only on API 26 (O) and above, so older versions skip channel
        // creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            if (cf.c_2.b(notificationManager) == null) {
                cf.b_2.b()
                notificationManager.createNotificationChannel(
                    gc.i_2.a(context.getString(R.string.music_notification_channel_name))
                )
            }

        val player: q_2 = mediaSession.d()
        val metadata: m_2 = player.L0()
        val builder =
            f0.q_2(context, "MusicNotificationChannel").apply {
                f(metadata.v)
                e(metadata.w)
                v.icon = R.mipmap.ic_launcher
                o(n4_2(mediaSession))
                this.g = mediaSession.a.t

                val notificationPlayState = player.n()

                // Commands 7, 1 and 9 are seek to previous, play/pause and seek to next.
                var bm = IconCompat.e(context, R.drawable.skip_previous_icon)
                var str = context.getString(R.string.dummy_audio_title)
                val skipPrevAction: n_2 = (actionFactory as s3.i_2).b(
                    mediaSession, bm, str, 7
                )

                // The play/pause icon and title reflect the player state when the notification is
                // built. A later state change needs a rebuilt notification to update them.
                val iconID = if (notificationPlayState) {
                    k_2.h("getPlayPauseAction: ", notificationPlayState, "notificationPlayState")
                    R.drawable.round_pause
                } else {
                    k_2.h("getPlayPauseAction: ", notificationPlayState, "notificationPlayState")
                    R.drawable.video_play_btn
                }

                val titleID = if (notificationPlayState) R.string.pause else R.string.play
                bm = IconCompat.e(
                    context,
                    iconID
                )
                str =
                    context.getString(
                        titleID
                    )

                val playPauseAction: n_2 = (actionFactory as s3.i_2).b(
                    mediaSession, bm, str, 1
                )

                bm =
                    IconCompat.e(
                        context,
                        R.drawable.skip_next_icon
                    )

                str =
                    context.getString(R.string.skip_next)

                val skipNextAction: n_2 = (actionFactory as s3.i_2).b(
                    mediaSession, bm, str, 9
                )

                // Actions are added in previous, play/pause, next order, which sets their order in
                // the notification.
                val actions = listOf(skipPrevAction, playPauseAction, skipNextAction)

                for (it in actions)
                    a(it)

                // Hands the rebuilt notification, now with artwork, to the session's notification callback.
                fun updateArtworkDone() {
                    // Rebuilds the notification from the same builder, which now includes the
                    // artwork set by j. Posting is dispatched through the session manager's
                    // executor.
                    val notification = k2_2(NOTIFICATION_ID, b())
                    val callback = onNotificationChangedCallback as s3.i1_2
                    val sessionManager = callback.w as s3.r2_2
                    val session = callback.x as t2_2
                    sessionManager.e.execute(
                        s3.q2_2(sessionManager, callback.v, session, notification)
                    )
                }

                setupArtwork(metadata.G, {
                    j(it)
                }, {
                    updateArtworkDone()
                })
            }

        val notification = builder.b()
        val result = k2_2(NOTIFICATION_ID, notification)
        return result
    }

    override fun a(session: t2_2, action: String, extras: Bundle) {
        // Custom commands are not handled.
    }

    companion object {
        /**
         * The same id is used for the initial and the artwork-updated notification, so the update
         * replaces the first notification instead of adding a second.
         */
        private const val NOTIFICATION_ID = 1001
    }
}
