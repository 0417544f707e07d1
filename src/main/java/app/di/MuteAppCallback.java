package app.di;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.f20;
import com.lanrinor.media.player.AppClass;

import ads.MobileAdsSettings;
import adsinit.InitializationStatus;
import adsinit.OnInitializationListener;
import common.Checks;

/**
 * When ad initialization completes, marks the app as muted for ads.
 */
public final class MuteAppCallback implements OnInitializationListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Context context = AppClass.appContext;
        MobileAdsSettings settings = MobileAdsSettings.getInstance();
        // Holding the settings lock keeps the client from changing between the check and the call.
        synchronized (settings.lock) {
            // This throws if the ads client is absent, that is, before initialization has set it.
            Checks.checkState("MobileAds.initialize() must be called prior to setting app muted state.", settings.client != null);
            try {
                settings.client.setAppMuted(true);
            } catch (RemoteException e) {
                f20.e("Unable to set app mute state.", e);
            }
        }
    }
}
