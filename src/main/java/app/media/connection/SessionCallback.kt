package app.media.connection

import android.os.Bundle
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * MusicService's MediaSession.Callback: offers the custom commands of [holder] (repeat,
 * repeat-one, shuffle, favourite on/off) to every controller, shows them as the custom layout
 * and runs them when a controller, such as the media notification, sends one.
 */
class SessionCallback internal constructor(
    // The commands run in the handler's scope, which the injector builds on the same dispatcher.
    @Suppress("UNUSED_PARAMETER") dispatcher: CoroutineDispatcher,
    internal val holder: MusicActionHandler
) : MediaSession.Callback {

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {
        // Starts from the default commands and adds each custom button's command, so controllers
        // may send the repeat, shuffle and favourite actions to onCustomCommand.
        val sessionCommands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
        // A button without a session command adds nothing.
        holder.customActions.values.forEach { button ->
            button.sessionCommand?.let { sessionCommands.add(it) }
        }
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(sessionCommands.build())
            .build()
    }

    override fun onPostConnect(session: MediaSession, controller: MediaSession.ControllerInfo) {
        // Each controller gets the current buttons once it is connected; a later mode change
        // resends the layout to all controllers.
        session.setCustomLayout(controller, holder.activeActionKeys.values.toList())
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle
    ): ListenableFuture<SessionResult> {
        val action = customCommand.customAction
        // The returned future completes at once: success means the command was accepted and
        // launched, not that its work has finished.
        when (action) {
            "playback_mode_repeat", "playback_mode_repeat_one", "playback_mode_shuffle" ->
                holder.scope.launch {
                    // Runs before the button changes, so if it throws, the button keeps offering
                    // the current mode.
                    handleRepeatShuffleCommand(holder, action)
                    // The button now offers the next mode: repeat, repeat one, shuffle, in turn.
                    holder.activeActionKeys["playback_mode"] =
                        holder.customActions.getValue(NEXT_PLAYBACK_MODE.getValue(action))
                    // With no controller argument, the new layout goes to every connected
                    // controller.
                    session.setCustomLayout(holder.activeActionKeys.values.toList())
                }
            "favorite_on", "favorite_off" ->
                holder.scope.launch { handleFavoriteCommand(holder, action) }
            else -> return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
        }
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }

    fun release() {
        // A cancelled scope starts no more work, so commands sent after this never run and the
        // callback cannot be reused.
        holder.scope.cancel()
    }

    private companion object {
        /**
         * Each of the three accepted playback actions has a successor, so getValue on this map
         * never throws in onCustomCommand.
         */
        val NEXT_PLAYBACK_MODE = mapOf(
            "playback_mode_repeat" to "playback_mode_repeat_one",
            "playback_mode_repeat_one" to "playback_mode_shuffle",
            "playback_mode_shuffle" to "playback_mode_repeat"
        )
    }
}
