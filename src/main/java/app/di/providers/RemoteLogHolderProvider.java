/*
 * Provider that returns the module's Lazy LogRecords wrapper itself, not a value taken from it,
 * after CoroutineUtils.checkProvidedNotNull.
 */
package app.di.providers;

import deferred.Lazy;
import injection.Provider;
import logging.LogRecords;
import util.CoroutineUtils;

public final class RemoteLogHolderProvider implements Provider {
    public final ProviderModule module;

    public RemoteLogHolderProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Lazy<LogRecords> remoteLogHolder = module.remoteLogHolder;
        CoroutineUtils.checkProvidedNotNull(remoteLogHolder);
        return remoteLogHolder;
    }
}
