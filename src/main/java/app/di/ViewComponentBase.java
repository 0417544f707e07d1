package app.di;

import generated.GeneratedComponentMarker;
import viewmodel.ViewModelFactoryLookup;

/**
 * Base for components that supply the view-model factory map.
 */
public abstract class ViewComponentBase implements ViewModelFactoryLookup.FactoriesEntryPoint, GeneratedComponentMarker {
}
