package app.di;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * When ad initialization completes, marks the app as muted for ads.
 */
public final class MuteAppCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The SDK's own setAppMuted: it checks that initialize() ran and logs a failure itself.
        MobileAds.setAppMuted(true);
    }
}
