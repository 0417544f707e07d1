// Part of the Google Mobile Ads stand-ins (not an SDK class): ends a load as the SDK does without
// a network, with the failure callback, posted to the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class OfflineAds {

    private OfflineAds() {
    }

    public static <AdT> void failLoad(final AdLoadCallback<AdT> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.networkError()));
    }
}
