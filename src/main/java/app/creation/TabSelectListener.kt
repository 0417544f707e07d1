/*
 * Reacts to tab selection on the video screen: it records the selected tab's text in
 * owner.searchQuery, logs the event matching that text, and then clears the tooltip on every tab.
 */
package app.creation

import android.util.Log
import androidx.appcompat.widget.TooltipCompat
import app.switcher.AnalyticsHelper.logEventWithToast
import app.ui.binding.FragmentVideoBinding
import com.google.android.material.tabs.TabLayout

/**
 * TabSelectListener:
 *  - Logs the analytics event of a newly selected tab and removes the tab tooltips.
 */

class TabSelectListener(
    private val binding: FragmentVideoBinding,
    private val owner: VideoFragment
): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {

        try {
            // Nothing is logged when the text equals the stored searchQuery; texts other than
            // Video, Folder and Playlist are stored but log no event.
            if (tab != null && owner.searchQuery != tab.text.toString()){
                owner.searchQuery = tab.text.toString()
                when (owner.searchQuery) {
                    "Video" -> {
                        owner.requireActivity().logEventWithToast(owner.videoTabEvent)
                    }
                    "Folder" -> {
                        owner.requireActivity().logEventWithToast(owner.folderTabEvent)
                    }
                    "Playlist" -> {
                        owner.requireActivity().logEventWithToast(owner.playlistTabEvent)
                    }
                }
            }
        } catch (_: Exception) {
            // An exception here also skips the tooltip loop below.
            return
        }


        try {
            Log.d("checkTab", "\n\t** onTabSelected TXT: ${tab?.text}")
            // Runs on every selection and covers all tabs, not only the selected one.
            for (i in 0 until binding.tabLayout.tabCount) {
                val tabAt = binding.tabLayout.getTabAt(i)
                tabAt?.let {
                    // Remove the long-press tooltip
                    TooltipCompat.setTooltipText(it.view, null)
                }
            }
        } catch(_:Exception) {
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
