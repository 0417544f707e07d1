package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup that the shrunk view-binding code (the DI components' bind() methods, the rating
 * dialog) calls under this class name and the member n(root, id); hands on to
 * ViewBindings.findChildViewById.
 */
public final class z_2 {
    private z_2() {
    }

    /**
     * Searches rootView's children, not rootView itself, and returns null when no child has the
     * id.
     */
    public static <T extends View> T n(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
