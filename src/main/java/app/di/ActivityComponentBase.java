package app.di;

import components.RetainedComponentMarker;
import generated.GeneratedComponentMarker;

/**
 * Base for the component that outlives configuration changes of one activity.
 */
public abstract class ActivityComponentBase implements RetainedComponentMarker, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponentMarker {
}
