package app.creation

import android.util.Log
import config.AppState
import ads.InterstitialListener
import androidx.viewpager2.widget.ViewPager2
import ads.InterstitialHelper

/**
 * VideoPageChangeListener:
 *  - Shows the video tab interstitial when a page is selected and applies the
 *    new position once the ad flow is done.
 */
class VideoPageChangeListener(
    private val owner: VideoFragment
) : ViewPager2.OnPageChangeCallback() {

    /**
     * The new position is applied only in onAdClosed, so a page change waits for the ad flow to
     * end.
     */
    override fun onPageSelected(position: Int) {
        InterstitialHelper.showInterstitial(
            owner.requireActivity(),
            "Video_Screen_Tabs_int",
            AppState.videoTabInterstitialEnabled,
            owner.internetController,
            owner.sharedPreference,
            object : InterstitialListener {
                override fun onAdClosed() {
                    // The position is captured from the enclosing call, so each callback applies
                    // its own page.
                    owner.screenState.setValue(position)
                }

                // Nothing happens on show; all follow-up work waits for onAdClosed.
                override fun onAdShown() {}
            },
            "interstitial_key_for_videoTab",
            AppState.videoTabInterstitialMode
        )

        // Logged right away, before the ad flow has finished.
        Log.d("videoFragmentLOG", "The POSITION - Set_View_Pager_And_Tab_Layout --> $position")

    }
}
