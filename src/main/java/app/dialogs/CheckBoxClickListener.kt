package app.dialogs

import android.view.View
import android.widget.CompoundButton
import app.listeners.VideoFolderAdapter
import app.switcher.PreferenceStore

/**
 * Click on a "don't show again" check box. Kind 2 is the hide-folder guide dialog of
 * VideoFolderAdapter: the guide keeps showing while "dontShowGuideCheckBox" is true, so a ticked
 * box stores false.
 */
class CheckBoxClickListener(private val kind: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 2 does nothing.
        when (kind) {
            2 -> {
                // For kind 2, owner must be a VideoFolderAdapter and v a CompoundButton; otherwise
                // the casts throw ClassCastException.
                val adapter = owner as VideoFolderAdapter
                val checked = (v as CompoundButton).isChecked
                (adapter.preferences.preferenceStore as PreferenceStore).prefs.edit()
                    .putBoolean("dontShowGuideCheckBox", !checked).apply()
            }
        }
    }
}
