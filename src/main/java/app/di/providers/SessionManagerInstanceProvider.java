/*
 * Provider that returns Firebase Performance's SessionManager from getInstance(), checked with
 * CoroutineUtils.checkProvidedNotNull.
 */
package app.di.providers;

import com.google.firebase.perf.session.SessionManager;

import injection.Provider;
import util.CoroutineUtils;

public final class SessionManagerInstanceProvider implements Provider {
    public final ProviderModule module;

    public SessionManagerInstanceProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // getClass() only makes a null module throw a NullPointerException; the module's fields
        // are never read.
        module.getClass();
        SessionManager instance = SessionManager.getInstance();
        CoroutineUtils.checkProvidedNotNull(instance);
        return instance;
    }
}
