/*
 * Wraps a Play Billing client to track whether the user holds one of four fixed subscription
 * products, and reports each outcome to one listener through the stored activity's UI thread.
 * Building the manager starts the connection, and a successful setup sends onBillingReady; after
 * that, callers can query active purchases and product details. An active-purchase query picks the
 * first non-pending subscription purchase, acknowledges it if needed, and records its token and
 * product id through handlePurchase in purchaseToken and the companion's activeProductId. New
 * purchases from a purchase flow arrive in onPurchasesUpdated and are only forwarded as
 * onPurchaseVerified. No callback reaches the listener while activity is null.
 */
package com.lanrinor.media.player.subscription

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Subscription/billing manager. Connects to Play Billing, queries and acknowledges
 * the app's subscriptions and reports the results on the activity's UI thread.
 */
class SubscriptionManager(val context: Context?) : PurchasesUpdatedListener {

    /**
     * Every callback is posted through activity.runOnUiThread, so none of them fire while activity
     * is null.
     */
    interface SubscriptionListener {
        fun onSubscriptionStatusChanged(isSubscribed: Boolean)
        fun onBillingReady()
        fun onBillingDisconnected()
        fun onPurchaseVerified(purchase: Purchase)
        fun onSubscriptionCleared()
        fun onProductDetailsLoaded(productDetails: HashMap<String, ProductDetails>)
    }

    /**
     * Built lazily in connectBillingClient with this class as the purchase listener; each method
     * that uses it first checks isBillingClientMissing.
     */
    lateinit var subscriptionClient: BillingClient
    var listener: SubscriptionListener? = null
    /**
     * Set to true when setup succeeds and to false when the service disconnects;
     * connectBillingClient returns early while it is true.
     */
    var connected = false
    var activity: Activity? = null
    /**
     * Token of the recorded subscription; it is reset to "" whenever a query finds no active one.
     */
    var purchaseToken = ""

    init {
        connectBillingClient()
    }

    /**
     * Checks lateinit initialization so callers can return early instead of hitting an
     * UninitializedPropertyAccessException.
     */
    fun isBillingClientMissing() = !::subscriptionClient.isInitialized

    fun connectBillingClient() {
        try {
            if (isBillingClientMissing()) {
                // The exception is caught by the surrounding catch, so the client stays unbuilt
                // and later calls return early.
                val ctx = context ?: throw IllegalArgumentException("Please provide a valid Context.")
                subscriptionClient = BillingClient.newBuilder(ctx).setListener(this).enablePendingPurchases().build()
            }
            // Avoids a second startConnection after a setup has succeeded and no disconnect has
            // been reported.
            if (connected) return
            val bc = subscriptionClient
            if (!bc.isReady) {
                bc.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // 0 is BillingResponseCode.OK; any other setup result leaves connected
                        // false and sends no callback.
                        if (billingResult.responseCode == 0) {
                            connected = true
                            activity?.runOnUiThread { listener?.onBillingReady() }
                        }
                    }
                    // Only clears the flag; connecting again needs another call to
                    // connectBillingClient.
                    override fun onBillingServiceDisconnected() { connected = false }
                })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only the first non-pending purchase of a known subscription is forwarded; acknowledging and
     * recording it is left to the listener.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode == 0 && !list.isNullOrEmpty()) {
            for (purchase in list) {
                // purchaseState 4 marks a pending purchase
                val state = purchase.purchaseState
                // Only a purchase's first product id is checked; a purchase with no products gives
                // "" and is skipped.
                val pid = firstProductId(purchase.products)
                if (state != Purchase.PurchaseState.PENDING && isSubscriptionProduct(pid)) {
                    activity?.runOnUiThread { listener?.onPurchaseVerified(purchase) }
                    return
                }
            }
        }
    }

    /**
     * Stores the purchase as the active subscription, then posts onSubscriptionCleared.
     */
    fun handlePurchase(purchase: com.android.billingclient.api.Purchase) {
        activeProductId = firstProductId(purchase.products)
        purchaseToken = purchase.purchaseToken
        activity?.runOnUiThread { listener?.onSubscriptionCleared() }
    }

    fun acknowledgePurchase(purchase: com.android.billingclient.api.Purchase) {
        if (isBillingClientMissing()) return
        val token = purchase.purchaseToken
        if (token == null) throw IllegalArgumentException("Purchase token must be set")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
        val bc = subscriptionClient
        // The client reports every failure (not ready, empty token, unsupported, timeout) to the
        // callback, so the caller always gets exactly one result.
        bc.acknowledgePurchase(acknowledgePurchaseParams, AcknowledgePurchaseResponseListener { billingResult ->
            // Once acknowledged, the purchase is handled like an already-acknowledged one.
            if (billingResult.responseCode == 0) {
                // Runs handlePurchase first, so the listener receives onSubscriptionCleared before
                // onSubscriptionStatusChanged(true).
                handlePurchase(purchase)
                activity?.runOnUiThread { listener?.onSubscriptionStatusChanged(true) }
            }
        })
    }

    /**
     * Needs a ready client and support for the subscriptionsUpdate feature type; returns false
     * when the client was never built.
     */
    fun isSubscriptionSupported(): Boolean =
        if (isBillingClientMissing()) false
        else subscriptionClient.isReady && subscriptionClient.isFeatureSupported("subscriptionsUpdate").responseCode == 0

    /**
     * Asks for owned "subs" purchases and reconciles local state: the first non-pending known
     * subscription becomes active, and otherwise the state is cleared and the listener is told
     * false.
     */
    fun queryActivePurchases() {
        if (isBillingClientMissing()) return
        val bc = subscriptionClient
        if (bc.isFeatureSupported("subscriptions").responseCode == 0) {
            val callback = object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
                    var active = false
                    if (billingResult.responseCode == 0 && purchases.isNotEmpty()) {
                        for (purchase in purchases) {
                            // purchaseState 4 marks a pending purchase
                            if (purchase.purchaseState != Purchase.PurchaseState.PENDING &&
                                isSubscriptionProduct(firstProductId(purchase.products))
                            ) {
                                active = true
                                // An unacknowledged purchase is recorded only once acknowledgment
                                // succeeds; if it fails, active is still true, so neither branch
                                // notifies the listener.
                                if (!purchase.isAcknowledged) {
                                    acknowledgePurchase(purchase)
                                } else {
                                    handlePurchase(purchase)
                                    activity?.runOnUiThread { listener?.onSubscriptionStatusChanged(true) }
                                }
                                // Stops at the first match, so with several subscriptions only the
                                // earliest in the list is recorded.
                                break
                            }
                        }
                    }
                    if (!active) {
                        // activeProductId lives in the companion, so clearing it affects every
                        // instance.
                        purchaseToken = ""; activeProductId = ""
                        activity?.runOnUiThread { listener?.onSubscriptionStatusChanged(false) }
                        activity?.runOnUiThread { listener?.onSubscriptionCleared() }
                    }
                }
            }
            // The client answers failures (not ready, timeout) with an error result and an empty
            // list, so the same callback logic marks the user as not subscribed.
            bc.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), callback)
        } else {
            // Without subscription support the user counts as not subscribed, but unlike the query
            // path no onSubscriptionCleared is sent.
            purchaseToken = ""; activeProductId = ""
            activity?.runOnUiThread { listener?.onSubscriptionStatusChanged(false) }
        }
    }

    /**
     * Requests details for the four fixed subscription ids; it returns without a callback unless
     * the client is built, ready and supports subscriptions.
     */
    fun queryProductDetails() {
        if (isBillingClientMissing()) return
        val ok = !isBillingClientMissing() && subscriptionClient.isReady &&
                subscriptionClient.isFeatureSupported("subscriptions").responseCode == 0
        if (!ok) return
        val products = ArrayList<QueryProductDetailsParams.Product>()
        for (productId in listOf("weekly_subscription", "monthly_subscription", "quarterly_subscription", "yearly_subscription")) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build())
        }
        // The builder rejects an empty list or mixed product types; four "subs" entries pass.
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        if (isBillingClientMissing()) return
        val bc = subscriptionClient
        // The details are handed to the listener on the UI thread as a map keyed by product id;
        // a failed query (not ready, unsupported, timeout) gives an empty map.
        bc.queryProductDetailsAsync(params, ProductDetailsResponseListener { _, productDetailsList ->
            val map = HashMap<String, ProductDetails>()
            // Products that Play does not return are simply missing from the map; for example,
            // three configured ids out of four give a three-entry map.
            for (details in productDetailsList) map[details.productId] = details
            activity?.runOnUiThread { listener?.onProductDetailsLoaded(map) }
        })
    }

    /**
     * Must list the same four ids as queryProductDetails, or purchases of a queried product would
     * be ignored here.
     */
    private fun isSubscriptionProduct(id: String?): Boolean = when (id) {
        "weekly_subscription", "monthly_subscription", "quarterly_subscription", "yearly_subscription" -> true
        else -> false
    }

    companion object {
        /**
         * Product id of the active subscription; "" when there is none.
         */
        @JvmStatic var activeProductId = ""

        /**
         * Returns "" for an empty list, which isSubscriptionProduct rejects.
         */
        @JvmStatic private fun firstProductId(ids: List<String>): String =
            if (ids.size > 0) ids[0] else ""
    }
}
