// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView (the SDK's public API is not
// served): a banner view. Ads never fill: every load ends in the listener's onAdFailedToLoad with a
// network error, posted to the main thread, so the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The failure reaches the listener set when it arrives, as the SDK's does. */
    public void loadAd(AdRequest adRequest) {
        OfflineAds.failListenerLoad(this::getAdListener);
    }

    /**
     * Empty here; the SDK pauses the view's ad processing until resume.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
