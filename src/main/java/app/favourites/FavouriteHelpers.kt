package app.favourites

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import app.switcher.ViewUtils

/*
 * Small helpers the favourite-audios page calls as extensions.
 */

/** A new ArrayList with the same elements, so a copy can be changed and submitted. */
fun <T> List<T>.toArrayListSafe(): ArrayList<T> = ArrayList(this)

/** Shows this text as a short toast. */
fun String.showToast(context: Context) = app.switcher.showToast(context, this)

/** Shows the dialog only while [activity] is alive. */
fun Dialog.showDialogSafely(activity: Activity) {
    // Both checks are needed: showing a dialog for a finishing or destroyed activity fails with a
    // BadTokenException.
    if (!activity.isFinishing && !activity.isDestroyed) show()
}

/**
 * Delegates to ViewUtils.show.
 */
fun View.show() = ViewUtils.show(this)
