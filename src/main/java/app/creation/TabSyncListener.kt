/*
 * Keeps fragment.selectedTabKey equal to the selected tab's text and writes it only when it
 * differs. On every selection it then clears the tooltip on each tab's view. Any exception in
 * onTabSelected is swallowed, and reselect and unselect do nothing.
 */
package app.creation

import app.ui.binding.FavouriteFragmentBinding
import com.google.android.material.tabs.TabLayout

class TabSyncListener(
    private val binding: FavouriteFragmentBinding,
    private val fragment: SearchVideoFragment
) : TabLayout.OnTabSelectedListener {


    override fun onTabReselected(tab: TabLayout.Tab?) {

    }


    override fun onTabSelected(tab: TabLayout.Tab?) {

        try {

            if (tab != null) {

                if (fragment.selectedTabKey != tab.text.toString()) {


                    fragment.selectedTabKey = tab.text.toString()
                }

            }


            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                if (tab != null) {
                    androidx.appcompat.widget.TooltipCompat.setTooltipText(tab.view, null)
                }
            }

        } catch (e:Exception) {

        }
    }


    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }


}
