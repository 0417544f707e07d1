package com.lanrinor.media.player.views.viewmodel

import android.app.Application
import app.switcher.PreferenceStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sort and list/grid choices survive a restart: a new store and view model read them back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun restarted() = SharedPrefViewModel(PreferenceStore(context))

    @Test
    fun sortChoicesPersistAndReplaceEachOther() {
        val before = SharedPrefViewModel(PreferenceStore(context))
        before.updateSort(byName = true)
        before.updateSort(bySize = true)
        // Index 1 is read back below as the folder order, so this call must leave index 0's
        // descending order in place.
        before.saveScreenState(0, ascending = false, descending = true)
        before.saveScreenState(1, ascending = true, descending = false)
        // These audio calls come after the video sort, so the test also shows they leave it
        // unchanged.
        before.updateAudioSort(byDuration = true)
        before.saveSortOrder(ascending = true, descending = false)

        val after = restarted()
        // Videos: the later field replaced name; the order is the video tab's own.
        assertFalse(after.isNameSort())
        assertTrue(after.isSizeSort())
        assertTrue(after.isSizeDescending())
        assertFalse(after.isSizeAscending())
        assertTrue(after.isSortOptionSet(0, ascending = false, descending = true))
        // Folders keep their own order.
        assertTrue(after.isFolderAscending())
        assertFalse(after.isFolderDescending())
        // Audio sort is separate from the video sort.
        assertTrue(after.isSortByDuration())
        assertTrue(after.isDurationAsc())
        assertFalse(after.isNameAsc())
        assertTrue(after.checkSortOrder(ascending = true, descending = false))
    }

    @Test
    fun gridModeWrittenByTheToggleIsReadBack() {
        // The view toggle flips the stored key through the store, as ViewClickDispatcher does.
        val store = PreferenceStore(context)
        // Robolectric starts each test with empty preferences, and the expected value is the
        // opposite of whatever is read first, so the test holds for either default.
        val toggled = !SharedPrefViewModel(store).isVideoSubViewIcon()
        store.preferences.edit().putBoolean(SharedPrefViewModel.VIDEO_VIEW_ICON, toggled).apply()

        val after = restarted()
        assertTrue(after.isVideoGridView() == toggled)
        assertTrue(after.videoViewMode() == toggled)
        // The video toggle must not switch the folder view as well.
        assertFalse(after.isFolderGridView())
    }
}
