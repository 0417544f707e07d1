/*
 * Builds service components: service() stores the service and returns the builder, and each
 * build() call makes a new MusicServiceInjector bound to the app component.
 */
package app.di;

import android.app.Service;

public final class ServiceBuilderHolder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponent appComponent;

    public ServiceBuilderHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** The service being injected; Hilt's ServiceComponentManager sets it before build(). */
    public Service service;

    @Override
    public final ServiceBuilderHolder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public final MusicServiceInjector build() {
        return new MusicServiceInjector(appComponent);
    }
}
