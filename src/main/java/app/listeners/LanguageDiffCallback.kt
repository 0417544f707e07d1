package app.listeners

import androidx.recyclerview.widget.DiffUtil
import app.model.LanguageItem

/**
 * Diff rules of the language list: a row is the same language when its locale code matches, and
 * unchanged when every field matches. One shared instance serves every LanguageListAdapter.
 */
class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
    /**
     * Code alone decides identity, so a language whose other fields changed is rebound in place
     * rather than removed and added again.
     */
    override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return oldItem == newItem
    }

    companion object {
        val instance = LanguageDiffCallback()
    }
}
