package app.di;

import entrypoints.ApplicationEntries;
import generated.GeneratedComponentMarker;

/**
 * Base that also carries the app injector, so the application can cast its component to it.
 */
public abstract class ViewModelComponentBase implements AppInjector, ApplicationEntries.ComponentEntryPoint, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, GeneratedComponentMarker {
}
