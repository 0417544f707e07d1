/*
 * Holds a FrameLayout that the caller supplies and returns it from getRoot; nothing here inflates
 * a layout or checks for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameHolderBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FrameHolderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
