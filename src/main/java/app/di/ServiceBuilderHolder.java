package app.di;

/**
 * Keeps only the application component, since services have no activity parent.
 */
public final class ServiceBuilderHolder {
    public final AppComponent appComponent;

    public ServiceBuilderHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
