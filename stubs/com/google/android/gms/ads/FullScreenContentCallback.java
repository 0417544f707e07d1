// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback, which the
// served play-services-ads-lite 19.0.1 lacks: events of an interstitial or app-open ad on screen.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
