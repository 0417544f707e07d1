// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (the SDK's public API is not
// served): events of a banner or native ad load. Ads never fill, so only onAdFailedToLoad is heard.
package com.google.android.gms.ads;

/**
 * Lacks onAdOpened and onAdClosed, which the SDK's AdListener has.
 */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
