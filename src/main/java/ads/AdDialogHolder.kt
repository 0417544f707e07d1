/*
 * Builds a loading dialog from the ad_loading_dialog layout once, at construction, and offers
 * guarded show and dismiss calls. The controller creates one per load or show attempt, calls
 * showSafely, and later dismisses it. The Safely variants skip the call when the activity is
 * missing, finishing or destroyed. Every call catches and prints its exceptions, so a stale window
 * does not crash the caller.
 */
package ads

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.media.compat.WindowHelper
import com.lanrinor.media.player.R

class AdDialogHolder(activity: Activity) {
    val dialog: AlertDialog

    init {
        val builder = AlertDialog.Builder(activity, R.style.DialogTheme)
        val view: View = LayoutInflater.from(activity).inflate(R.layout.ad_loading_dialog, null, false)
        val adFram = view.findViewById<LinearLayout>(R.id.adFram)
        val textView = view.findViewById<AppCompatTextView>(R.id.tv_loading)

        // Both child views must exist in the inflated layout; a missing one throws with its
        // resource name instead of failing later.
        if (adFram == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adFram))
        }
        if (textView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_loading))
        }
        // The cast requires the layout's root view to be a LinearLayout.
        builder.setView(view as LinearLayout)
        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.window?.let { WindowHelper.setWindowBackgroundColor(0, it) }
        // Back can cancel the dialog, but a touch outside it does not.
        alertDialog.setCanceledOnTouchOutside(false)
        dialog = alertDialog
    }

    fun dismiss() {
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissSafely(activity: Activity?) {
        try {
            if (dialog.isShowing && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showSafely(activity: Activity?) {
        try {
            // The isShowing check keeps repeated calls from showing the same dialog twice.
            if (!dialog.isShowing && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
