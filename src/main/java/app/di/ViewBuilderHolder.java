package app.di;

/**
 * Needs only the application component as its parent.
 */
public final class ViewBuilderHolder {
    public final AppComponent appComponent;

    public ViewBuilderHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
