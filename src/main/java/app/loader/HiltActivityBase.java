package app.loader;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.tb1;

import component.GeneratedApplicationMarker;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import host.HostActivity;
import viewmodel.InjectingViewModelFactory;
import viewmodel.ViewModelFactories;

// Lazily creates the Hilt activity component and wraps the default view model factory with an injecting one.
public abstract class HiltActivityBase extends HostActivity implements GeneratedApplicationMarker {
    /**
     * Written once under the lock and read without it, so it is volatile to let other threads see
     * the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        this.addStartCallback(new PrivateFolderPinCallback(this));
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
        ViewModelFactories.FactoryEntryPoint entryPoint = (ViewModelFactories.FactoryEntryPoint) tb1.b(this, ViewModelFactories.FactoryEntryPoint.class);
        ViewModelFactories.FactorySource factorySource = entryPoint.getFactorySource();
        // The injecting factory uses the view model keys and component builder, and falls back to
        // the default factory.
        return new InjectingViewModelFactory(factorySource.viewModelKeys, defaultFactory, factorySource.componentBuilder);
    }
}
