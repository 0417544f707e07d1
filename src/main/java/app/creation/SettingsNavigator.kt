package app.creation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import app.switcher.showToast
import com.lanrinor.media.player.R

/**
 * The favourites screen's trips out of the app (overlay permission, store page) and its
 * select-all toggle.
 */
object SettingsNavigator {

    /**
     * Opens the system screen that grants drawing over other apps (pop-up play) for this app; the
     * result comes back through [launcher].
     */
    fun startOverlayPermission(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        // The package: URI opens this app's own entry rather than the list of all apps.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        launcher.launch(intent)
    }

    /**
     * As the rating dialog does: no star asks for one, four or more opens the store page, fewer
     * thanks the user.
     */
    fun submitFeedback(activity: Activity, rating: Float) {
        // 0.0 is the bar's value when no star was picked; whole-star steps make the exact
        // comparison hold.
        if (rating == 0.0f) {
            showToast(activity, activity.getString(R.string.select_star))
        } else if (rating >= 4.0f) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.lanrinor.media.player")
            activity.startActivity(intent)
        } else {
            showToast(activity, activity.getString(R.string.thanks_for_feedback))
        }
    }

    /**
     * The select-all toggle: with nothing selected every row is selected and the icon checked;
     * otherwise every row is cleared and the icon unchecked.
     */
    fun updateSelection(selectButton: ImageView, noneSelected: Boolean, adapter: FavouriteAdapter) {
        // True selects every row and false clears them all, whatever the current selection.
        adapter.setAllSelected(noneSelected)
        selectButton.setImageResource(if (noneSelected) R.drawable.check_rect else R.drawable.unselect_rect)
    }
}
