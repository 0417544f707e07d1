/*
 * Provider that returns Firebase Performance's RemoteConfigManager instance from getInstance(),
 * checked with CoroutineUtils.checkProvidedNotNull.
 */
package app.di.providers;

import com.google.firebase.perf.config.RemoteConfigManager;

import injection.Provider;
import util.CoroutineUtils;

public final class RemoteConfigManagerProvider implements Provider {
    public final ProviderModule module;

    public RemoteConfigManagerProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // getClass() only makes a null module fail with a NullPointerException; none of the
        // module's fields are read.
        module.getClass();
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        CoroutineUtils.checkProvidedNotNull(instance);
        return instance;
    }
}
