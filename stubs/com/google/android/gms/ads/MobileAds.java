// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (the SDK's public API is not
// served): initialization completes at once, on the main thread, with no mediation adapters; the
// app's mute setting is kept.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static boolean initialized;
    private static boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            final InitializationStatus status = new InitializationStatus() {
            };
            OfflineAds.onMain(() -> listener.onInitializationComplete(status));
        }
    }

    public static void setAppMuted(boolean muted) {
        if (!initialized) {
            throw new IllegalStateException("MobileAds.initialize() must be called prior to setting app muted state.");
        }
        appMuted = muted;
    }
}
