package app.media.connection

import com.lanrinor.media.player.music_service.core_media_service.MusicService

/**
 * The service component's injector for MusicService (Hilt's generated-injector role): the
 * service's component, MusicServiceInjector, fills its fields.
 */
interface ServiceScope {
    /**
     * Fills the injected fields of the given service; the service component implements it.
     */
    fun injectService(service: MusicService)
}
