package app.di;

import app.media.connection.ServiceScope;
import generated.GeneratedComponentMarker;

/**
 * Base for service-scoped components such as the music service injector.
 */
public abstract class ServiceComponentBase implements ServiceScope, GeneratedComponentMarker {
}
