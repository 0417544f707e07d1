package caching;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The scoped-provider factory ActivityComponent builds its binding providers with: dagger's
 * DoubleCheck, so each provider creates its value once and hands out the same one after.
 */
public final class ProviderFactory {
    /**
     * Only used through the static method; never instantiated.
     */
    private ProviderFactory() {
    }

    /**
     * The delegate runs at most once; every later get() returns that same value.
     */
    public static <T> Provider<T> create(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
