package app.di;

/**
 * Pairs the application component with one retained component for building child scopes.
 */
public final class ActivityRetainedBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityRetainedBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
