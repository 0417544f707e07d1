package app.creation

import androidx.appcompat.widget.c1_2
import com.google.android.material.tabs.TabLayout
import app.ui.binding.AudioFragmentBinding

class TabSelectionListener(private val binding: AudioFragmentBinding) : TabLayout.d_2 {
    override fun a() {}
    override fun c() {}
    /**
     * Clears the value on every tab, including the selected one.
     */
    override fun b(selectedTab: TabLayout.Tab) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)!!
            c1_2.a(tab.h, null)
        }
    }
}
