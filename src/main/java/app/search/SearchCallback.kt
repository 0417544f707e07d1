package app.search

import app.media.entity.MusicEntity

/**
 * What AudioFragment asks of its songs page (SongListFragment): search, return to the full list,
 * and sort by "name", "size" or "duration".
 */
interface SearchCallback {
    /**
     * s1 is the search text typed into AudioFragment's search box.
     */
    fun updateTheSearchList(s1: String)

    /**
     * The result is nullable, so callers must handle a null list coming back.
     */
    fun setListDefaultState(list: ArrayList<MusicEntity>?): ArrayList<MusicEntity>?

    fun updateFilterList(type: String): Boolean
}
