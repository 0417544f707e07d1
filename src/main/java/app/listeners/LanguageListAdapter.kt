/*
 * Lists the selectable languages and marks the one whose code matches the code stored in
 * preferences. The stored code is read once at construction into localeCode, with en as the
 * default. Each bind compares it with the row's LanguageItem code to choose the selected or
 * unselected icon. filterLanguages rebuilds the list from LanguageHelper and submits a copy.
 */
package app.listeners

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.LanguageItem
import app.switcher.LanguageHelper
import app.switcher.PreferenceStore
import app.ui.binding.LanguageItemBinding
import com.google.gson.Gson
import com.lanrinor.media.player.R
import java.util.ArrayList

class LanguageListAdapter(activity: AppCompatActivity, s: PreferenceStore) :
    ListAdapter<LanguageItem, RecyclerView.ViewHolder>(LanguageDiffCallback.instance) {
    val context: Activity = activity
    /**
     * onBindViewHolder reads this on every bind, so a change reaches only rows bound afterwards.
     */
    var localeCode: String = ""

    inner class LanguageViewHolder(val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            (binding.languageItemLayout as ConstraintLayout).setOnClickListener(
                MultiActionClickListener3(
                    this, 0,
                    this@LanguageListAdapter
                )
            )
        }
    }

    init {
        localeCode =
            s.prefs.getString("LOCALE_LANGUAGE_CODE", "en").toString()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as LanguageViewHolder
        val language = getItem(position)
        val binding = h.binding
        (binding.flagImageView as ImageView).setImageResource(language.iconRes)
        binding.languageNameTextView.setText(context.getString(language.nameRes))
        val isSelected = this.localeCode == language.code
        if (isSelected) (binding.selectedImageView as ImageView).setImageResource(R.drawable.selected_icon_blue_to_white)
        else (binding.selectedImageView as ImageView).setImageResource(R.drawable.unselected_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_select_language_layout, parent, false)
        // Look up each child view; the last id tried names the missing one
        var missingId = R.id.flag_image_view
        val flagImageView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.flag_image_view) as ImageView?
        if (flagImageView != null) {
            // The inflated root must be a ConstraintLayout, because it fills both the root slot
            // and the item-layout slot of the binding.
            val layout = view as ConstraintLayout
            missingId = R.id.language_name_text_view
            val nameTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.language_name_text_view) as TextView?
            if (nameTextView != null) {
                missingId = R.id.selected_image_view
                val selectedImageView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.selected_image_view) as ImageView?
                if (selectedImageView != null) {
                    val binding = LanguageItemBinding(layout, flagImageView, layout, nameTextView, selectedImageView)
                    return LanguageViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * An empty query keeps every language. Otherwise a language matches when its lowercased
     * localized name contains the lowercased query; for example, eng matches English.
     */
    fun filterLanguages(query: String) {
        try {
            val filteredList = mutableListOf<LanguageItem>()
            if (query.isEmpty()) {
                filteredList.addAll(LanguageHelper.getLanguages())
            } else {
                val lowerCaseQuery = query.lowercase()
                LanguageHelper.getLanguages().forEach {
                    val itHashCode =
                        context.getString(it.nameRes).lowercase()
                    if (itHashCode.contains(lowerCaseQuery)) {
                        filteredList.add(it)
                    }
                }
            }
            // Deep copy through a JSON round trip
            val newlist: List<LanguageItem> = try {
                val gson = Gson()
                val json = gson.toJson(filteredList)
                val type = LanguageListTypeToken().type
                gson.fromJson(json, type)
            } catch (e: Exception) {
                ArrayList(filteredList)
            } catch (e: OutOfMemoryError) {
                ArrayList(filteredList)
            } catch (e: StackOverflowError) {
                ArrayList(filteredList)
            }
            submitList(newlist)
        } catch (e: Exception) {
            // Any other failure, such as a missing string resource, leaves the list empty.
            submitList(ArrayList())
        }
    }
}
