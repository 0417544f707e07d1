/*
 * Filters the creations list by title as the search text changes, submitting either the matches or
 * the full musicList to the adapter.
 */
package app.creation

import android.text.Editable
import android.text.TextWatcher
import app.media.entity.MusicEntity

class SearchFilterWatcher(private val fragment: MyCreationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val query = s.toString()
        val tempList = ArrayList<MusicEntity>()
        // Matching is a case-insensitive substring test on title; for example, the query "mix"
        // keeps "Summer Mix" and "MIXTAPE".
        if (query.isNotEmpty()) {
            if (fragment.musicList.isNotEmpty()) {
                fragment.musicList.forEach { entity ->
                    if (entity.title.contains(query, true)) {
                        tempList.add(entity)
                    }
                }
                fragment.myCreationAudioAdapter.submitList(tempList)
            } else {
                // With an empty musicList there is nothing to filter, so it is resubmitted with
                // item animations turned off.
                fragment.binding.recyclerView.itemAnimator = null
                fragment.myCreationAudioAdapter.submitList(fragment.musicList)
            }
        } else {
            fragment.binding.recyclerView.itemAnimator = null
            // Clearing the query restores the full list, and onSearchCleared runs once the adapter
            // has committed it.
            fragment.myCreationAudioAdapter.submitList(fragment.musicList, fragment::onSearchCleared)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
