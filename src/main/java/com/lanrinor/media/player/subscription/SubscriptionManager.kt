package com.lanrinor.media.player.subscription

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.activity.a0_2
import androidx.activity.o_2
import androidx.appcompat.widget.d1_2
import androidx.appcompat.widget.e1_2

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

import com.google.android.gms.internal.ads.n0_2
import com.google.android.gms.internal.play_billing.c_2
import com.google.android.gms.internal.play_billing.i_2

import splash.DelayedSplashRunnable

import k2.k_2

import acknowledge.AcknowledgeCallback

import app.tasks.a_2
import app.tasks.b_2
import app.tasks.e_2
import app.tasks.f_2
import app.tasks.g_2
import app.tasks.j_2
import app.tasks.l_2
import app.tasks.u_2
import app.tasks.w_2
import app.tasks.x_2
import app.tasks.y_2

import details.ProductDetailsCallback

import dispatch.PurchaseDispatchRunnable

import status.SubscriptionStateRunnable

/**
 * Subscription/billing manager. Connects to Play Billing, queries and acknowledges
 * the app's subscriptions and reports the results on the activity's UI thread.
 */
class SubscriptionManager(val context: Context?) : f_2 {

    interface SubscriptionListener {
        fun onSubscriptionStatusChanged(isSubscribed: Boolean)
        fun onBillingReady()
        fun onBillingDisconnected()
        fun onPurchaseVerified(purchase: Purchase)
        fun onSubscriptionCleared()
        fun onProductDetailsLoaded(productDetails: HashMap<*, *>)
    }

    /**
     * Created lazily by connectBillingClient; every other method checks isBillingClientMissing()
     * first, so none of them touch it uninitialised.
     */
    lateinit var subscriptionClient: a_2
    var listener: SubscriptionListener? = null
    var connected = false
    var activity: Activity? = null
    /**
     * Empty string means no active subscription; queryActivePurchases resets it to "" whenever no
     * matching purchase is found.
     */
    var purchaseToken = ""

    init {
        connectBillingClient()
    }

    private fun isBillingClientMissing() = !::subscriptionClient.isInitialized

    /**
     * Any exception, including the missing-Context one, is swallowed, so a null context leaves the
     * client uninitialised and every later call returns early.
     */
    private fun connectBillingClient() {
        try {
            if (isBillingClientMissing()) {
                val ctx = context ?: throw IllegalArgumentException("Please provide a valid Context.")
                subscriptionClient = a_2(ctx, this)
            }
            // Skips a second connection attempt once the setup callback has reported success; the
            // disconnect callback clears the flag so the next call reconnects.
            if (connected) return
            val bc = subscriptionClient
            if (!bc.j()) {
                bc.l(object : b_2 {
                    override fun a(billingResult: BillingResult) {
                        // Only response code 0 counts as connected; other setup results leave the
                        // flag false without notifying anyone.
                        if (billingResult.responseCode == 0) {
                            connected = true
                            activity?.runOnUiThread(e1_2(9, this@SubscriptionManager))
                        }
                    }
                    override fun b() { connected = false }
                })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Purchase-update callback: only the first non-pending purchase of a known subscription
     * product is dispatched, and the rest of the list is ignored.
     */
    override fun a(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode == 0 && !list.isNullOrEmpty()) {
            for (purchase in list) {
                // purchaseState 4 marks a pending purchase
                val state = purchase.c.optInt("purchaseState", 1)
                val pid = firstProductId(purchase.a())
                if (state != 4 && isSubscriptionProduct(pid)) {
                    activity?.runOnUiThread(PurchaseDispatchRunnable(this, 5, purchase))
                    return
                }
            }
        }
    }

    /**
     * Stores the first product id and the token before posting to the UI thread, so the posted
     * work sees the updated values.
     */
    private fun handlePurchase(purchase: com.android.billingclient.api.Purchase) {
        n0_2.O = firstProductId(purchase.a())
        // Falls back to the "purchaseToken" key when "token" is absent.
        purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
        activity?.runOnUiThread(o_2(7, this))
    }

    private fun acknowledgePurchase(purchase: com.android.billingclient.api.Purchase) {
        if (isBillingClientMissing()) return
        val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
        // Purchases without a token are filtered out below through the empty-token branch.
        if (token == null) throw IllegalArgumentException("Purchase token must be set")
        val acknowledgePurchaseParams = k_2()
        acknowledgePurchaseParams.a = token
        val bc = subscriptionClient
        val callback = AcknowledgeCallback(this, 5, purchase)
        // Each failure branch logs with its own code and still calls the callback, so the caller
        // always gets exactly one result.
        if (!bc.j()) {
            val notReady = com.android.billingclient.api.b_2.j
            bc.f.e(a0_2.v(2, 3, notReady))
            callback.b(notReady)
        } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
            com.google.android.gms.internal.play_billing.p_2.e(
                "BillingClient",
                "Please provide a valid purchase token."
            )
            val invalidToken = com.android.billingclient.api.b_2.g
            bc.f.e(a0_2.v(26, 3, invalidToken))
            callback.b(invalidToken)
        } else if (!bc.n) {
            val unsupported = com.android.billingclient.api.b_2.b
            bc.f.e(a0_2.v(27, 3, unsupported))
            callback.b(unsupported)
        } else if (bc.q(j_2(bc, acknowledgePurchaseParams, callback), 30000L, u_2(bc, 0, callback), bc.m()) == null) {
            val timeoutResult = bc.o()
            bc.f.e(a0_2.v(25, 3, timeoutResult))
            callback.b(timeoutResult)
        }
    }

    /**
     * Requires both a ready client and support for the "subscriptionsUpdate" feature; false before
     * the client exists.
     */
    fun isSubscriptionSupported(): Boolean =
        if (isBillingClientMissing()) false
        else subscriptionClient.j() && subscriptionClient.i("subscriptionsUpdate").responseCode == 0

    fun queryActivePurchases() {
        if (isBillingClientMissing()) return
        val bc = subscriptionClient
        // If subscriptions are unsupported, the state is cleared as if there were no active
        // subscription.
        if (bc.i("subscriptions").responseCode == 0) {
            val callback = object : e_2 {
                override fun a(billingResult: BillingResult, purchases: List<Purchase>) {
                    var active = false
                    // An error response is treated like an empty list, so the stored token and
                    // product id are reset.
                    if (billingResult.responseCode == 0 && purchases.isNotEmpty()) {
                        for (purchase in purchases) {
                            // purchaseState 4 marks a pending purchase
                            if (purchase.c.optInt("purchaseState", 1) != 4 &&
                                isSubscriptionProduct(firstProductId(purchase.a()))
                            ) {
                                active = true
                                // A missing "acknowledged" field defaults to true, so such
                                // purchases are handled directly and not acknowledged again.
                                if (!purchase.c.optBoolean("acknowledged", true)) {
                                    acknowledgePurchase(purchase)
                                } else {
                                    handlePurchase(purchase)
                                    activity?.runOnUiThread(DelayedSplashRunnable(5, this@SubscriptionManager))
                                }
                                // Stops at the first active subscription, so only one purchase is
                                // ever handled or acknowledged per query.
                                break
                            }
                        }
                    }
                    // Both the token and the shared product id are cleared together, so they never
                    // describe different purchases.
                    if (!active) {
                        purchaseToken = ""; n0_2.O = ""
                        activity?.runOnUiThread(SubscriptionStateRunnable(7, this@SubscriptionManager))
                        activity?.runOnUiThread(d1_2(8, this@SubscriptionManager))
                    }
                }
            }
            // Failure paths pass the empty list i_2.z, so the same callback logic marks the user
            // as not subscribed.
            if (!bc.j()) {
                val notReady = com.android.billingclient.api.b_2.j
                bc.f.e(a0_2.v(2, 9, notReady))
                val unusedList: c_2 = com.google.android.gms.internal.play_billing.e_2.w
                callback.a(notReady, i_2.z)
            } else if (TextUtils.isEmpty("subs")) {
                com.google.android.gms.internal.play_billing.p_2.e(
                    "BillingClient",
                    "Please provide a valid product type."
                )
                val invalidType = com.android.billingclient.api.b_2.e
                bc.f.e(a0_2.v(50, 9, invalidType))
                val unusedList: c_2 = com.google.android.gms.internal.play_billing.e_2.w
                callback.a(invalidType, i_2.z)
            } else if (bc.q(l_2(bc, "subs", callback), 30000L, w_2(bc, 0, callback), bc.m()) == null) {
                val timeoutResult = bc.o()
                bc.f.e(a0_2.v(25, 9, timeoutResult))
                val unusedList: c_2 = com.google.android.gms.internal.play_billing.e_2.w
                callback.a(timeoutResult, i_2.z)
            }
        } else {
            purchaseToken = ""; n0_2.O = ""
            activity?.runOnUiThread(SubscriptionStateRunnable(7, this))
        }
    }

    fun queryProductDetails() {
        if (isBillingClientMissing()) return
        // Returns quietly when billing is not ready; callers must call this again after the
        // connection completes.
        val ok = !isBillingClientMissing() && subscriptionClient.j() &&
                subscriptionClient.i("subscriptions").responseCode == 0
        if (!ok) return
        // These four ids must match isSubscriptionProduct, or queried products would not be
        // recognised in purchases.
        val products = ArrayList<g_2.b_2>()
        val weekly = g_2.b_2.a_2()
        weekly.a = "weekly_subscription"
        weekly.b = "subs"
        products.add(weekly.a())
        val monthly = g_2.b_2.a_2()
        monthly.a = "monthly_subscription"
        monthly.b = "subs"
        products.add(monthly.a())
        val quarterly = g_2.b_2.a_2()
        quarterly.a = "quarterly_subscription"
        quarterly.b = "subs"
        products.add(quarterly.a())
        val yearly = g_2.b_2.a_2()
        yearly.a = "yearly_subscription"
        yearly.b = "subs"
        products.add(yearly.a())
        val paramsBuilder = g_2.a_2()
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (product in products) {
            // "play_pass_subs" is left out of the type check, so it may be mixed with one other
            // product type.
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        // With four "subs" entries the set holds one type, so neither exception can be thrown
        // here.
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.a = com.google.android.gms.internal.play_billing.e_2.C(products)
        val params = g_2(paramsBuilder)
        if (isBillingClientMissing()) return
        val bc = subscriptionClient
        val callback = ProductDetailsCallback(10, this)
        if (!bc.j()) {
            val notReady = com.android.billingclient.api.b_2.j
            bc.f.e(a0_2.v(2, 7, notReady))
            callback.b(notReady, ArrayList())
        } else if (!bc.s) {
            com.google.android.gms.internal.play_billing.p_2.e(
                "BillingClient",
                "Querying product details is not supported."
            )
            val unsupported = com.android.billingclient.api.b_2.r
            bc.f.e(a0_2.v(20, 7, unsupported))
            callback.b(unsupported, ArrayList())
        } else if (bc.q(x_2(bc, params, callback), 30000L, y_2(bc, 0, callback), bc.m()) == null) {
            val timeoutResult = bc.o()
            bc.f.e(a0_2.v(25, 7, timeoutResult))
            callback.b(timeoutResult, ArrayList())
        }
    }

    /**
     * Unknown, empty or null ids are all not subscriptions, which includes a purchase that has no
     * product ids.
     */
    private fun isSubscriptionProduct(id: String?): Boolean = when (id) {
        "weekly_subscription", "monthly_subscription", "quarterly_subscription", "yearly_subscription" -> true
        else -> false
    }

    companion object {
        /**
         * Returns "" for an empty id list; only the first id of a multi-product purchase is ever
         * checked.
         */
        @JvmStatic private fun firstProductId(ids: ArrayList<String>): String =
            if (ids.size > 0) ids[0] else ""
    }
}
