package app.creation

import app.ui.binding.FavouriteFragmentBinding
import com.google.android.material.tabs.TabLayout

/**
 * Stores the selected tab's text in the fragment and clears the tooltip of every tab.
 */
class TabSyncListener(
    private val binding: FavouriteFragmentBinding,
    private val fragment: SearchVideoFragment
) : TabLayout.d_2 {


    override fun a() {

    }


    override fun b(tab: TabLayout.Tab?) {

        try {

            if (tab != null) {

                // Written only when the text differs, so reselecting a tab does not set it again.
                if (fragment.selectedTabKey != tab.b.toString()) {


                    fragment.selectedTabKey = tab.b.toString()
                }

            }


            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.i(i)
                if (tab != null) {
                    androidx.appcompat.widget.c1_2.a(tab.h, null)
                }
            }

        } catch (e:Exception) {

        }
    }


    override fun c() {

    }


}
