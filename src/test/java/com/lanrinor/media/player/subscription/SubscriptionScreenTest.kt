/*
 * Tests the premium screen's close button, and how purchase state is recorded as the billing
 * helper reports it. The close tests launch SubscriptionActivity with or without the splash extra
 * and inspect the next started activity. The billing tests build the screen, then replace
 * subscriptionHelper.subscriptionClient with Play. Each Play method either answers its listener at
 * once with OK or does nothing. Purchase state is read straight from the AUDIO_VIDEO_PLAYER
 * preferences under appPurchased, and also through the screen's preference wrapper.
 */
package com.lanrinor.media.player.subscription

import android.app.Activity
import android.content.Intent
import com.android.billingclient.api.*
import android.os.Looper
import com.lanrinor.media.player.views.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * H3: the premium screen's close button goes on to the main screen when the splash opened it, else it just closes.
 * H1: the screen offers the four plans; with no store the app stays unpurchased (ads stay eligible); a purchase that
 * Play reports and acknowledges marks the app purchased, which opens the convert gate. H2: an active subscription
 * found by the re-query marks it purchased too. Play is played by [Play], the test's own billing client.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds the screen to resumed with the isFromSplash extra, taps close, idles, and requires
     * that the screen is finishing before the caller checks what was started.
     */
    private fun close(fromSplash: Boolean): SubscriptionActivity {
        val intent = Intent(context, SubscriptionActivity::class.java).putExtra("isFromSplash", fromSplash)
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        screen.binding.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        return screen
    }

    @Test
    fun closeFromTheSplashOpensTheMainScreen() {
        close(fromSplash = true)
        // nextStartedActivity takes the first intent the app started; its component must be the
        // main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }

    @Test
    fun closeFromInsideTheAppOnlyLeaves() {
        close(fromSplash = false)
        assertNull(shadowOf(context).nextStartedActivity)
    }

    /**
     * No extras, so the screen takes the path where isFromSplash is absent.
     */
    private fun open(): SubscriptionActivity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()

    /**
     * Mode 0 is MODE_PRIVATE; false is the default when the key was never written.
     */
    private fun purchased() = context.getSharedPreferences("AUDIO_VIDEO_PLAYER", 0).getBoolean("appPurchased", false)

    /** A monthly subscription as Play reports it. */
    private fun purchase(acknowledged: Boolean) = Purchase(
        """{"orderId":"GPA.1","packageName":"${context.packageName}","productId":"monthly_subscription",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"t1","acknowledged":$acknowledged}""", "")

    /**
     * One OK result is shared by every Play method that has to return or report a result.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    /** Play as the test plays it: ready, subscriptions supported, acknowledges, and owns [owned]. */
    private inner class Play(val owned: List<Purchase>) : BillingClient() {
        // Set inside acknowledgePurchase, so a test can tell whether the helper asked Play to
        // acknowledge.
        var acknowledged = false
        // Ready and connected from the start, and startConnection never calls back, so the helper
        // uses this client without any connection handshake.
        override fun isReady() = true
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun isFeatureSupported(feature: String) = ok
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) {
            // Answers on the caller's thread, so the acknowledgement completes before the call
            // returns.
            acknowledged = true; l.onAcknowledgePurchaseResponse(ok)
        }
        // Both query overloads report the same owned purchases immediately.
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok, owned)
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok, owned)
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams) = ok
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = ok
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = ok
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok
        // These methods never call their listeners, so any flow that waits on one of them never
        // completes.
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) {}
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) {}
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) {}
        override fun endConnection() {}
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {}
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) {}
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) {}
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) {}
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) {}
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) {}
        @Deprecated("") override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) {}
        override fun startConnection(l: BillingClientStateListener) {}
    }

    @Test
    fun theScreenOffersFourPlansAndWithNoStoreTheAppStaysUnpurchased() {
        val screen = open()
        shadowOf(Looper.getMainLooper()).idle()
        with(screen.binding) {
            assertTrue(listOf(weeklyLayout, monthlyLayout, quarterlyLayout, yearlyLayout).all { it.isShown && it.hasOnClickListeners() })
        }
        // Nothing here swaps in Play, so the helper keeps the client it built itself, and its
        // connected flag stays false.
        assertFalse(screen.subscriptionHelper.connected)
        assertFalse(purchased())
        assertFalse(screen.sharedPreference.isAdFree())
    }

    @Test
    fun aPurchasePlayAcknowledgesMarksTheAppPurchased() {
        val screen = open()
        val play = Play(emptyList())
        // The swap comes after open(), whose setup has already run with the helper's own client.
        screen.subscriptionHelper.subscriptionClient = play
        // Play's answer to the purchase flow: a new, not yet acknowledged subscription.
        screen.subscriptionHelper.onPurchasesUpdated(ok, listOf(purchase(acknowledged = false)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(play.acknowledged)
        assertTrue(purchased())
        assertTrue(screen.sharedPreference.isAppPurchased())
    }

    @Test
    fun anActiveSubscriptionFoundByTheRequeryMarksTheAppPurchased() {
        val screen = open()
        // An already acknowledged purchase, so the re-query alone has to mark the app purchased.
        screen.subscriptionHelper.subscriptionClient = Play(listOf(purchase(acknowledged = true)))
        screen.subscriptionHelper.queryActivePurchases()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(purchased())
        // The active product id comes from the found purchase's productId, "monthly_subscription".
        assertEquals("monthly_subscription", SubscriptionManager.activeProductId)
    }
}
