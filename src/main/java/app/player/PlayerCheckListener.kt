package app.player

import android.view.View
import android.widget.CompoundButton

/**
 * The speed sheet's "apply speed to all" checkbox: its checked state becomes the shared
 * ExoPlayerFragment.isTrackingEnabled flag that the sheet shows when it opens.
 */
class PlayerCheckListener : View.OnClickListener {

    override fun onClick(view: View) {
        // The view must be a CompoundButton; any other view throws ClassCastException.
        ExoPlayerFragment.isTrackingEnabled = (view as CompoundButton).isChecked
    }
}
