/*
 * Shows the premium subscription screen: four plan rows with prices, a collapsible plan
 * description, a continue button and a close button, with analytics events on launch, pause,
 * resume and back. onCreate wires the click listeners and hands an anonymous SubscriptionListener
 * to the injected SubscriptionManager. It then reports billing as ready at once or asks the
 * manager to connect. From there the callbacks chain: billing ready queries product details,
 * loaded details fill the price labels and query active purchases, and purchase events refresh the
 * continue button for selectedPlanIndex. The info map and selectedPlanIndex are the state these
 * callbacks share with the price and button helpers.
 */
package com.lanrinor.media.player.subscription

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.subscription.ui.ScreenClickDispatcher as ClickDispatcher
import app.subscription.ui.SubscriptionBaseActivity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SubscriptionBinding
import app.player.listeners.ScreenClickHandler as ViewClickHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.DialogDismissClickListener
import app.listeners.ViewClickDispatcher
import app.switcher.AnalyticsHelper
import app.switcher.CommonUtils
import java.util.HashMap

@AndroidEntryPoint
class SubscriptionActivity : SubscriptionBaseActivity() {
    @Inject
    lateinit var binding: SubscriptionBinding
    /**
     * Event names passed to AnalyticsHelper at launch, continue, privacy, back, pause and resume.
     */
    private val launchEventName = "Main_premium_launch"
    val continueClickEvent = "Main_premium_cont_btn_clk"
    @JvmField val privacyClickEvent = "Main_premium_privacy_btn_clk"

    private val backPressEvent = "Main_premium_backpress_btn"

    private val pauseEvent = "Main_premium_onpause"
    private val resumeEvent = "Main_premium_onresume"
    /**
     * Plan index as read by onSubscriptionCleared: 0 weekly, 1 monthly, 2 quarterly, 3 yearly, so
     * the default is monthly.
     */
    var selectedPlanIndex = DEFAULT_PLAN_INDEX

    /**
     * Taken from the "isFromSplash" intent extra; decides whether leaving opens MainActivity or
     * just finishes.
     */
    private var isFromSplash = false
    /**
     * Guard so that repeated back presses from the splash path start MainActivity only once.
     */
    private var purchaseInProgress = false
    /**
     * Product details keyed by product id, set in onProductDetailsLoaded. While null,
     * getFormattedPrice returns without a price.
     */
    var info: Map<String, ProductDetails>? = null
    /**
     * Tracks whether the description shows 15 lines or 2, so toggleDescription knows which way to
     * switch.
     */
    private var descriptionExpanded = false
    private val clickListener = ViewClickHandler(4, this)

    @Inject
    lateinit var subscriptionHelper: SubscriptionManager

    /** The injected helper, or null while it is not injected yet. */
    val subscriptionHelperInstance: SubscriptionManager?
        get() = if (::subscriptionHelper.isInitialized) subscriptionHelper else null

    companion object {
        const val DEFAULT_PLAN_INDEX = 1

        /**
         * Reads the pricing phases of the first offer. With a single phase, it returns that
         * phase's price whatever the period. Otherwise it picks the first phase whose ISO 8601
         * billing period matches. For example, phases [P1W, P1M] asked for "P1M" give the second
         * phase's formatted price.
         */
        private fun getFormattedPrice(
            activity: SubscriptionActivity,
            productId: String,
            billingPeriod: String
        ): String {
            val productDetails: ProductDetails = activity.info?.get(productId) ?: return ""
            // Get the offer details from the ProductDetails
            val offers = productDetails.subscriptionOfferDetails ?: return ""
            val pricingPhases = offers[0].pricingPhases.pricingPhaseList
            if (pricingPhases.size == 1) return pricingPhases[0].formattedPrice
            return pricingPhases.filter { it.billingPeriod == billingPeriod }[0].formattedPrice
        }
    }

    /** Back, and the close button, leave through onBackPressedCompat. */
    override fun onMediaChanged() = onBackPressedCompat()

    /**
     * Logs the back event first. From the splash path, it starts MainActivity and then finishes,
     * so the user does not return to the splash screen; otherwise it only finishes.
     */
    fun onBackPressedCompat() {
        AnalyticsHelper.logEventWithToast(hostContext, backPressEvent)
        try {
            if (isFromSplash) {
                if (!purchaseInProgress) {
                    purchaseInProgress = true
                    openMainActivity()
                    finish()
                }
            } else finish()
        } catch (e: Exception) {
        }
    }

    private fun openMainActivity() {
        try {
            // The inner try lets startActivity run even when the analytics call throws.
            try {
                AnalyticsHelper.logFirebaseEvent("Request_Main_From_Subs")
            } catch (e: Exception) {
            }
            startActivity(Intent(this, MainActivity::class.java))
        } catch (e: Exception) {
        }
    }

    /**
     * Flips between the collapsed state (down arrow, 2 lines) and the expanded state (up arrow, 15
     * lines).
     */
    fun toggleDescription() {
        try {
            val binding = binding
            val desc = binding.tvDescription
            val arrow = binding.ivArrow
            if (descriptionExpanded) {
                arrow.setImageResource(R.drawable.ic_baseline_arrow_down)
                desc.maxLines = 2
                descriptionExpanded = false
            } else {
                arrow.setImageResource(R.drawable.ic_baseline_arrow_up)
                desc.maxLines = 15
                descriptionExpanded = true
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Picks the continue label. onSubscriptionCleared passes isSubscribeOnly as true for weekly
     * and monthly and false for quarterly and yearly. For example, with monthly active and yearly
     * selected, a supported subscription update gives "update subscription". With monthly both
     * active and selected, the label offers cancelling.
     */
    private fun updateButtonText(isSpecificTier: Boolean, isSubscribeOnly: Boolean) {
        try {
            val btn: TextView = binding.btnContinue

            val textResId = when {
                // Case 1: Subscribed to THIS specific plan (Cancel)
                isSpecificTier ->
                    R.string.cancel_subscription

                // Case 2: Not subscribed to ANY plan (Free Trial / Subscribe)
                SubscriptionManager.activeProductId == "" ->
                    if (isSubscribeOnly) R.string.subscribe_now else R.string.start_free_trial

                // Case 3: Subscribed to a DIFFERENT plan (Update / Free Trial / Subscribe)
                else -> when {
                    // Sub-case 3a: Update
                    subscriptionHelper.isSubscriptionSupported() ->
                        R.string.update_subscription

                    // Sub-case 3b: Free Trial
                    !isSubscribeOnly ->
                        R.string.start_free_trial

                    // Sub-case 3c: Subscribe
                    else ->
                        R.string.subscribe_now
                }
            }

            btn.text = getString(textResId)

        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is injected, so it already exists before setContentView runs.
        setContentView(binding.root)

        // A missing extras bundle yields false.
        isFromSplash = intent.extras?.getBoolean("isFromSplash", false) ?: false

        AnalyticsHelper.logEventWithToast(hostContext, launchEventName)
        AnalyticsHelper.logFirebaseEvent("Subs_Launched")

        val binding = binding

        binding.btnClose.setOnClickListener(DialogDismissClickListener(2, this))
        binding.tvPrivacyPolicy.setOnClickListener(ViewClickDispatcher(this, 1))
        val arrowDown = binding.ivArrow
        arrowDown.setOnClickListener(ClickDispatcher(0, this))
        val planDesc = binding.tvDescription

        planDesc.setOnClickListener { toggleDescription() }

        // Screens taller than 1400 px start with the description expanded. If reading the metrics
        // throws, it stays collapsed.
        var isTallScreen = false
        try {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            if (displayMetrics.heightPixels > 1400) isTallScreen = true
        } catch (e: Exception) {
        }

        // Set the initial description state
        if (isTallScreen)
            try {
                arrowDown.setImageResource(R.drawable.ic_baseline_arrow_up)
                planDesc.maxLines = 15
                descriptionExpanded = true
            } catch (e: Exception) {
            }

        // One shared handler serves the continue button and all four plan rows.
        binding.btnContinue.setOnClickListener(clickListener)
        binding.weeklyLayout.setOnClickListener(clickListener)
        binding.monthlyLayout.setOnClickListener(clickListener)
        binding.quarterlyLayout.setOnClickListener(clickListener)
        binding.yearlyLayout.setOnClickListener(clickListener)

        val listener = object : SubscriptionManager.SubscriptionListener {
            override fun onBillingReady() {
                try {
                    subscriptionHelper.queryProductDetails()
                } catch (e: Exception) {
                }
            }

            // On disconnect, it shows an error toast and leaves through the same back path as the
            // close button.
            override fun onBillingDisconnected() {
                try {
                    val errorMessage = getString(R.string.error_occurred)
                    CommonUtils.showToast(this@SubscriptionActivity, errorMessage)
                    onBackPressedCompat()
                } catch (e: Exception) {
                }
            }

            override fun onProductDetailsLoaded(productDetails: HashMap<String, ProductDetails>) {

                try {
                    info = productDetails
                    // An empty map only sets info; the price labels stay unset and active
                    // purchases are not queried.
                    if (productDetails.isNotEmpty()) {
                        val binding = binding
                        binding.tvWeeklyPrice.text = getFormattedPrice(
                            this@SubscriptionActivity,
                            "weekly_subscription",
                            "P1W"
                        )
                        binding.tvMonthlyPrice.text = getFormattedPrice(
                            this@SubscriptionActivity,
                            "monthly_subscription",
                            "P1M"
                        )
                        binding.tvQuarterlyPrice.text = getFormattedPrice(
                            this@SubscriptionActivity,
                            "quarterly_subscription",
                            "P3M"
                        )
                        binding.tvYearlyPrice.text = getFormattedPrice(
                            this@SubscriptionActivity,
                            "yearly_subscription",
                            "P1Y"
                        )
                        // Active purchases are queried only after prices are shown, so the button
                        // update that follows has info available.
                        subscriptionHelper.queryActivePurchases()
                    }
                } catch (e: Exception) {
                }
            }

            // An acknowledged purchase is handled and the button refreshed. An unacknowledged one
            // is only acknowledged here.
            override fun onPurchaseVerified(purchase: Purchase) {
                try {
                    val isAcknowledged = purchase.isAcknowledged
                    if (isAcknowledged) {
                        subscriptionHelper.handlePurchase(purchase)
                        // Calls this listener's own onSubscriptionCleared directly, which is how
                        // the button text is refreshed.
                        onSubscriptionCleared() // Refresh the button state after the purchase is handled
                    } else {
                        subscriptionHelper.acknowledgePurchase(purchase)
                    }
                } catch (e: Exception) {
                }
            }

            override fun onSubscriptionCleared() {
                try {
                    // Maps the selected row to its product id. Any index outside 0 to 3 leaves the
                    // button text unchanged.
                    when (selectedPlanIndex) {
                        0 -> updateButtonText(
                            SubscriptionManager.activeProductId == "weekly_subscription",
                            true
                        )

                        1 -> updateButtonText(
                            SubscriptionManager.activeProductId == "monthly_subscription",
                            true
                        )

                        2 -> updateButtonText(
                            SubscriptionManager.activeProductId == "quarterly_subscription",
                            false
                        )

                        3 -> updateButtonText(SubscriptionManager.activeProductId == "yearly_subscription", false)
                    }
                } catch (e: Exception) {
                }
            }

            override fun onSubscriptionStatusChanged(status: Boolean) {
                try {
                    lifecycleScope.launch {
                        // Stores the status under "appPurchased"; apply writes to disk
                        // asynchronously.
                        sharedPreference.preferences.edit().putBoolean("appPurchased", status).apply()
                    }
                } catch (e: Exception) {
                }
            }
        }
        // The activity and listener are set before any connection attempt so the callbacks reach
        // this instance. If the manager is already connected, onBillingReady is called directly,
        // so product details are queried either way.
        subscriptionHelper.apply {
            activity = this@SubscriptionActivity
            this.listener = listener
            if (connected) listener.onBillingReady() else connectBillingClient()
        }
    }

    override fun onPause() {
        super.onPause()
        AnalyticsHelper.logEventWithToast(hostContext, pauseEvent)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.logEventWithToast(hostContext, resumeEvent)
    }

}
