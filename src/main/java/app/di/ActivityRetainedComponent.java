/*
 * Activity-retained level of the graph. It owns one memoized retained lifecycle and creates
 * builders whose activity components link back to it and to the app component.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedComponent extends ActivityComponentBase {
    public final ActivityRetainedComponent self = this;
    public final AppComponent appComponent;
    public Provider<ActivityRetainedLifecycle> componentProvider;

    public ActivityRetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck caches the first RetainedLifecycleImpl, so every
        // getActivityRetainedLifecycle call on this component returns that same object.
        this.componentProvider = DoubleCheck.provider(new ActivityRetainedComponentFactory<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.componentProvider.get();
    }

    @Override
    public final ActivityRetainedBuilder activityComponentBuilder() {
        ActivityRetainedComponent self = this.self;
        AppComponent app = appComponent;
        return new ActivityRetainedBuilder(app, self);
    }

    /**
     * Unscoped on its own: each get() makes a new RetainedLifecycleImpl, and only the DoubleCheck
     * wrapper in the constructor turns that into one instance per component.
     */
    public static final class ActivityRetainedComponentFactory<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
