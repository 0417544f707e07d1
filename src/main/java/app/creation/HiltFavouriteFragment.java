/*
 * Hilt base for FavouriteFragment that also loads a collapsible AdMob banner. The context wrapper
 * is built on attach or on the first getContext call, inject() runs once behind the injected flag,
 * and inflation uses a Hilt-wrapped inflater. setupBanner reads the banner fields, which callers
 * set beforehand. It then either hides the container or starts one AdView load, whose callbacks
 * fill or clear the container.
 */
package app.creation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.nativead.NativeAdScreen;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;
import app.switcher.ViewUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFavouriteFragment extends NativeAdScreen {
    public ContextWrapper contextWrapper;

    public boolean hasBaseContext;

    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The flag flips before the injector call, so a re-entrant attach during injection does
        // not inject again.
        if (!injected) {
            injected = true;
            ((FavouriteFragmentInjector) generatedComponent()).injectFavouriteFragment((FavouriteFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off. Otherwise it
        // returns the wrapper, building it here on first use.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Only the first activity is accepted; a fragment re-attached to another activity fails
        // this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a Hilt-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Whether the remote config allows this screen's collapsible banner. */
    public boolean isBannerEnabled;

    /** Where the banner goes. */
    public LinearLayout bannerContainer;

    /** Prefix of the banner's analytics events, e.g. "Favt_Screen". */
    public String screenName = "";

    /** The banner's ad unit id. */
    public String tabTitle = "";

    /** False keeps setupBanner from touching the container at all. */
    public boolean isTabEnabled;

    /** The loaded banner, null until one has loaded. */
    public AdView bannerView;

    /**
     * Loads the collapsible banner into bannerContainer, as CollapsibleAdFragment does: with the
     * banner disabled, the app purchased, or offline with no banner yet, the container is hidden
     * and emptied; a banner already held is not loaded again.
     */
    public void setupBanner() {
        final LinearLayout container = bannerContainer;
        // Returns before hiding anything, so a disabled tab leaves the container exactly as it
        // was.
        if (!isTabEnabled || container == null) {
            return;
        }
        // Being offline hides the banner only while none is loaded. With bannerView set, an
        // offline call falls through to the next check and the banner already shown stays.
        if (!isBannerEnabled || sharedPreference.isAppPurchased()
                || (!internetController.isNetworkAvailable() && bannerView == null)) {
            ViewUtils.hide(container);
            container.removeAllViews();
            return;
        }
        // A held banner is kept, so calling again after a successful load does nothing.
        if (bannerView != null) {
            return;
        }
        final AdView adView = new AdView(requireActivity());
        adView.setAdUnitId(tabTitle);
        // The ad size comes from the activity's window via CommonUtils.getWindowSizeClass.
        adView.setAdSize(CommonUtils.getWindowSizeClass(requireActivity()));
        Bundle extras = new Bundle();
        // The collapsible extra with value bottom asks AdMob for a banner that collapses at the
        // bottom edge.
        extras.putString("collapsible", "bottom");
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // bannerView is set only here. Until a load succeeds, a repeat call passes the
                // held-banner check and creates another AdView.
                bannerView = adView;
                ViewUtils.show(container);
                container.removeAllViews();
                container.addView(adView);
                // With screenName Favt_Screen, this logs Favt_Screen_COLLAPSE_Show.
                AnalyticsHelper.INSTANCE.logEvent(screenName + "_COLLAPSE_Show");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // A failure empties and hides the container and leaves bannerView null, so the
                // next call tries again.
                container.removeAllViews();
                ViewUtils.hide(container);
            }
        });
        adView.loadAd(request);
    }
}
