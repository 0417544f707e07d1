/*
 * Mirrors the splash animator's current value into the percentage label and the progress bar until
 * the activity reports that progress is done.
 */
package app.loader

import android.animation.ValueAnimator
import app.ui.binding.SplashActivityBinding
import com.lanrinor.media.player.views.activities.SplashActivity

class SplashAnimationListener(
    private val activity: SplashActivity,
    private val binding: SplashActivityBinding
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        if (!activity.progressDone) {
            // The float is truncated, not rounded, so 42.7 shows as "42%" and sets the progress to
            // 42.
            activity.binding.percentText.text =
                "${(valueAnimator.animatedValue as Float).toInt()}%"
            binding.progressBar.progress =
                (valueAnimator.animatedValue as Float).toInt()
        }
    }
}
