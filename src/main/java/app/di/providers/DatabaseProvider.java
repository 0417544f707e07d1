/*
 * Provider that returns the module's AppDatabase after CoroutineUtils.checkProvidedNotNull, so
 * each get() hands back the one database the module holds.
 */
package app.di.providers;

import db.AppDatabase;
import injection.Provider;
import util.CoroutineUtils;

public final class DatabaseProvider implements Provider {
    public final ProviderModule module;

    public DatabaseProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        AppDatabase database = module.database;
        CoroutineUtils.checkProvidedNotNull(database);
        return database;
    }
}
