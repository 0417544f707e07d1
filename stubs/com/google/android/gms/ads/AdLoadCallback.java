// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoadCallback, which the served
// play-services-ads-lite 19.0.1 lacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
