/*
 * Routes a click to one of two handlers chosen by kind. Each handler casts owner, target and extra
 * to the types it needs, so a mismatched combination throws ClassCastException on click. Kind 0
 * confirms a theme choice in settings, and any other kind closes the playback speed sheet.
 */
package app.loader

import android.app.AlertDialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import app.player.ExoPlayerFragment
import app.switcher.AnalyticsHelper
import kotlin.jvm.internal.Ref.BooleanRef as SwitchState
import app.switcher.showToast
import base.getHostContext
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.views.activities.MainActivity
import com.lanrinor.media.player.views.activities.SettingsActivity

class ActionClickListener2(
    private val owner: Any,
    private val target: KeyEvent.Callback,
    private val extra: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 0 needs a SwitchState flag, an AlertDialog and a SettingsActivity. Every other
        // value takes the player branch.
        when (kind) {
            0 -> {
                val p = owner as SwitchState
                val builder = target as AlertDialog
                val activity = extra as SettingsActivity

                // The flag is true only when a different theme was picked. Clearing themeApplied
                // lets applyThemeMode run again, and MainActivity is then started fresh.
                if (p.element) {
                    builder.dismiss()
                    (AppClass.appContext as AppClass).themeApplied = false
                    (AppClass.appContext as AppClass).applyThemeMode()
                    activity.hostContext.finish()
                    activity.hostContext.startActivity(
                        Intent(
                            activity.hostContext,
                            MainActivity::class.java
                        )
                    )
                } else {
                    showToast(activity, "Please Choose Another Theme, it's already set!")
                }
                // The analytics event is logged in both branches.
                AnalyticsHelper.logEventWithToast(activity.hostContext, activity.themeOkEvent)
            }

            else -> {
                val p = owner as ExoPlayerFragment
                val root = target as View
                val bottomSheetDialog = extra as BottomSheetDialog
                // Restores the main controls and reapplies currentSpeed before the sheet closes.
                p.showMainControls(root)
                p.changeSpeed(p.currentSpeed)
                bottomSheetDialog.dismiss()
            }
        }
    }
}
