/*
 * Stores a received song list as the favourite fragment's favouriteMusicList; a list that isn't an
 * ArrayList makes the cast throw.
 */
package app.creation

import app.media.entity.MusicEntity

class StoreMusicListAction(val favouriteFragment: FavouriteFragment) : (List<MusicEntity>) -> Unit {
    override fun invoke(list: List<MusicEntity>) {
        favouriteFragment.apply {
            favouriteMusicList = list as ArrayList<MusicEntity>

        }
    }
}
