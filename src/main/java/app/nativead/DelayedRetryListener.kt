/*
 * Reacts to events on a bound compact native ad. Impressions and load failures are ignored. A
 * click schedules work for one second later: it calls onFailure, then hides and empties the ad
 * frame, and it skips all of this if the host activity is finishing, destroyed or changing
 * configuration.
 */
package app.nativead

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.LoadAdError
import zd.AdEventListener

class DelayedRetryListener(
    activity: Activity,
    val adFrame: LinearLayout,
    val onFailure: () -> Unit
) : AdEventListener {
    /**
     * The host, for looper and lifecycle checks.
     */
    val activity: Activity = activity

    override fun onAdImpression() = Unit

    override fun onAdClicked() {
        // Posting to the activity's main looper keeps the view changes on the UI thread.
        Handler(activity.mainLooper).postDelayed({
            try {
                if (!activity.isFinishing &&
                    !activity.isDestroyed &&
                    !activity.isChangingConfigurations
                ) {
                    onFailure()
                    try {
                        adFrame.visibility = View.GONE
                        adFrame.removeAllViews()
                    } catch (e: java.lang.Exception) {
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }, 1000L)
    }

    override fun onAdFailedToLoad(error: LoadAdError) = Unit
}
