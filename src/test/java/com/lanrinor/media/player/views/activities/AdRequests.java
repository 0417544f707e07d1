/*
 * Robolectric shadows catch four ad-loading entry points: interstitial and app-open static loads,
 * and the instance loads of native and banner ads. Each shadow appends a line to the static made
 * list, then calls the ads library's own method through a reflector marked @Direct. Without
 * @Direct that call would land in the shadow again. Nothing in the class clears made, so entries
 * build up until a caller clears it.
 */
package com.lanrinor.media.player.views.activities;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.util.ArrayList;
import java.util.List;

/**
 * Test shadows that note every ad request the app makes (interstitial, app-open, native, banner)
 * and then let the ads stand-in answer it as before (no fill). For tests that run with
 * {@code @Config(shadows = {...}, instrumentedPackages = "com.google.android.gms.ads")}.
 */
public final class AdRequests {

    /** Each request as "kind unitId" (unit ids of native and banner loads are not known here). */
    public static final List<String> made = new ArrayList<>();

    /**
     * Only a holder for the shadows and the shared list; it is never instantiated.
     */
    private AdRequests() {
    }

    /**
     * isInAndroidSdk = false marks the shadowed type as a library class rather than an Android
     * framework class.
     */
    @Implements(value = InterstitialAd.class, isInAndroidSdk = false)
    public static class Interstitial {
        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
            made.add("interstitial " + adUnitId);
            // Calling InterstitialAd.load here would enter this shadow again; the @Static @Direct
            // reflector calls the class's own static method instead.
            reflector(InterstitialReflector.class).load(context, adUnitId, adRequest, callback);
        }
    }

    @Implements(value = AppOpenAd.class, isInAndroidSdk = false)
    public static class AppOpen {
        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAd.AppOpenAdLoadCallback callback) {
            made.add("app-open " + adUnitId);
            reflector(AppOpenReflector.class).load(context, adUnitId, adRequest, callback);
        }
    }

    @Implements(value = AdLoader.class, isInAndroidSdk = false)
    public static class Native {
        /**
         * Robolectric injects the AdLoader instance this shadow stands for, which the
         * instance-level reflector needs.
         */
        @RealObject AdLoader real;

        @Implementation
        protected void loadAd(AdRequest adRequest) {
            made.add("native");
            // The reflector is bound to the real loader, so the library's own loadAd runs on that
            // instance.
            reflector(AdLoaderReflector.class, real).loadAd(adRequest);
        }
    }

    @Implements(value = AdView.class, isInAndroidSdk = false)
    public static class Banner {
        @RealObject AdView real;

        @Implementation
        protected void loadAd(AdRequest adRequest) {
            made.add("banner");
            reflector(AdViewReflector.class, real).loadAd(adRequest);
        }
    }

    @ForType(InterstitialAd.class)
    interface InterstitialReflector {
        @Static @Direct
        void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback);
    }

    @ForType(AppOpenAd.class)
    interface AppOpenReflector {
        @Static @Direct
        void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAd.AppOpenAdLoadCallback callback);
    }

    @ForType(AdLoader.class)
    interface AdLoaderReflector {
        @Direct
        void loadAd(AdRequest adRequest);
    }

    @ForType(AdView.class)
    interface AdViewReflector {
        @Direct
        void loadAd(AdRequest adRequest);
    }
}
