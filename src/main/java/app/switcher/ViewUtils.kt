package app.switcher

import android.view.View

/**
 * Shows a view (VISIBLE) or hides it (GONE), as plain calls or as View extensions.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        if (visible) show(view) else hide(view)
    }

    /**
     * The renames keep these extensions from clashing on the JVM with the static show(View) and
     * hide(View).
     */
    @JvmName("showView")
    fun View.show() = show(this)

    @JvmName("hideView")
    fun View.hide() = hide(this)
}
