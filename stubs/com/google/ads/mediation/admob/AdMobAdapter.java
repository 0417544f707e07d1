// Stand-in for Google Mobile Ads' com.google.ads.mediation.admob.AdMobAdapter (the SDK is not
// served): only the key under which a request carries the AdMob network's extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
