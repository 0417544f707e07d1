/*
 * Swaps the PIN field's background as the user types, showing the not-entered drawable only while
 * the field is empty.
 */
package app.loader

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.PrivateFolderPinBinding
import com.lanrinor.media.player.R

class PinTextWatcher(private val binding: PrivateFolderPinBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable falls to the else branch and shows the entered background.
        if (s != null && s.isEmpty()) {
            binding.pinInput.setBackgroundResource(R.drawable.pin_not_entered)
        } else {
            binding.pinInput.setBackgroundResource(R.drawable.pint_entered)
        }
    }
}
