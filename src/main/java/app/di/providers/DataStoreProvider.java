/*
 * Provider that returns the PreferenceStore held by ProviderModule after
 * CoroutineUtils.checkProvidedNotNull; every get() returns that same stored object.
 */
package app.di.providers;

import injection.Provider;
import app.switcher.PreferenceStore;
import util.CoroutineUtils;

public final class DataStoreProvider implements Provider {
    public final ProviderModule module;

    public DataStoreProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        PreferenceStore dataStore = module.dataStore;
        CoroutineUtils.checkProvidedNotNull(dataStore);
        return dataStore;
    }
}
