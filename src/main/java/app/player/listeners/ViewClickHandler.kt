package app.player.listeners

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.creation.AudioFragment
import app.creation.MyCreationFragment
import app.creation.VideoFragment
import app.favourites.SongListFragment
import app.listeners.ActionClickListener3
import app.listeners.DialogCancelListener
import app.listeners.RenamePlaylistClickListener
import app.listeners.VideoFolderAdapter
import app.playlist.SearchTextWatcher
import app.playlist.VideoSubPlaylistFragment
import app.switcher.AnalyticsHelper
import app.switcher.VideoCache as AudioConverter
import app.switcher.CommonUtils
import app.switcher.PreferenceStore
import app.ui.binding.CreatePlaylistDialogBinding
import app.dialogs.DialogFactory
import app.media.compat.WindowHelper
import com.google.android.gms.internal.ads.n0_2
import app.switcher.PreferenceWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.R
import com.lanrinor.media.player.subscription.SubscriptionActivity
import com.android.billingclient.api.BillingFlowParams
import com.lanrinor.media.player.subscription.SubscriptionManager
import com.lanrinor.media.player.views.activities.MusicPlayerActivity
import com.lanrinor.media.player.views.activities.SettingsActivity
import equalizer.EqualizerFragment

class ViewClickHandler(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val controlView = (target as androidx.media3.ui.b_2.i_2).`this$0$`
                val player = controlView.C0
                if (player != null && player.R0(29)) {
                    val trackSelectionParameters = controlView.C0.D0()
                    controlView.C0.r0(trackSelectionParameters.a().d(3).g().b())
                    controlView.F.dismiss()
                }
            }
            1 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            2 -> {
                val adapter = target as VideoFolderAdapter
                val isChecked = !(adapter.preferences.preferenceStore as PreferenceStore).prefs.getBoolean("dontShowGuideCheckBox", true)
                PreferenceWriter.putBoolean((adapter.preferences.preferenceStore as PreferenceStore).prefs, "dontShowGuideCheckBox", isChecked)
            }
            3 -> {
                val fragment = target as EqualizerFragment
                val defaultValue = EqualizerFragment.defaultValue
                val dialog = fragment.C0
                if (dialog is com.google.android.material.bottomsheet.b_2) {
                    if (dialog.A == null) {
                        dialog.e()
                    }
                    val bottomSheetBehavior = dialog.A
                    val behaviorFlag = bottomSheetBehavior.d0
                }
                fragment.B0(false, false)
            }
            4 -> {
                val activity = target as SubscriptionActivity
                val num2 = SubscriptionActivity.DEFAULT_PLAN_INDEX
                if (activity.subscriptionHelperInstance != null) {
                    val subscriptionHelper = activity.subscriptionHelper
                    val flag = if (subscriptionHelper.isBillingClientMissing())
                        false
                    else subscriptionHelper.subscriptionClient.isReady
                    if (flag) {
                        val map = activity.info
                        if (map != null && map.isNotEmpty()) {
                            val binding = activity.binding
                            val viewId = view.id
                            val scrollView = binding.scrollView
                            val llYearlyLayout = binding.yearlyLayout
                            val llQuarterlyLayout = binding.quarterlyLayout
                            val llMonthlyLayout = binding.monthlyLayout
                            val llWeekluLayout = binding.weeklyLayout
                            when (viewId) {
                                R.id.btn_subscribe -> run subscribe@{
                                    activity.subscriptionHelper
                                    val selectedPlanIndex: Int = activity.selectedPlanIndex
                                    val key = when (selectedPlanIndex) {
                                        0 -> "weekly_subscription"
                                        1 -> "monthly_subscription"
                                        2 -> "quarterly_subscription"
                                        3 -> "yearly_subscription"
                                        else -> "monthly_subscription"
                                    }
                                    val productDetails = map[key]
                                    if (productDetails == null) {
                                        CommonUtils.showToast(activity, activity.getString(R.string.try_again))
                                        return@subscribe
                                    }
                                    if (binding.btnContinue.text.toString() == activity.getString(R.string.cancel_subscription)) {
                                        val packageName = activity.packageName
                                        val url = "https://play.google.com/store/account/subscriptions?sku=" + productDetails.productId + "&package=" + packageName
                                        try {
                                            val intent = Intent().apply {
                                                action = "android.intent.action.VIEW"
                                                setData(Uri.parse(url))
                                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                addCategory("android.intent.category.BROWSABLE")
                                            }
                                            if (intent.resolveActivity(activity.packageManager) != null) {
                                                activity.startActivity(intent)
                                            }
                                        } catch (e: Exception) {
                                            // opening the store page is best-effort
                                        }
                                    } else {
                                        val isNewSubscription = SubscriptionManager.activeProductId == ""
                                        val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
                                        if (isNewSubscription) {
                                            val subscriptionHelper2 = activity.subscriptionHelper
                                            try {
                                                if (subscriptionHelper2.isBillingClientMissing() || subscriptionHelper2.activity == null) {
                                                    return@subscribe
                                                }
                                                val offerDetails = if (subscriptionOfferDetails != null) subscriptionOfferDetails[0] else null
                                                val offerToken = offerDetails!!.offerToken
                                                val client = subscriptionHelper2.subscriptionClient
                                                val hostActivity = subscriptionHelper2.activity!!
                                                val flowParamsBuilder = BillingFlowParams.newBuilder()
                                                // The builder checks that the product details are set.
                                                val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetails)
                                                    .setOfferToken(offerToken)
                                                    .build()
                                                val list = listOf(productParams)
                                                flowParamsBuilder.setProductDetailsParamsList(ArrayList(list))
                                                if (client.launchBillingFlow(hostActivity, flowParamsBuilder.build()).responseCode != 0) {
                                                    return@subscribe
                                                }
                                            } catch (e2: Exception) {
                                                e2.printStackTrace()
                                                return@subscribe
                                            }
                                            try {
                                                if (AnalyticsHelper.firebaseAnalytics == null) {
                                                    val context = AppClass.appContext
                                                    if (context != null) {
                                                        AnalyticsHelper.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                                                    }
                                                }
                                                val firebaseAnalytics = AnalyticsHelper.firebaseAnalytics ?: return@subscribe
                                                val eventName = "SUBSCRIBE_NOW_CLICK".trim().toString()
                                                val bundle = Bundle()
                                                firebaseAnalytics.logEvent(eventName, bundle)
                                            } catch (e3: Exception) {
                                                // analytics failures are ignored
                                            }
                                        } else {
                                            if (!activity.subscriptionHelper.isSubscriptionSupported()) {
                                                CommonUtils.showToast(activity, activity.getString(R.string.already_subscribe_this_plan))
                                                return@subscribe
                                            }
                                            val subscriptionHelper2 = activity.subscriptionHelper
                                            try {
                                                if (subscriptionHelper2.isBillingClientMissing() || subscriptionHelper2.activity == null) {
                                                    return@subscribe
                                                }
                                                val offerDetails = if (subscriptionOfferDetails != null) subscriptionOfferDetails[0] else null
                                                val offerToken = offerDetails!!.offerToken
                                                val productParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
                                                // The builder checks that the product details are set.
                                                productParamsList.add(
                                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                                        .setProductDetails(productDetails)
                                                        .setOfferToken(offerToken)
                                                        .build()
                                                )
                                                val flowParamsBuilder = BillingFlowParams.newBuilder()
                                                val oldPurchaseToken = subscriptionHelper2.purchaseToken
                                                // The update builder requires the old purchase token (or an external
                                                // transaction id, never both); replacement mode 1 is
                                                // WITH_TIME_PRORATION.
                                                val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                                    .setOldPurchaseToken(oldPurchaseToken)
                                                    .setSubscriptionReplacementMode(1)
                                                    .build()
                                                flowParamsBuilder.setSubscriptionUpdateParams(updateParams)
                                                flowParamsBuilder.setProductDetailsParamsList(ArrayList(productParamsList))
                                                val flowParams = flowParamsBuilder.build()
                                                val client = subscriptionHelper2.subscriptionClient
                                                val hostActivity = subscriptionHelper2.activity!!
                                                if (client.launchBillingFlow(hostActivity, flowParams).responseCode == 0) {
                                                    if (AnalyticsHelper.firebaseAnalytics == null) {
                                                        val context = AppClass.appContext
                                                        if (context != null) {
                                                            AnalyticsHelper.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                                                        }
                                                    }
                                                    val firebaseAnalytics = AnalyticsHelper.firebaseAnalytics ?: return@subscribe
                                                    val eventName = "SUBSCRIBE_UPDATE_CLICK".trim().toString()
                                                    val bundle = Bundle()
                                                    firebaseAnalytics.logEvent(eventName, bundle)
                                                }
                                            } catch (e4: Exception) {
                                                // billing and analytics failures are ignored
                                            }
                                        }
                                    }
                                }
                                R.id.monthly_layout -> {
                                    activity.selectedPlanIndex = 1
                                    activity.subscriptionHelper.queryActivePurchases()
                                    llWeekluLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                    llMonthlyLayout.setBackgroundResource(R.drawable.bg_subscription_card)
                                    llQuarterlyLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                    llYearlyLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                }
                                R.id.quarterly_layout -> {
                                    activity.selectedPlanIndex = 2
                                    activity.subscriptionHelper.queryActivePurchases()
                                    llWeekluLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                    llMonthlyLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                    llQuarterlyLayout.setBackgroundResource(R.drawable.bg_subscription_card)
                                    llYearlyLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                }
                                R.id.weekly_layout -> {
                                    activity.selectedPlanIndex = 0
                                    activity.subscriptionHelper.queryActivePurchases()
                                    llWeekluLayout.setBackgroundResource(R.drawable.bg_subscription_card)
                                    llMonthlyLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                    llQuarterlyLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                    llYearlyLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                    scrollView.fullScroll(17)
                                }
                                R.id.yearly_layout -> {
                                    activity.selectedPlanIndex = 3
                                    activity.subscriptionHelper.queryActivePurchases()
                                    llWeekluLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                    llMonthlyLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                    llQuarterlyLayout.setBackgroundResource(R.drawable.bg_subscription_line)
                                    llYearlyLayout.setBackgroundResource(R.drawable.bg_subscription_card)
                                    scrollView.fullScroll(66)
                                }
                                else -> {}
                            }
                        }
                    }
                }
                AnalyticsHelper.logEventWithToast(activity.hostContext, activity.continueClickEvent)
            }
            5 -> {
                val activity = target as MusicPlayerActivity
                val num3 = MusicPlayerActivity.DEFAULT_INDEX
                try {
                    if (activity.musicController.isSongLoaded()) {
                        activity.showTimerDialog(
                            activity.hostContext,
                            MusicPlayerActivity.TimerSetListener(activity)
                        )
                    } else {
                        val context = activity.hostContext
                        val string = activity.getString(R.string.play_first)
                        CommonUtils.showToast(context, string)
                    }
                } catch (e: Exception) {
                    val context2 = activity.hostContext
                    val string2 = activity.getString(R.string.play_first)
                    CommonUtils.showToast(context2, string2)
                }
            }
            6 -> {
                val fragment = target as AudioFragment
                val num4 = AudioFragment.DEFAULT_TAB
                fragment.setSearchMode(true)
                AnalyticsHelper.logEventWithToast(fragment.G0(), fragment.searchEvent)
                AudioConverter.audioSearchModeFlag = true
            }
            7 -> {
                val fragment = target as MyCreationFragment
                val requestCodeNone = MyCreationFragment.REQUEST_CODE_NONE
                if (fragment.isSearchActive()) {
                    fragment.toggleSearchBar(true)
                    AudioConverter.searchModeFlag = true
                    Log.d("searchModeFlag", "searchBarBackToNormal: SET ** status -> true")
                }
            }
            8 -> {
                val videoFragment = target as VideoFragment
                val num5 = VideoFragment.DEFAULT_STATE
                if (!videoFragment.isSettingsMode) {
                    val value = videoFragment.screenState.d()
                    if (value != null && value == 0) {
                        videoFragment.G0().finish()
                        videoFragment.permissionLauncher.a(Intent(videoFragment.G0(), SettingsActivity::class.java))
                    } else  {
                        if (value != null && value == 1) {
                            videoFragment.folderSubListener?.onSettingsClicked()
                        } else if (value != null && value == 2) {
                            videoFragment.isPlaylistSelected = videoFragment.isPlaylistSelected.not()
                            if (videoFragment.isPlaylistSelected) {
                                videoFragment.isListSelected = videoFragment.isListSelected.not()
                                if (videoFragment.isListSelected) {
                                    videoFragment.videoSubListener?.onListSelected()
                                    videoFragment.isPlaylistSelected = false
                                } else videoFragment.videoSubListener?.onListDeselected()
                            } else Log.d("videoFragmentLOG", "settings Log")
                        }
                    }
                } else {
                    videoFragment.G0().finish()
                    videoFragment.permissionLauncher.a(Intent(videoFragment.G0(), SettingsActivity::class.java))
                    AnalyticsHelper.logEventWithToast(videoFragment.G0(), "Main_setting_click")
                }
            }
            9 -> {
                val subFragment = target as VideoSubPlaylistFragment
                val e0Var = VideoSubPlaylistFragment.playlistCount
                AnalyticsHelper.showEventToast(subFragment.G0(), subFragment.requestKey)
                if (subFragment.canCreatePlaylist()) {
                    val inflate = CreatePlaylistDialogBinding.inflate(LayoutInflater.from(subFragment.G0()))
                    val dialog = DialogFactory.createDialog(AlertDialog.Builder(subFragment.G0()), inflate.root, false)
                    dialog.window?.let { WindowHelper.applyWindowFlags(0, it) }
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(false)
                    val editTextFilterArr = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                    val editTextPlaylistName = inflate.playlistNameEditText
                    editTextPlaylistName.filters = editTextFilterArr

                    editTextPlaylistName.addTextChangedListener(SearchTextWatcher(inflate))

                    val buttonCreatePlaylist = inflate.createPlaylistButton
                    val renamePlaylistClickListener = RenamePlaylistClickListener(inflate, subFragment, dialog, 1)
                    buttonCreatePlaylist.setOnClickListener(renamePlaylistClickListener)
                    val imageViewEmptyCross = inflate.emptyNameCross
                    imageViewEmptyCross.visibility = View.GONE
                    val emptyCrossClickListener = DialogCancelListener(subFragment, inflate, dialog, 1)
                    inflate.cancelButton.setOnClickListener(emptyCrossClickListener)
                    val actionClickListener3 = ActionClickListener3(inflate, 7, subFragment)
                    imageViewEmptyCross.setOnClickListener(actionClickListener3)
                    dialog.show()
                    val systemService = subFragment.O()?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    (systemService as InputMethodManager).toggleSoftInput(2, 0)
                    editTextPlaylistName.requestFocus()
                } else subFragment.showCreateError()
            }
            else -> {
                val fragment = target as SongListFragment
                val song = SongListFragment.selectedSong
                fragment.A0(Intent(fragment.G0(), MusicPlayerActivity::class.java))
            }
        }
    }
}
