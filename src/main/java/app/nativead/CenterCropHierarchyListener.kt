package app.nativead

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Same center-crop rule, used for the media view of the larger native ad layouts. */
class CenterCropHierarchyListener : ViewGroup.OnHierarchyChangeListener {
    /**
     * Scaling is applied as the media view adds its image, since that child does not exist at
     * inflation.
     */
    override fun onChildViewAdded(parent: View?, child: View?) {
        try {
            if (child is ImageView) {
                child.adjustViewBounds = true
                // Any failure is swallowed so the ad still renders with its default scaling.
                child.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        } catch (e: Exception) { }
    }
    override fun onChildViewRemoved(parent: View?, child: View?) { }
}
