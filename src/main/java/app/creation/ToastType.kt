package app.creation

import android.app.Activity
import android.widget.Toast

/** How long a styled toast stays: errors stay longer than information. */
enum class ToastType(val duration: Int) {
    INFO(Toast.LENGTH_SHORT),
    ERROR(Toast.LENGTH_LONG)
}

/** Shows [message] for the time [type] gives; nothing happens when the toast cannot be shown. */
fun showStyledToast(activity: Activity, message: String, type: ToastType) {
    // Any exception from building or showing the toast is caught and dropped, so callers never see
    // it.
    try {
        Toast.makeText(activity, message, type.duration).show()
    } catch (e: Exception) {
    }
}
