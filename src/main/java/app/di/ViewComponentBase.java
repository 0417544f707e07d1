package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Abstract base for the view-model component, exposing the view-model provider maps that
 * HiltViewModelFactory reads.
 */
public abstract class ViewComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
}
