/*
 * Runs the media playback service. onCreate injects dependencies, builds an ExoPlayer for music,
 * and wraps it in a MediaSession whose session activity opens MainActivity. It then hands the
 * notification to the injected provider. The inner PlaybackListener publishes the media id of each
 * new item into a state flow that other code reads through currentMediaIdFlow. The service also
 * stores itself on the application object and starts a coroutine for the favourite button, which
 * can read getFavoriteSongIdsUseCase. onDestroy tears this down in order: coroutines first, then
 * the player and session, then the injected callback and notification provider.
 */
package com.lanrinor.media.player.music_service.core_media_service

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.views.activities.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import images.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.notification.MusicNotificationProvider
import store.PlaylistStore
import app.media.connection.SessionCallback
import app.media.connection.ServiceScope
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.media.connection.startFavoriteSync

@UnstableApi
@AndroidEntryPoint
class MusicService : MediaSessionService() {
    /**
     * Null before onCreate builds it and again after onDestroy, and onGetSession returns it as is
     * to every controller that connects.
     */
    internal var mediaSession: MediaSession? = null
    /**
     * Assigned once in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException; the private setter keeps other classes from replacing
     * it.
     */
    lateinit var player: ExoPlayer
        private set

    @Inject
    lateinit var musicSessionCallback: SessionCallback

    @Inject
    lateinit var musicNotificationProvider: MusicNotificationProvider

    /**
     * Written only by PlaybackListener on item transitions; outside readers get the read-only view
     * below.
     */
    private val currentMediaId = MutableStateFlow("")
    internal val currentMediaIdFlow = currentMediaId.asStateFlow()

    @Inject
    lateinit var playlistStore: PlaylistStore

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher
    /**
     * Lazy so that mainDispatcher, an injected field, is read on first launch, after injection in
     * onCreate. SupervisorJob keeps one failing child coroutine from cancelling the others.
     */
    private val serviceScope by lazy {
        CoroutineScope(mainDispatcher + SupervisorJob())
    }
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    val getMusicSessionCallback: SessionCallback get() = musicSessionCallback

    override fun onCreate() {
        // Hilt's generated base would inject here: the service component (MusicServiceInjector)
        // fills the @Inject fields before the session is built from them.
        (ServiceComponentManager(this).generatedComponent() as ServiceScope).injectService(this)
        super.onCreate()
        // saving the current instance of class
        (applicationContext as AppClass).musicService = this
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
        // Passing true with the attributes lets the player handle audio focus itself, and noisy
        // handling pauses playback when output becomes noisy, such as when headphones are
        // unplugged.
        player = ExoPlayer.Builder(this)
            .setAudioAttributes(audioAttributes, true)
            .setHandleAudioBecomingNoisy(true).build()

        // The session activity is MainActivity with a "position" extra of 1, built on a fresh task
        // stack. FLAG_IMMUTABLE exists only from API 23, so older versions pass 0 in its place.
        val pendingIntent: PendingIntent? = TaskStackBuilder.create(this)?.let {
            Log.d("musicLog", "\n\t TaskStackBuilder: Is Tapped")
            it.addNextIntent(Intent(this, MainActivity::class.java).putExtra("position", 1))
            it.getPendingIntent(
                0, PendingIntent.FLAG_UPDATE_CURRENT or
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE
                        else 0
            )
        }
        mediaSession = MediaSession.Builder(this, player).setId("")
            .setSessionActivity(pendingIntent!!)
            .setCallback(getMusicSessionCallback)
            .setSessionExtras(Bundle.EMPTY)
            .build()
        // mediaSession.player is the same ExoPlayer built above, so this listener sees every item
        // the session plays.
        mediaSession!!.player.addListener(PlaybackListener())
        setMediaNotificationProvider(musicNotificationProvider)

        serviceScope.launch {
            // Keeps the favourite button of the session layout in step with the current song.
            startFavoriteSync(this@MusicService)
        }
        serviceScope.launch {
        }
    }

    override fun onDestroy() {
        // Cancelled first so the coroutines started in onCreate stop before the session and player
        // they were launched for are released.
        serviceScope.cancel()
        // Inside run, player is the session's player. The player is released before the session,
        // and the field is nulled so onGetSession hands out no released session.
        mediaSession?.run {
            player.release()
            release()
            clearListener()
            mediaSession = null
        }
        musicSessionCallback.release()
        musicNotificationProvider.release()
        super.onDestroy()
    }

    /**
     * Only onMediaItemTransition does any work; every other override is left empty.
     */
    private inner class PlaybackListener : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // A null item is skipped, so the last published id stays in the flow.
            mediaItem ?: return
            currentMediaId.update { mediaItem.mediaId }

        }

        override fun onEvents(player: Player, events: Player.Events) {
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

        override fun onPlaybackStateChanged(playbackState: Int) {


        }

        override fun onPlayerError(error: PlaybackException) {}

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

        override fun onVolumeChanged(volume: Float) {}
        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    }

    /**
     * The media ids of the favourite songs, as they change: a favourite's audioId is the id the
     * queue's media items carry (MusicServiceConnection builds both from MusicEntity.id).
     */
    fun getFavoriteSongIdsUseCase(): Flow<List<String>> =
        musicSessionCallback.holder.musicServiceConnection.musicRepository.getFlow()
            .map { favourites -> favourites.map { it.audioId } }
}
