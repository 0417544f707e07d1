package app.media.connection

import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.data.MediaDao
import app.media.entity.FavouriteAudioEntity
import app.media.entity.MusicEntity
import app.switcher.CommonUtils
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import music.model.MusicState
import music.model.PlayStatus
import music.model.PlaybackMode
import playback.PlaybackController

/**
 * The app's side of music playback: one media3 MediaController connected through a SessionToken
 * to MusicService (a MediaSessionService with ExoPlayer), shared by every screen that plays or
 * shows music. It keeps the queue it was given as MusicEntity rows, publishes the player's state
 * as flows and forwards the transport calls to the controller.
 */
class MusicServiceConnection(
    private val context: Context,
    mainDispatcher: CoroutineDispatcher,
    @JvmField val musicRepository: MediaDao
) : PlaybackController {

    /** Which screen started the current queue; screens show their mini player only for their own. */
    enum class Source {
        FAVOURITE,
        MY_CREATION,
        /** The Audio tab's all-songs list (SongListFragment). */
        ALL_SONGS
    }

    /**
     * SupervisorJob keeps one child's failure, such as a favourite toggle, from cancelling the
     * others, such as the progress loop.
     */
    private val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    private var controllerFuture: ListenableFuture<MediaController>? = null
    private var progressJob: Job? = null
    /**
     * True while a seek bar is dragged; neither the progress loop nor updateState writes _progress
     * during that time.
     */
    private var scrubbing = false

    /** The connected controller, null until [connect] completes and after [disconnect]. */
    @JvmField
    var controller: MediaController? = null

    /** The queue last handed to [playSongs], in the player's order. */
    @JvmField
    var playlist: List<MusicEntity> = emptyList()

    /** The song that was current most recently; stays set after playback stops. */
    lateinit var previousMusicState: MusicEntity

    var currentSource: Source? = null
        private set

    /**
     * Empty when no item is loaded. playSongs compares it with the song id to decide whether to
     * just resume.
     */
    var currentMediaId: String = ""
        private set

    private val _playbackState = MutableStateFlow(MusicState())
    val playbackState: StateFlow<MusicState> = _playbackState.asStateFlow()

    private val _nowPlaying = MutableStateFlow<MusicEntity?>(null)
    val nowPlaying: StateFlow<MusicEntity?> = _nowPlaying.asStateFlow()

    /** Playback position of the current song in milliseconds. */
    private val _progress = MutableStateFlow(0L)
    val progress: StateFlow<Long> = _progress.asStateFlow()

    val isConnected: Boolean
        get() = controller?.isConnected == true

    val isPlaying: Boolean
        get() = controller?.isPlaying == true

    private val playerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            updateState()
        }
    }

    /** Binds to MusicService; does nothing while a connection is open or being opened. */
    fun connect() {
        // A non-null future covers both the pending and the connected state; disconnect and a
        // failed connect reset it.
        if (controllerFuture != null) return
        val token = SessionToken(context, ComponentName(context, MUSIC_SERVICE))
        val future = MediaController.Builder(context, token)
            .setListener(object : MediaController.Listener {
                // The service went away (stopped or killed): the next call connects again.
                override fun onDisconnected(controller: MediaController) {
                    disconnect()
                }
            })
            .buildAsync()
        controllerFuture = future
        future.addListener({
            val connected = try {
                future.get()
            } catch (e: Exception) {
                // The service refused or could not be reached; a later connect() tries again.
                controllerFuture = null
                return@addListener
            }
            // The listener is attached before the first updateState, so no player event after this
            // point is missed.
            controller = connected
            connected.addListener(playerListener)
            updateState()
            startProgressUpdates()
        }, ContextCompat.getMainExecutor(context))
    }

    fun disconnect() {
        progressJob?.cancel()
        progressJob = null
        controller?.removeListener(playerListener)
        controller = null
        // releaseFuture releases the controller once connected, or cancels a connection still
        // pending.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        controllerFuture = null
    }

    /**
     * Replaces the queue with [list] and plays it from [songIndex]. When [song] is already the
     * current song of the same [source], playback just continues. [onSuccess] runs once the
     * player has the queue; [onFailure] when no controller could be reached.
     */
    fun playSongs(
        list: List<MusicEntity>,
        song: MusicEntity,
        songIndex: Int,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        source: Source
    ) {
        withController(onFailure) { player ->
            if (currentSource == source && currentMediaId == song.id && player.currentMediaItem != null) {
                player.play()
                onSuccess()
                return@withController
            }
            try {
                // The items keep the order of list, so songIndex indexes list itself; playback
                // starts at 0 ms.
                player.setMediaItems(list.map { CommonUtils.toMediaItem(it) }, songIndex, 0L)
            } catch (e: Exception) {
                // An index outside the list.
                onFailure()
                return@withController
            }
            // A copy, so later changes to the caller's list do not alter the queue that
            // currentSong searches.
            playlist = list.toList()
            currentSource = source
            // prepare comes before play; without it a stopped player stays idle.
            player.prepare()
            player.play()
            onSuccess()
        }
    }

    fun play() {
        controller?.play()
    }

    fun pause() {
        controller?.pause()
    }

    /** The player screen's play button: pauses while playing, otherwise plays. */
    fun playAudioFile() {
        val player = controller ?: return
        if (player.isPlaying) player.pause() else player.play()
    }

    /** Stops playback and empties the queue. */
    fun stop() {
        controller?.let {
            it.stop()
            // After clearMediaItems, currentMediaItem is null, so isSongLoaded returns false and
            // the resume check in playSongs fails.
            it.clearMediaItems()
        }
        playlist = emptyList()
        currentSource = null
        updateState()
    }

    /** Publishes the controller's current state again. */
    fun refresh() {
        updateState()
    }

    fun isSongLoaded(): Boolean = controller?.currentMediaItem != null

    fun seekTo(positionMs: Long) {
        scrubbing = false
        controller?.seekTo(positionMs)
        // Published at once rather than waiting up to 500 ms for the next progress tick.
        _progress.value = positionMs
    }

    /** The user started dragging a seek bar: position updates pause until the next [seekTo]. */
    fun scrubStarted() {
        scrubbing = true
    }

    fun skipNext() {
        controller?.seekToNext()
    }

    fun skipToPrevious() {
        controller?.seekToPrevious()
    }

    /** The queue row of the current media item, or null when nothing is loaded. */
    fun currentSong(): MusicEntity? {
        val mediaId = controller?.currentMediaItem?.mediaId ?: return null
        // Matched by mediaId: duplicate ids resolve to the first row, and an id missing from
        // playlist gives null.
        return playlist.firstOrNull { it.id == mediaId }
    }

    /** Adds the current song to the favourite audios, or removes it when it is one already. */
    fun toggleFavourite() {
        val song = currentSong() ?: return
        // The database check and write run off the main thread; the current song is read before
        // the switch.
        scope.launch(Dispatchers.IO) {
            if (musicRepository.exists(song.path)) {
                musicRepository.deleteSpecificAudios(song.path, song.id)
            } else {
                musicRepository.insertAudio(
                    FavouriteAudioEntity(
                        audioId = song.id,
                        title = song.title,
                        album = song.album,
                        artist = song.artist,
                        duration = song.duration,
                        path = song.path,
                        artUri = song.artUri,
                        contentUri = song.contentURI,
                        size = song.size,
                        pureSize = song.pureSize
                    )
                )
            }
        }
    }

    /** REPEAT repeats the queue, REPEAT_ONE the current song, SHUFFLE plays the queue shuffled. */
    override suspend fun setMode(mode: PlaybackMode) {
        // The controller is read and driven on the main thread, the thread the rest of this class
        // uses it from.
        withContext(Dispatchers.Main) {
            val player = controller ?: return@withContext
            when (mode) {
                PlaybackMode.REPEAT -> {
                    player.shuffleModeEnabled = false
                    player.repeatMode = Player.REPEAT_MODE_ALL
                }
                PlaybackMode.REPEAT_ONE -> {
                    player.shuffleModeEnabled = false
                    player.repeatMode = Player.REPEAT_MODE_ONE
                }
                PlaybackMode.SHUFFLE -> {
                    // Shuffle keeps REPEAT_MODE_ALL, so the shuffled queue loops instead of
                    // stopping at its end.
                    player.repeatMode = Player.REPEAT_MODE_ALL
                    player.shuffleModeEnabled = true
                }
            }
        }
    }

    /**
     * With no controller, this connects and runs action once the future completes; if no
     * controller was set by then, onFailure runs instead.
     */
    private fun withController(onFailure: () -> Unit, action: (MediaController) -> Unit) {
        controller?.let {
            action(it)
            return
        }
        connect()
        val future = controllerFuture ?: return onFailure()
        future.addListener({
            val connected = controller
            if (connected != null) action(connected) else onFailure()
        }, ContextCompat.getMainExecutor(context))
    }

    private fun startProgressUpdates() {
        progressJob?.cancel()
        progressJob = scope.launch {
            while (isActive) {
                val player = controller
                if (player != null && !scrubbing) {
                    _progress.value = player.currentPosition
                }
                // At 500 ms the position is published about twice a second.
                delay(PROGRESS_INTERVAL_MS)
            }
        }
    }

    private fun updateState() {
        val player = controller ?: return
        val item = player.currentMediaItem
        currentMediaId = item?.mediaId.orEmpty()
        val duration = player.duration
        _playbackState.value = MusicState(
            currentMediaId = currentMediaId,
            currentSongIndex = if (item == null) -1 else player.currentMediaItemIndex,
            playbackState = when (player.playbackState) {
                Player.STATE_BUFFERING -> PlayStatus.BUFFERING
                Player.STATE_READY -> PlayStatus.READY
                Player.STATE_ENDED -> PlayStatus.ENDED
                else -> PlayStatus.IDLE
            },
            playWhenReady = player.playWhenReady,
            duration = if (duration == C.TIME_UNSET) 0L else duration
        )
        val song = currentSong()
        _nowPlaying.value = song
        // Only a song found in the queue replaces previousMusicState, so it keeps the last song
        // after stop. Reading it before any song is found throws
        // UninitializedPropertyAccessException.
        if (song != null) previousMusicState = song
        if (!scrubbing) _progress.value = player.currentPosition
    }

    private companion object {
        /** MusicService by name: the screens reach the service without a compile-time link to it. */
        const val MUSIC_SERVICE =
            "com.lanrinor.media.player.music_service.core_media_service.MusicService"
        const val PROGRESS_INTERVAL_MS = 500L
    }

    /**
     * AppComponent's form: the scanned-song source and the three playlist use-cases come with the
     * connection; the queue is the one the screens hand to [playSongs], so they are not kept.
     */
    constructor(
        context: Context,
        mainDispatcher: CoroutineDispatcher,
        songSource: scanner.ScannedSongSource,
        queueUseCase: playback.PlaylistRepositoryUseCase,
        positionUseCase: playback.PlaylistRepositoryUseCase,
        favouriteUseCase: playback.PlaylistRepositoryUseCase,
        musicRepository: MediaDao
    ) : this(context, mainDispatcher, musicRepository)
}
