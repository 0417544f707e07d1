package app.di;

import builders.ViewModelScopeBuilder;

/**
 * Holds the parent components that a view-model scope is built from.
 */
public final class ViewModelComponentFactory implements ViewModelScopeBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponentFactory(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
