/*
 * Provider that returns whatever SessionManager2.getInstance() gives, after
 * CoroutineUtils.checkProvidedNotNull; the getClass() call only rejects a null module.
 */
package app.di.providers;

import injection.Provider;
import session.SessionManager2;
import util.CoroutineUtils;

public final class SessionManagerProvider implements Provider {
    public final ProviderModule module;

    public SessionManagerProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        SessionManager2 instance = SessionManager2.getInstance();
        CoroutineUtils.checkProvidedNotNull(instance);
        return instance;
    }
}
