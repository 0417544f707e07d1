/*
 * Copies the chosen sleep option's value and label out of the adapter into mutable holders, so the
 * code that owns them sees the choice.
 */
package app.loader

import app.listeners.SleepTimerAdapter
import kotlin.jvm.internal.Ref

class PlaybackPositionUpdater(
    private val positionHolder: Ref.LongRef,
    private val playlistHolder: Ref.ObjectRef<SleepTimerAdapter>,
    private val titleHolder: Ref.ObjectRef<String>
) : SleepTimerAdapter.SleepOptionListener {
    override fun onSleepOptionSelected() {
        // selectedIndex indexes both sleepOptionValues and sleepOptionLabels, so the two arrays
        // must line up entry for entry.
        positionHolder.element = playlistHolder.element.sleepOptionValues[playlistHolder.element.selectedIndex].toLong()
        titleHolder.element = playlistHolder.element.sleepOptionLabels[playlistHolder.element.selectedIndex]
    }
}
