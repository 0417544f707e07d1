package app.di;

import caching.CachedProvider;
import injection.Provider;
import retained.RetainedState;
import viewmodel.RetainedStateHolder;

/**
 * Per-activity component kept across configuration changes. It holds one cached retained state.
 */
public final class ActivityRetainedComponent extends ActivityComponentBase {
    public final ActivityRetainedComponent self = this;
    public final AppComponent appComponent;
    public Provider<RetainedState> componentProvider;

    public ActivityRetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapping caches the first holder, so every call to a() returns the same retained state.
        this.componentProvider = CachedProvider.wrap(new ActivityRetainedComponentFactory<RetainedState>());
    }

    @Override
    public final RetainedState a() {
        return this.componentProvider.get();
    }

    @Override
    public final ActivityRetainedBuilder b() {
        // Passes this component along so child scopes share its retained state.
        ActivityRetainedComponent self = this.self;
        AppComponent app = appComponent;
        return new ActivityRetainedBuilder(app, self);
    }

    public static final class ActivityRetainedComponentFactory<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedStateHolder();
        }
    }
}
