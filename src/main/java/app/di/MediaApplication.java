/*
 * Application base that owns the lazily built app-wide component and injects the application
 * object from it once, at start-up.
 */
package app.di;

import android.app.Application;

import com.lanrinor.media.player.AppClass;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MediaApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        // Builds the singleton graph on the application's context, the first time it is asked for.
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(MediaApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        // ApplicationComponentManager calls the supplier only on first use and returns the cached
        // component afterwards, so every caller shares one graph.
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a second onCreate call from injecting again.
        if (!injected) {
            // Set before injecting; the cast below requires the running application to be an
            // AppClass, otherwise a ClassCastException is thrown.
            injected = true;
            ((AppInjector) generatedComponent()).injectApp((AppClass) this);
        }
        // Injection runs before Application.onCreate, so a subclass that calls super.onCreate()
        // first has its fields set for the rest of its own onCreate.
        super.onCreate();
    }
}
