package app.switcher

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.widget.Toast
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's analytics events to Firebase Analytics, each with an empty parameter Bundle and
 * its name trimmed. The FirebaseAnalytics instance is made on first use, from the caller's context
 * or, when there is none, from the initialized FirebaseApp; while neither is available the event
 * is dropped. The "WithToast" forms also show the event name in a toast in debuggable builds.
 */
object AnalyticsHelper {

    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmField
    var sessionFlag = false

    private fun analytics(context: Context?): FirebaseAnalytics? {
        // Only a successful lookup is cached. A failure leaves the field null, so the next event
        // tries again.
        if (firebaseAnalytics == null) {
            try {
                // The application context keeps the process-wide instance from holding on to an
                // Activity.
                val appContext = context?.applicationContext
                    ?: FirebaseApp.getInstance().applicationContext
                firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
            } catch (e: Exception) {
                // Firebase is not initialized yet.
            }
        }
        return firebaseAnalytics
    }

    @JvmStatic
    fun firebaseEvent(eventName: String, params: Bundle) {
        try {
            // With no context passed, this logs only once an instance exists or FirebaseApp is
            // initialized. params goes through as given.
            analytics(null)?.logEvent(eventName.trim(), params)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun logEvent(context: Context?, eventName: String) {
        try {
            analytics(context)?.logEvent(eventName.trim(), Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun logEvent(eventName: String) = logEvent(null, eventName)

    @JvmStatic
    fun logFirebaseEvent(eventName: String) = logEvent(null, eventName)

    @JvmStatic
    fun logFirebaseAnalyticsEvent(eventName: String) = logEvent(null, eventName)

    /** Shows the event name in a toast, only in a debuggable build. */
    @JvmStatic
    fun showEventToast(context: Context?, eventName: String) {
        if (context == null) return
        // FLAG_DEBUGGABLE comes from the manifest's debuggable attribute, so release builds never
        // show the toast.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) return
        try {
            Toast.makeText(context, eventName, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun logEventWithToast(context: Context?, eventName: String) {
        logEvent(context, eventName)
        showEventToast(context, eventName)
    }

    /**
     * Without the rename, this extension and the static logEventWithToast(Context, String) would
     * have the same JVM signature and clash.
     */
    @JvmName("logEventWithToastFrom")
    fun Context?.logEventWithToast(eventName: String) = logEventWithToast(this, eventName)
}
