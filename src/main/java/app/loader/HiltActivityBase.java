package app.loader;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Lazily creates the Hilt activity component and wraps the default view model factory with an injecting one.
public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Written once under the lock and read without it, so it is volatile to let other threads see
     * the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        this.addOnContextAvailableListener(new PrivateFolderPinCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock after the first call, and the
        // inner check stops two threads both creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The entry point is looked up on every call, so each factory request reads the current
        // component's factory source.
        // The injecting factory uses the view model keys and component builder, and falls back to
        // the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
