package app.mycreation.audio

import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The "video cut" option of the song menu sheet (AudioListAdapter); kind 0. Like the sheet's
 * private folder and mute options, it is logged and closes the sheet.
 */
class VideoCutClickListener(
    private val adapter: AudioListAdapter,
    private val kind: Int,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only kind 0 does anything. Any other kind logs nothing and leaves the sheet open.
        when (kind) {
            0 -> {
                Log.d("allSongsAdapter", "video cut is  TAPPED ***")
                dialog.dismiss()
            }
        }
    }
}
