/*
 * Keeps the session's favourite button in step with the playing song. Each time the current media
 * ID or the set of favourite IDs changes, it checks membership, swaps the favourite slot to remove
 * or add, and republishes the layout.
 */
package app.media.connection

import com.lanrinor.media.player.music_service.core_media_service.MusicService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun startFavoriteSync(service: MusicService) {
    service.currentMediaIdFlow
        .combine(
            service.getFavoriteSongIdsUseCase()
        ) { mediaId, favoriteIds -> mediaId in favoriteIds }
        .collectLatest { isFavorite ->
            val action = if (isFavorite) {
                "favorite_on"
            } else {
                "favorite_off"
            }
            val holder = service.musicSessionCallback.holder
            holder.activeActionKeys["favorite"] = holder.customActions.getValue(action)
            // mediaSession may be null; the slot is updated regardless, so the next published
            // layout carries the change.
            service.mediaSession
                ?.setCustomLayout(service.musicSessionCallback.holder.activeActionKeys.values.toList())
        }
}
