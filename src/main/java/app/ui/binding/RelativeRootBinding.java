/*
 * Wraps a caller-supplied RelativeLayout together with an int variant. getRoot hands back that
 * layout, and nothing checks the range of the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {
    // Tells which layout built this instance; every variant returns the same root.
    public final int variant;
    public final RelativeLayout rootView;

    public RelativeRootBinding(RelativeLayout rootView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        // For any variant value, including zero or a negative number, the default branch returns
        // the stored rootView.
        int viewId = variant;
        RelativeLayout rootView = this.rootView;
        switch(viewId) {
            default: return rootView;
        }
    }
}
