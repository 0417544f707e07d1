package com.lanrinor.media.player.views.viewmodel

import androidx.lifecycle.ViewModel
import app.switcher.PreferenceStore

/**
 * The sort choices and the list/grid modes of the video, folder, playlist and audio lists, kept in
 * the app's PreferenceStore so that they survive a restart.
 *
 * The video tab sorts by name, size or duration; the folder tab only by name; the audio list by
 * name, size or duration. Each list has its own ascending/descending pair. The order setters that
 * take a screen pick the pair by the VideoFragment tab: 0 videos, 1 folders, 2 playlists; a null
 * or other screen writes nothing. Setting a field or an order clears the other keys of its group.
 */
class SharedPrefViewModel(
    sharedPreference: PreferenceStore
) : ViewModel() {

    @JvmField
    val store: PreferenceStore = sharedPreference

    /** The same store, under the name some callers use. */
    @JvmField
    val preferenceStore: PreferenceStore = sharedPreference

    private fun get(key: String): Boolean = store.prefs.getBoolean(key, false)

    private fun put(vararg values: Pair<String, Boolean>) {
        val editor = store.prefs.edit()
        for ((key, value) in values) editor.putBoolean(key, value)
        editor.apply()
    }

    private fun orderKeys(screen: Int?): Pair<String, String>? = when (screen) {
        0 -> VIDEO_ASCENDING to VIDEO_DESCENDING
        1 -> FOLDER_ASCENDING to FOLDER_DESCENDING
        2 -> PLAYLIST_ASCENDING to PLAYLIST_DESCENDING
        else -> null
    }

    // Video tab: sort field

    fun isVideoNameSort(): Boolean = get(VIDEO_NAME_SORT)
    fun isVideoSizeSort(): Boolean = get(VIDEO_SIZE_SORT)
    fun isVideoDurationSort(): Boolean = get(VIDEO_DURATION_SORT)

    fun isNameSort(): Boolean = isVideoNameSort()
    fun isSizeSort(): Boolean = isVideoSizeSort()
    fun isDurationSort(): Boolean = isVideoDurationSort()
    fun isNameSelected(): Boolean = isVideoNameSort()
    fun isSizeSelected(): Boolean = isVideoSizeSort()
    fun isDurationSelected(): Boolean = isVideoDurationSort()

    /** Stores the video sort field. */
    fun updateSort(byName: Boolean = false, bySize: Boolean = false, byDuration: Boolean = false) {
        put(VIDEO_NAME_SORT to byName, VIDEO_SIZE_SORT to bySize, VIDEO_DURATION_SORT to byDuration)
    }

    // Video tab: order

    fun isVideoAscending(): Boolean = get(VIDEO_ASCENDING)
    fun isVideoDescending(): Boolean = get(VIDEO_DESCENDING)

    fun isVideoNameAscending(): Boolean = isVideoNameSort() && isVideoAscending()
    fun isVideoNameDescending(): Boolean = isVideoNameSort() && isVideoDescending()
    fun isVideoSizeAscending(): Boolean = isVideoSizeSort() && isVideoAscending()
    fun isVideoSizeDescending(): Boolean = isVideoSizeSort() && isVideoDescending()
    fun isVideoDurationAscending(): Boolean = isVideoDurationSort() && isVideoAscending()
    fun isVideoDurationDescending(): Boolean = isVideoDurationSort() && isVideoDescending()

    fun isNameAscending(): Boolean = isVideoNameAscending()
    fun isNameDescending(): Boolean = isVideoNameDescending()
    fun isSizeAscending(): Boolean = isVideoSizeAscending()
    fun isSizeDescending(): Boolean = isVideoSizeDescending()
    fun isDurationAscending(): Boolean = isVideoDurationAscending()
    fun isDurationDescending(): Boolean = isVideoDurationDescending()

    // Order of a VideoFragment tab

    /** Stores the order of the given tab. */
    fun saveScreenState(screen: Int?, ascending: Boolean = false, descending: Boolean = false) {
        val (ascKey, descKey) = orderKeys(screen) ?: return
        put(ascKey to ascending, descKey to descending)
    }

    fun updateScreenState(screen: Int?, ascending: Boolean = false, descending: Boolean = false) =
        saveScreenState(screen, ascending, descending)

    fun setSortOption(screen: Int?, ascending: Boolean = false, descending: Boolean = false) =
        saveScreenState(screen, ascending, descending)

    fun updateSortOrder(screen: Int?, ascending: Boolean = false, descending: Boolean = false) =
        saveScreenState(screen, ascending, descending)

    /** True when the given tab's stored order is exactly this ascending/descending pair. */
    fun isSortOptionSet(screen: Int?, ascending: Boolean = false, descending: Boolean = false): Boolean {
        val (ascKey, descKey) = orderKeys(screen) ?: return false
        return get(ascKey) == ascending && get(descKey) == descending
    }

    // Folder tab: sorted by name only

    fun isFolderNameSort(): Boolean = get(FOLDER_NAME_SORT)
    fun isFolderAscending(): Boolean = get(FOLDER_ASCENDING)
    fun isFolderDescending(): Boolean = get(FOLDER_DESCENDING)
    fun isFolderNameAscending(): Boolean = isFolderNameSort() && isFolderAscending()
    fun isFolderNameDescending(): Boolean = isFolderNameSort() && isFolderDescending()

    fun isSortEnabled(): Boolean = isFolderNameSort()
    fun isSortAscending(): Boolean = isFolderAscending()
    fun isSortDescending(): Boolean = isFolderDescending()
    fun isAscending(): Boolean = isFolderAscending()
    fun isDescending(): Boolean = isFolderDescending()

    // Playlist tab

    fun isPlaylistAscending(): Boolean = get(PLAYLIST_ASCENDING)
    fun isPlaylistDescending(): Boolean = get(PLAYLIST_DESCENDING)

    // Audio list: sort field

    fun isSortByName(): Boolean = get(AUDIO_NAME_SORT)
    fun isSortBySize(): Boolean = get(AUDIO_SIZE_SORT)
    fun isSortByDuration(): Boolean = get(AUDIO_DURATION_SORT)

    fun isNameSortSelected(): Boolean = isSortByName()
    fun isSizeSortSelected(): Boolean = isSortBySize()
    fun isDurationSortSelected(): Boolean = isSortByDuration()

    /** Stores the audio sort field. */
    fun updateAudioSort(byName: Boolean = false, bySize: Boolean = false, byDuration: Boolean = false) {
        put(AUDIO_NAME_SORT to byName, AUDIO_SIZE_SORT to bySize, AUDIO_DURATION_SORT to byDuration)
    }

    fun setSortOrder(byName: Boolean, bySize: Boolean, byDuration: Boolean) =
        updateAudioSort(byName, bySize, byDuration)

    fun applyPreferences(byName: Boolean = false, bySize: Boolean = false, byDuration: Boolean = false) =
        updateAudioSort(byName, bySize, byDuration)

    // Audio list: order

    fun isAudioAscending(): Boolean = get(AUDIO_ASCENDING)
    fun isAudioDescending(): Boolean = get(AUDIO_DESCENDING)

    fun isNameAsc(): Boolean = isSortByName() && isAudioAscending()
    fun isNameDesc(): Boolean = isSortByName() && isAudioDescending()
    fun isSizeAsc(): Boolean = isSortBySize() && isAudioAscending()
    fun isSizeDesc(): Boolean = isSortBySize() && isAudioDescending()
    fun isDurationAsc(): Boolean = isSortByDuration() && isAudioAscending()
    fun isDurationDesc(): Boolean = isSortByDuration() && isAudioDescending()

    /** Stores the audio order. */
    fun saveSortOrder(ascending: Boolean = false, descending: Boolean = false) {
        put(AUDIO_ASCENDING to ascending, AUDIO_DESCENDING to descending)
    }

    fun setSortOrder(ascending: Boolean, descending: Boolean) = saveSortOrder(ascending, descending)

    fun saveSortOption(ascending: Boolean = false, descending: Boolean = false) =
        saveSortOrder(ascending, descending)

    /** True when the stored audio order is exactly this ascending/descending pair. */
    fun checkSortOrder(ascending: Boolean = false, descending: Boolean = false): Boolean =
        isAudioAscending() == ascending && isAudioDescending() == descending

    // List or grid: true shows a grid

    fun isVideoSubViewIcon(): Boolean = get(VIDEO_VIEW_ICON)
    fun isVideoSubFolderViewIcon(): Boolean = get(FOLDER_VIEW_ICON)

    fun isVideoGridView(): Boolean = isVideoSubViewIcon()
    fun isFolderGridView(): Boolean = isVideoSubFolderViewIcon()
    fun videoViewMode(): Boolean = isVideoSubViewIcon()
    fun folderViewMode(): Boolean = isVideoSubFolderViewIcon()

    companion object {
        const val VIDEO_NAME_SORT = "videoNameSort"
        const val VIDEO_SIZE_SORT = "videoSizeSort"
        const val VIDEO_DURATION_SORT = "videoDurationSort"
        const val VIDEO_ASCENDING = "videoAscending"
        const val VIDEO_DESCENDING = "videoDescending"
        const val FOLDER_NAME_SORT = "videoFolderNameSort"
        const val FOLDER_ASCENDING = "videoFolderAscending"
        const val FOLDER_DESCENDING = "videoFolderDescending"
        const val PLAYLIST_ASCENDING = "playlistAscending"
        const val PLAYLIST_DESCENDING = "playlistDescending"
        const val AUDIO_NAME_SORT = "audioNameSort"
        const val AUDIO_SIZE_SORT = "audioSizeSort"
        const val AUDIO_DURATION_SORT = "audioDurationSort"
        const val AUDIO_ASCENDING = "audioAscending"
        const val AUDIO_DESCENDING = "audioDescending"
        const val VIDEO_VIEW_ICON = "videoSubViewIcon"
        const val FOLDER_VIEW_ICON = "videoSubFolderViewIcon"
    }

    // Video lists of the playlist and favourites screens (VideoAdapter.sortList): the descending
    // branch of each group, and the date group, which is the third video sort key.

    fun isNameDescFallback(): Boolean = isVideoNameDescending()
    fun isSizeDescFallback(): Boolean = isVideoSizeDescending()
    fun isDateAsc(): Boolean = isVideoDurationSort()
    fun isDateDesc(): Boolean = isVideoDurationAscending()
    fun isDateDescFallback(): Boolean = isVideoDurationDescending()
}
