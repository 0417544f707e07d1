package app.switcher

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast; nothing happens without a context, or when the toast cannot be shown.
 */
fun showToast(context: Context?, message: String) {
    if (context == null) return
    try {
        // Toast.makeText throws on a thread without a Looper. That and any other failure are
        // swallowed.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
    }
}
