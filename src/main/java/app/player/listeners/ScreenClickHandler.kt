/*
 * Dispatches one click by kind to a screen action: dismissing a dialog, flipping the folder-guide
 * preference, closing the equalizer sheet, subscription-screen clicks, entering audio search, the
 * video tab's settings/list button, opening the create-playlist dialog, or otherwise starting
 * MusicPlayerActivity from a SongListFragment. Subscription clicks go through onSubscriptionClick,
 * which acts only once the billing client is ready and product details are loaded. It then either
 * highlights a plan card or calls subscribe. subscribe maps selectedPlanIndex to a product id,
 * then either opens the store's subscription page or launches a billing flow. It logs a Firebase
 * event only after the flow launches.
 */
package app.player.listeners

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.creation.AudioFragment
import app.creation.VideoFragment
import app.dialogs.DialogFactory
import app.favourites.SongListFragment
import app.listeners.ActionClickListener3
import app.listeners.DialogCancelListener
import app.listeners.PlaylistSearchWatcher
import app.listeners.RenamePlaylistClickListener
import app.listeners.VideoFolderAdapter
import app.media.compat.WindowHelper
import app.playlist.VideoSubPlaylistFragment
import app.switcher.AnalyticsHelper
import app.switcher.CommonUtils
import app.switcher.PreferenceStore
import app.switcher.PreferenceWriter
import app.switcher.VideoCache as AudioConverter
import app.ui.binding.CreatePlaylistDialogBinding
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.R
import com.lanrinor.media.player.subscription.SubscriptionActivity
import com.lanrinor.media.player.subscription.SubscriptionManager
import com.lanrinor.media.player.views.activities.MusicPlayerActivity
import com.lanrinor.media.player.views.activities.SettingsActivity
import equalizer.EqualizerFragment

/**
 * The app's click cases of the merged app.player.listeners.ViewClickHandler (left out: its kind 0
 * is media3-ui PlayerControlView's private audio-track adapter click). [kind] picks the case and
 * how [target] is cast. Kinds 5 (MusicPlayerActivity's timer button) and 7 (MyCreationFragment's
 * search button) are not here: those screens handle these clicks with their own listeners.
 */
class ScreenClickHandler(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kind 1 only dismisses the AlertDialog target.
            1 -> (target as AlertDialog).dismiss()
            2 -> {
                // Flips the folder guide's "don't show again" flag.
                val prefs = ((target as VideoFolderAdapter).preferences.preferenceStore as PreferenceStore).prefs
                // The read default is true, so the first click on an unset preference writes
                // false. After that, each click flips the stored value.
                PreferenceWriter.putBoolean(prefs, "dontShowGuideCheckBox", !prefs.getBoolean("dontShowGuideCheckBox", true))
            }
            // The equalizer sheet closes (with the bottom sheet's animation where it allows one).
            3 -> (target as EqualizerFragment).dismiss()
            // The clicked view is passed on, because its id decides which subscription action
            // runs.
            4 -> onSubscriptionClick(target as SubscriptionActivity, view)
            6 -> {
                val fragment = target as AudioFragment
                // Search mode is turned on both on the fragment and in the static VideoCache flag.
                // Nothing in this handler ever sets the flag back to false.
                fragment.setSearchMode(true)
                AnalyticsHelper.logEventWithToast(fragment.requireActivity(), fragment.searchEvent)
                AudioConverter.audioSearchModeFlag = true
            }
            8 -> {
                val videoFragment = target as VideoFragment
                // Outside settings mode, screenState chooses the action. A null or unknown state
                // (not 0, 1 or 2) does nothing.
                if (!videoFragment.isSettingsMode) {
                    val value = videoFragment.screenState.value
                    if (value != null && value == 0) {
                        // The host activity is finished first, and then SettingsActivity is
                        // launched through the fragment's permissionLauncher.
                        videoFragment.requireActivity().finish()
                        videoFragment.permissionLauncher.launch(Intent(videoFragment.requireActivity(), SettingsActivity::class.java))
                    } else if (value != null && value == 1) {
                        videoFragment.folderSubListener?.onSettingsClicked()
                    } else if (value != null && value == 2) {
                        // This cycles with period three. Starting with both flags false: click 1
                        // sets playlist and list true, calls onListSelected, then resets playlist
                        // to false. Click 2 sets playlist true and list false, and calls
                        // onListDeselected. Click 3 sets playlist false and only logs.
                        videoFragment.isPlaylistSelected = videoFragment.isPlaylistSelected.not()
                        if (videoFragment.isPlaylistSelected) {
                            videoFragment.isListSelected = videoFragment.isListSelected.not()
                            if (videoFragment.isListSelected) {
                                videoFragment.videoSubListener?.onListSelected()
                                videoFragment.isPlaylistSelected = false
                            } else videoFragment.videoSubListener?.onListDeselected()
                        } else Log.d("videoFragmentLOG", "settings Log")
                    }
                } else {
                    // Settings mode does the same as state 0, then also logs "Main_setting_click".
                    // The state 0 branch does not log that event.
                    videoFragment.requireActivity().finish()
                    videoFragment.permissionLauncher.launch(Intent(videoFragment.requireActivity(), SettingsActivity::class.java))
                    AnalyticsHelper.logEventWithToast(videoFragment.requireActivity(), "Main_setting_click")
                }
            }
            9 -> {
                val subFragment = target as VideoSubPlaylistFragment
                // The event toast is shown on every tap, even when canCreatePlaylist refuses and
                // no dialog opens.
                AnalyticsHelper.showEventToast(subFragment.requireActivity(), subFragment.requestKey)
                // Without the media permission canCreatePlaylist shows the permission views.
                if (subFragment.canCreatePlaylist()) {
                    val inflate = CreatePlaylistDialogBinding.inflate(LayoutInflater.from(subFragment.requireActivity()))
                    val dialog = DialogFactory.createDialog(AlertDialog.Builder(subFragment.requireActivity()), inflate.root, false)
                    dialog.window?.let { WindowHelper.setWindowBackgroundColor(0, it) }
                    dialog.setCancelable(true)
                    // Outside taps don't close the dialog. Back still does, because it is
                    // cancelable.
                    dialog.setCanceledOnTouchOutside(false)
                    val editTextPlaylistName = inflate.playlistNameEditText
                    // The length filter caps the playlist name at 30 characters while typing.
                    editTextPlaylistName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                    editTextPlaylistName.addTextChangedListener(PlaylistSearchWatcher(inflate))
                    // The create button listener gets code 1, as does the cancel button. The clear
                    // cross reuses ActionClickListener3 with code 7, the same class the sort sheet
                    // uses with code 6.
                    inflate.createPlaylistButton.setOnClickListener(RenamePlaylistClickListener(inflate, subFragment, dialog, 1))
                    val imageViewEmptyCross = inflate.emptyNameCross
                    // The clear cross starts hidden. The text watcher receives the same binding.
                    imageViewEmptyCross.visibility = View.GONE
                    inflate.cancelButton.setOnClickListener(DialogCancelListener(subFragment, inflate, dialog, 1))
                    imageViewEmptyCross.setOnClickListener(ActionClickListener3(inflate, 7, subFragment))
                    // The keyboard is toggled and the field focused only after show(), once the
                    // dialog window exists.
                    dialog.show()
                    val systemService = subFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    (systemService as InputMethodManager).toggleSoftInput(2, 0)
                    editTextPlaylistName.requestFocus()
                }
            }
            else -> {
                // Every kind not matched above, including 0, 5 and 7, lands here and needs a
                // SongListFragment target, or the cast throws.
                val fragment = target as SongListFragment
                fragment.startActivity(Intent(fragment.requireActivity(), MusicPlayerActivity::class.java))
            }
        }
    }

    /**
     * The subscription screen's plan cards and its subscribe button; nothing happens until the
     * billing client is ready and the product details have arrived.
     */
    private fun onSubscriptionClick(activity: SubscriptionActivity, view: View) {
        // While subscriptionHelperInstance is null, no plan or subscribe action runs; only the
        // analytics event at the end does.
        if (activity.subscriptionHelperInstance != null) {
            val subscriptionHelper = activity.subscriptionHelper
            // A missing billing client counts as not ready, so isReady is never read on it.
            val ready = if (subscriptionHelper.isBillingClientMissing()) false else subscriptionHelper.subscriptionClient.isReady
            val map = activity.info
            // A null or empty product map means the details haven't arrived, so the click does
            // nothing.
            if (ready && map != null && map.isNotEmpty()) {
                val binding = activity.binding
                // The list order matters. Card index 0–3 equals the plan index that subscribe maps
                // to weekly, monthly, quarterly and yearly.
                val cards = listOf(binding.weeklyLayout, binding.monthlyLayout, binding.quarterlyLayout, binding.yearlyLayout)
                // Picking a plan re-queries the active purchases and highlights that plan's card.
                fun selectPlan(index: Int) {
                    // For example, selectPlan(2) stores index 2 and re-queries purchases. The
                    // quarterly card gets bg_subscription_card and the other three get
                    // bg_subscription_line.
                    activity.selectedPlanIndex = index
                    subscriptionHelper.queryActivePurchases()
                    cards.forEachIndexed { i, card ->
                        card.setBackgroundResource(if (i == index) R.drawable.bg_subscription_card else R.drawable.bg_subscription_line)
                    }
                }
                when (view.id) {
                    // subscribe uses whichever plan index earlier card taps stored, or the
                    // activity's current value if no card was tapped.
                    R.id.btn_subscribe -> subscribe(activity, map)
                    R.id.weekly_layout -> { selectPlan(0); binding.scrollView.fullScroll(17) }
                    R.id.monthly_layout -> selectPlan(1)
                    R.id.quarterly_layout -> selectPlan(2)
                    R.id.yearly_layout -> { selectPlan(3); binding.scrollView.fullScroll(66) }
                    else -> {}
                }
            }
        }
        // This runs for every subscription-screen click, whether or not billing was ready.
        AnalyticsHelper.logEventWithToast(activity, activity.continueClickEvent)
    }

    /**
     * Opens the store's subscription page when the button reads "cancel subscription"; otherwise
     * starts the billing flow for the selected plan, as a new subscription or as an update of the
     * active one (replacement mode 1, WITH_TIME_PRORATION).
     */
    private fun subscribe(activity: SubscriptionActivity, map: Map<String, ProductDetails>) {
        // Out-of-range indexes fall back to monthly. For example, index 5 buys
        // "monthly_subscription".
        val key = when (activity.selectedPlanIndex) {
            0 -> "weekly_subscription"
            1 -> "monthly_subscription"
            2 -> "quarterly_subscription"
            3 -> "yearly_subscription"
            else -> "monthly_subscription"
        }
        val productDetails = map[key]
        // A plan whose product details weren't loaded shows the try-again toast and starts no
        // flow.
        if (productDetails == null) {
            CommonUtils.showToast(activity, activity.getString(R.string.try_again))
            return
        }
        // The mode comes from the button's label. When it equals the localized "cancel
        // subscription" string, the store page opens instead of a purchase.
        if (activity.binding.btnContinue.text.toString() == activity.getString(R.string.cancel_subscription)) {
            // The store's subscription-management address is built from this product's id and the
            // app's package name.
            val url = "https://play.google.com/store/account/subscriptions?sku=" + productDetails.productId + "&package=" + activity.packageName
            try {
                val intent = Intent().apply {
                    action = "android.intent.action.VIEW"
                    setData(Uri.parse(url))
                    // FLAG_ACTIVITY_NEW_TASK opens the store page as its own task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    addCategory("android.intent.category.BROWSABLE")
                }
                // If no installed app can handle the intent, nothing happens and no message is
                // shown.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                // opening the store page is best-effort
            }
            return
        }
        // An empty stored active product id marks a new purchase. Anything else is treated as an
        // update of the current plan.
        val isNewSubscription = SubscriptionManager.activeProductId == ""
        // For an update, a false isSubscriptionSupported shows the already-subscribed toast and
        // stops.
        if (!isNewSubscription && !activity.subscriptionHelper.isSubscriptionSupported()) {
            CommonUtils.showToast(activity, activity.getString(R.string.already_subscribe_this_plan))
            return
        }
        val helper = activity.subscriptionHelper
        try {
            // A missing client or helper activity returns silently, before any analytics event.
            if (helper.isBillingClientMissing() || helper.activity == null) return
            // The first offer's token is used. With no offer list, the !! throws; with an empty
            // list, indexing throws. Both are caught below, which prints the stack trace and
            // stops.
            val offerToken = productDetails.subscriptionOfferDetails!![0].offerToken
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
            val flowParamsBuilder = BillingFlowParams.newBuilder()
            if (!isNewSubscription) {
                // Updates pass the helper's current purchaseToken as the old token, so the new
                // plan replaces that purchase.
                flowParamsBuilder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(helper.purchaseToken)
                        .setSubscriptionReplacementMode(1)
                        .build()
                )
            }
            flowParamsBuilder.setProductDetailsParamsList(arrayListOf(productParams))
            // Response code 0 is the Billing Library's OK. Any other code returns, so analytics
            // only records flows that actually launched.
            if (helper.subscriptionClient.launchBillingFlow(helper.activity!!, flowParamsBuilder.build()).responseCode != 0) return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // FirebaseAnalytics is created lazily from the application context. If that context is
            // null, the instance stays null and the safe call below skips logging.
            if (AnalyticsHelper.firebaseAnalytics == null) {
                AppClass.appContext?.let { AnalyticsHelper.firebaseAnalytics = FirebaseAnalytics.getInstance(it) }
            }
            // New purchases log SUBSCRIBE_NOW_CLICK and plan changes log SUBSCRIBE_UPDATE_CLICK,
            // each with an empty Bundle.
            val eventName = if (isNewSubscription) "SUBSCRIBE_NOW_CLICK" else "SUBSCRIBE_UPDATE_CLICK"
            AnalyticsHelper.firebaseAnalytics?.logEvent(eventName, Bundle())
        } catch (e: Exception) {
            // analytics failures are ignored
        }
    }
}
