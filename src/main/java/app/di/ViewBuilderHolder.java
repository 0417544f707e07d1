package app.di;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Needs only the application component as its parent.
 */
public final class ViewBuilderHolder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ViewBuilderHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Builds the activity-retained component, the one AppComponent.retainedComponentBuilder() hands to
     * Hilt's ActivityRetainedComponentManager; the saved-state holder is kept for that component.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ViewBuilderHolder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(appComponent);
    }
}
