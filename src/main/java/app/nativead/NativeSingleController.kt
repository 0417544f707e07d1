/*
 * Holds at most one loaded native ad for a key and hands it to whichever screen calls showAd.
 * showAd binds and clears the cached ad, or else calls loadNewNative. loadNewNative maps the key
 * to an ad unit and runs requestNativeAd. The result reaches the attached NativeLoadListener on
 * the UI thread, and release clears everything and re-enables loading.
 */
package app.nativead

import app.switcher.NetworkHelper
import app.switcher.PreferenceStore
import android.app.Activity
import android.widget.LinearLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.lanrinor.media.player.R
import config.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wd.NativeLoadListener
import zd.AdEventListener
import zd.AdListenerWrapper

class NativeSingleController(
    val internetController: NetworkHelper,
    val myPref: PreferenceStore
) {
    var nativeAd: NativeAd? = null
    /**
     * Turns false when a request starts, and only release sets it back. So each controller makes
     * at most one request between releases.
     */
    var canLoad = true
    var listener: NativeLoadListener? = null
    var adHolder: AdListenerWrapper? = null
    var key = ""

    /**
     * Forwards a load failure from the ad's event wrapper to the current listener on the UI
     * thread; other events are ignored.
     */
    class AdLoadListener(
        val activity: Activity,
        val controller: NativeSingleController,
        val adSettings: AdListenerWrapper
    ) : AdEventListener {
        override fun onAdImpression() = Unit

        override fun onAdFailedToLoad(error: LoadAdError) {
            activity.runOnUiThread {
                controller.listener?.onFailed()
            }
        }

        override fun onAdClicked() = Unit
    }

    fun release() {
        try {
            attachListener(null)
            nativeAd?.destroy()
            nativeAd = null
            adHolder?.eventListener = null
            adHolder = null
            canLoad = true
        } catch (e: Exception) {
        }
    }

    fun loadNewNative(activity: Activity, key: String) {
        // A purchased app or no network fails at once; a cached ad that has not been shown yet
        // stops a new request.
        if (myPref.isAppPurchased() || !internetController.isNetworkAvailable()) {
            listener?.onFailed()
            return
        }
        if (nativeAd != null) return
        this.key = key
        // For example, "native_key_for_video" selects R.string.video_tab_native; an unlisted key
        // gives -1 and an immediate onFailed.
        val adUnitRes = when (key) {
            "native_key_for_welcome" -> R.string.welcome_native
            "native_key_for_favourite" -> R.string.favourite_tab_native
            "native_key_for_video" -> R.string.video_tab_native
            "native_key_for_audio" -> R.string.audio_tab_native
            "native_key_for_language" -> R.string.language_native
            "native_key_for_music_player" -> R.string.music_player_native
            "native_key_for_language_inside" -> R.string.language_inside_native
            else -> -1
        }
        if (adUnitRes != -1) {
            if (canLoad) {
                canLoad = false
                // With the coroutine flag set, the request runs on Dispatchers.IO and uncaught
                // exceptions go to LoadExceptionHandler. If launching itself throws, the request
                // runs on the calling thread instead.
                if (AppState.useCoroutineAdLoading) {
                    try {
                        CoroutineScope(
                            Dispatchers.IO + LoadExceptionHandler(
                                this@NativeSingleController,
                                activity
                            )
                        ).launch {
                            requestNativeAd(activity, adUnitRes)
                        }
                    } catch (e: Exception) {
                        requestNativeAd(activity, adUnitRes)
                    }
                } else requestNativeAd(activity, adUnitRes)
            }
        } else listener?.onFailed()
    }

    fun requestNativeAd(activity: Activity, adResourceKey: Int) {
        try {
            // A fresh wrapper is made for each request; it is copied into the adHolder field only
            // when an ad arrives.
            val adHolder = AdListenerWrapper()
            adHolder.adFormat = "Native"
            val builder = AdLoader.Builder(activity, activity.getString(adResourceKey))
            // The ad is stored and reported on the UI thread, where the screen's onLoaded calls
            // showAd again.
            builder.forNativeAd { ad ->
                activity.runOnUiThread {
                    nativeAd = ad
                    this.adHolder = adHolder
                    listener?.onLoaded()
                }
            }
            builder.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .build()
            )
            adHolder.eventListener = AdLoadListener(activity, this@NativeSingleController, adHolder)
            builder.withAdListener(adHolder.adListener)
            builder.build().loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            // Exceptions and the three caught errors all end in onFailed on the UI thread.
            activity.runOnUiThread {
                listener?.onFailed()
            }
        } catch (e: OutOfMemoryError) {
            activity.runOnUiThread {
                listener?.onFailed()
            }
        } catch (e: NoClassDefFoundError) {
            activity.runOnUiThread {
                listener?.onFailed()
            }
        } catch (e: NoSuchMethodError) {
            activity.runOnUiThread {
                listener?.onFailed()
            }
        }
    }

    fun showAd(
        activity: Activity,
        adFrame: LinearLayout,
        isEnabledAd: Boolean,
        adType: AdViewType,
        key: String,
        isCompact: Boolean,
        onAdLoaded: (NativeAd, AdListenerWrapper?) -> Unit,
        onError: () -> Unit
    ) {
        this.key = key
        val ad = nativeAd
        // Only a cached ad is bound. With none, this starts a load using the key just stored;
        // after a purchase, loadNewNative reports onFailed instead.
        if (!myPref.isAppPurchased() && ad != null) {
            try {
                inflateAndBind(activity, adFrame, ad, isEnabledAd, adType)
                onAdLoaded(ad, adHolder)
                // For compact slots the wrapper's event listener becomes a DelayedRetryListener,
                // so a click later runs onError.
                if (isCompact) {
                    adHolder?.eventListener = DelayedRetryListener(activity, adFrame, onError)
                }
                // The ad now belongs to the caller, which destroys it. If binding throws, these
                // lines are skipped and the ad stays cached.
                this@NativeSingleController.nativeAd = null
                adHolder = null
            } catch (e: java.lang.Exception) {
            }
        } else loadNewNative(
            activity = activity,
            key = this@NativeSingleController.key
        )
    }

    fun attachListener(listener: NativeLoadListener?) {
        // The outgoing listener is told through onDetached before it is replaced; this is how
        // screens clear their loading flag.
        this.listener?.onDetached()
        this.listener = listener
    }
}
