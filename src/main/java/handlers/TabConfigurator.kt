package handlers

import app.creation.TabSelectionListener
import app.ui.binding.AudioFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * AudioFragment's tab labels: the tab-configuration case of the merged app.media.CallbackAdapter
 * (left out for its media3 members).
 */
class TabConfigurator(private val binding: AudioFragmentBinding) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            // Only positions 0 to 4 get a label. Any other position leaves the tab as it is.
            0 -> tab.setText("All Songs")
            1 -> tab.setText("Playlist")
            2 -> tab.setText("Folder")
            3 -> tab.setText("Album")
            4 -> tab.setText("Artist")
        }
        // This runs once per configured tab, so each call adds another TabSelectionListener.
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(binding))
    }
}
