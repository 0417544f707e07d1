/*
 * Builds fragment components. It is created with the app, retained and activity components,
 * fragment() stores the fragment and returns the builder, and build() creates a
 * FragmentComponentImpl from the three components.
 */
package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentBuilderHolder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityComponent activityComponent;

    public FragmentBuilderHolder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    /** The fragment being injected; Hilt's FragmentComponentManager sets it before build(). */
    public Fragment fragment;

    @Override
    public final FragmentBuilderHolder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /**
     * Each build() call returns a new FragmentComponentImpl, so no component object is shared
     * between two builds.
     */
    @Override
    public final FragmentComponentImpl build() {
        return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent);
    }
}
