/*
 * On every tab selection, clears the tooltip from each tab in the layout, not only the selected
 * one; reselection and unselection are ignored.
 */
package app.creation

import androidx.appcompat.widget.TooltipCompat
import com.google.android.material.tabs.TabLayout
import app.ui.binding.AudioFragmentBinding

class TabSelectionListener(private val binding: AudioFragmentBinding) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabSelected(selectedTab: TabLayout.Tab) {
        for (i in 0 until binding.tabLayout.tabCount) {
            // Indices run from 0 to below tabCount, so getTabAt is expected to return a tab and
            // the !! assertion to hold.
            val tab = binding.tabLayout.getTabAt(i)!!
            TooltipCompat.setTooltipText(tab.view, null)
        }
    }
}
