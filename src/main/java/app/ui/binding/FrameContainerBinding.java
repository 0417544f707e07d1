package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import o4.a_2;

/**
 * Binding whose only view is its FrameLayout root.
 */
public final class FrameContainerBinding implements a_2 {
    public final FrameLayout rootView;

    public FrameContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View b() {
        return rootView;
    }
}
