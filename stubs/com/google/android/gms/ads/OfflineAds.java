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

    /** Ends a banner or native load: the listener current when the failure arrives hears it. */
    static void failListenerLoad(final ListenerSource source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = source.currentListener();
            if (listener != null) {
                listener.onAdFailedToLoad(LoadAdError.networkError());
            }
        });
    }

    /** Runs the given step on the main thread, as the SDK delivers its callbacks. */
    static void onMain(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    interface ListenerSource {
        AdListener currentListener();
    }
}
