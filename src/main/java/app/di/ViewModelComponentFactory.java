/*
 * Builds a ViewModelFactoryComponent. savedStateHandle() and viewModelLifecycle() store their
 * arguments and return the builder so the calls chain, and build() creates the component from the
 * app and retained components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentFactory implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponentFactory(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /** The view model's saved state and lifecycle, set by Hilt's view model factory before build(). */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public final ViewModelComponentFactory savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentFactory viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    /**
     * Each build() call yields a new component whose five view-model providers are also new.
     */
    @Override
    public final ViewModelFactoryComponent build() {
        return new ViewModelFactoryComponent(appComponent, activityRetainedComponent);
    }
}
