/*
 * Builds ActivityComponent instances. It is created holding the app and retained components,
 * activity() stores the activity and returns the builder for chaining, and build() passes all
 * three to a new component.
 */
package app.di;

import android.app.Activity;

public final class ActivityRetainedBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityRetainedBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /** The activity the built component serves; Hilt's ActivityComponentManager sets it before build(). */
    public Activity activity;

    @Override
    public final ActivityRetainedBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Each build() call makes a new ActivityComponent; it receives whatever activity() last
     * stored, or null if activity() was never called.
     */
    @Override
    public final ActivityComponent build() {
        return new ActivityComponent(appComponent, activityRetainedComponent, activity);
    }
}
