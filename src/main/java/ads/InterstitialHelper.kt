package ads

import android.app.Activity
import app.switcher.NetworkHelper
import app.switcher.PreferenceStore

/**
 * The app's "show an interstitial here" entry point (tab changes, day/night toggle). One
 * InterstitialSingleController is kept per ad key. Without the remote flag, a network, or with the
 * app purchased, the listener is told at once that the flow is over.
 */
object InterstitialHelper {

    /**
     * One entry per ad key. Entries are only ever added here, so a key's controller is reused on
     * every later call.
     */
    val controllers: ArrayList<InterstitialSingleModel> = ArrayList()

    /**
     * [loadOnDemand] true loads an ad now (with the loading dialog) and shows it; false only shows
     * an ad the controller already holds.
     */
    @JvmStatic
    fun showInterstitial(
        activity: Activity,
        analyticsName: String,
        isEnabled: Boolean,
        internetController: NetworkHelper,
        preferenceStore: PreferenceStore,
        listener: InterstitialListener,
        adKey: String,
        loadOnDemand: Boolean
    ) {
        // Every early exit still calls onAdClosed, so the caller always continues from there.
        if (!isEnabled || preferenceStore.isAppPurchased() || !internetController.isNetworkAvailable()) {
            listener.onAdClosed()
            return
        }
        val controller = controllers.firstOrNull { it.key == adKey }?.interstitialSingleController
            ?: InterstitialSingleController(internetController, preferenceStore).also {
                controllers.add(InterstitialSingleModel(it, adKey))
            }
        // The controller may be a reused one, so its key and listener are replaced on each call;
        // the latest caller's listener hears the result.
        controller.adKey = adKey
        controller.loadCallback = listener
        if (loadOnDemand) {
            controller.loadAndShow(activity, analyticsName, adKey)
        } else {
            controller.showWithLoadingDialog(activity, analyticsName, adKey)
        }
    }
}
