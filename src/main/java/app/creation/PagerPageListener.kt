/*
 * Copies the pager's selected page index into the fragment's selectedTab, which the search watcher
 * reads.
 */
package app.creation

import androidx.viewpager2.widget.ViewPager2

class PagerPageListener(private val fragment: AudioFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(i: Int) {
        fragment.selectedTab.value = i
    }
}
