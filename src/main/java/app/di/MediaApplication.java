package app.di;

import android.app.Application;

import com.lanrinor.media.player.AppClass;

import generated.GeneratedApplicationMarker;

/**
 * Application base that creates the component lazily and injects the app once.
 */
public abstract class MediaApplication extends Application implements GeneratedApplicationMarker {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

    @Override
    public final Object generatedComponent() {
        return componentManager.i();
    }

    @Override
    public void onCreate() {
        // The flag makes injection happen only once, even if onCreate runs again.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).injectApp((AppClass) this);
        }
        // Injection happens before super.onCreate(), so injected fields are set before startup
        // code in AppClass runs.
        super.onCreate();
    }
}
