package app.nativead

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Makes image children added to the watched view group fill it with center-crop scaling. */
class CenterCropChildListener : ViewGroup.OnHierarchyChangeListener {
    /**
     * Media content adds its image child at runtime, so scaling is set when the child arrives
     * rather than at inflation.
     */
    override fun onChildViewAdded(parent: View?, child: View?) {
        try {
            if (child is ImageView) {
                // Exceptions from an unexpected child are swallowed so ad rendering continues.
                child.adjustViewBounds = true
                child.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        } catch (e: Exception) { }
    }
    override fun onChildViewRemoved(parent: View?, child: View?) { }
}
