/*
 * Holds the custom buttons for the music session: five CommandButtons keyed by their command
 * strings, plus activeActionKeys, which picks one button for each slot, playback mode and
 * favourite. Other code swaps entries in activeActionKeys, as startFavoriteSync does for
 * "favorite", and publishes its values as the session layout, so the map's insertion order sets
 * the button order.
 */
package app.media.connection

import android.content.Context
import androidx.media3.session.CommandButton
import com.lanrinor.media.player.R
import helper.ServiceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import playback.PlaybackController
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext

internal class MusicActionHandler(
    dispatcher: CoroutineContext,
    context: Context,
    val playbackController: PlaybackController,
    connectorCallback: ServiceHelper,
    val musicServiceConnection: MusicServiceConnection
) {
    /**
     * Jobs run on the main thread, since adding Dispatchers.Main after dispatcher replaces any
     * dispatcher that context held.
     */
    val scope: CoroutineScope = CoroutineScope(dispatcher + Dispatchers.Main)
    val customActions: Map<String, CommandButton> = mapOf(
        "playback_mode_repeat" to CustomActionFactory.buildCustomAction(
            R.drawable.ic_repeat_off,
            "playback_mode_repeat",
            context.getString(R.string.repeat)
        ),
        "playback_mode_repeat_one" to CustomActionFactory.buildCustomAction(
            R.drawable.ic_repeat_all,
            "playback_mode_repeat_one",
            context.getString(R.string.repeat_one)
        ),
        "playback_mode_shuffle" to CustomActionFactory.buildCustomAction(
            R.drawable.exo_legacy_controls_shuffle_on,
            "playback_mode_shuffle",
            context.getString(R.string.shuffle)
        ),
        "favorite_on" to CustomActionFactory.buildCustomAction(
            R.drawable.close_icon,
            "favorite_on",
            context.getString(R.string.favorite_remove)
        ),
        "favorite_off" to CustomActionFactory.buildCustomAction(
            R.drawable.close_icon,
            "favorite_off",
            context.getString(R.string.favorite_add)
        )
    )
    /**
     * getValue throws if a key is missing from customActions, so each key used here must match one
     * above; the starting state shows the repeat-mode button and the add-favourite button.
     */
    val activeActionKeys: LinkedHashMap<String, CommandButton> =
        linkedMapOf<String, CommandButton>(
            "playback_mode" to customActions.getValue("playback_mode_repeat"),
            "favorite" to customActions.getValue("favorite_off")
        )

}
