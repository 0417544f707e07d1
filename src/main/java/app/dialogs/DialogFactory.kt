package app.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.view.View

/**
 * Builds the app's custom-view alert dialogs.
 */
object DialogFactory {

    /** The builder's dialog with the view as its content; it is not shown yet. */
    @JvmStatic
    fun create(builder: AlertDialog.Builder, view: View, cancelable: Boolean): AlertDialog =
        builder.setView(view).setCancelable(cancelable).create()

    @JvmStatic
    fun createDialog(builder: AlertDialog.Builder, view: View, cancelable: Boolean): AlertDialog =
        create(builder, view, cancelable)

    /** A dialog over the activity that the back key and outside touches do not close. */
    @JvmStatic
    fun createDialog(view: View, activity: Activity): AlertDialog =
        create(AlertDialog.Builder(activity), view, false)
}

/** Creates the dialog with the view as its content and shows it. */
fun AlertDialog.Builder.show(view: View, cancelable: Boolean): AlertDialog =
    DialogFactory.create(this, view, cancelable).also { it.show() }
