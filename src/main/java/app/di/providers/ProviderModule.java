/*
 * Holder for the database, the preference store and two Lazy wrappers, all set once in the
 * constructor as final fields. The providers in this package either read one of these fields or
 * only need the module itself to be non-null.
 */
package app.di.providers;

import config.ConfigValues;
import db.AppDatabase;
import deferred.Lazy;
import logging.LogRecords;
import app.switcher.PreferenceStore;

public final class ProviderModule {
    public final AppDatabase database;
    public final PreferenceStore dataStore;
    public final Lazy<ConfigValues> remoteConfigHolder;
    public final Lazy<LogRecords> remoteLogHolder;

    public ProviderModule(AppDatabase database, PreferenceStore dataStore, Lazy<ConfigValues> remoteConfigHolder, Lazy<LogRecords> remoteLogHolder) {
        this.database = database;
        this.dataStore = dataStore;
        this.remoteConfigHolder = remoteConfigHolder;
        this.remoteLogHolder = remoteLogHolder;
    }
}
