/*
 * Provider that returns the module's Lazy ConfigValues wrapper itself rather than a value taken
 * from it, after checking it with CoroutineUtils.checkProvidedNotNull.
 */
package app.di.providers;

import config.ConfigValues;
import deferred.Lazy;
import injection.Provider;
import util.CoroutineUtils;

public final class RemoteConfigHolderProvider implements Provider {
    public final ProviderModule module;

    public RemoteConfigHolderProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Lazy<ConfigValues> remoteConfigHolder = module.remoteConfigHolder;
        CoroutineUtils.checkProvidedNotNull(remoteConfigHolder);
        return remoteConfigHolder;
    }
}
