/*
 * Builds a media3 CommandButton whose session command carries the action string with an empty
 * Bundle, shown with the given icon and label.
 */
package app.media.connection

import android.os.Bundle
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand

internal object CustomActionFactory {
    fun buildCustomAction(
        icon: Int,
        action: String,
        label: String
    ): CommandButton {
        return CommandButton.Builder()
            .setSessionCommand(SessionCommand(action, Bundle.EMPTY))
            .setIconResId(icon)
            .setDisplayName(label)
            .build()
    }
}
