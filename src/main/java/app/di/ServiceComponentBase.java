package app.di;

import app.media.connection.ServiceScope;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract base joining Hilt's ServiceComponent marker with the ServiceScope injection interface.
 */
public abstract class ServiceComponentBase implements ServiceScope, GeneratedComponent, dagger.hilt.android.components.ServiceComponent {
}
