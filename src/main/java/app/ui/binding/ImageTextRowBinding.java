/*
 * Holds a ConstraintLayout row of an image and a text, built from views the caller passes in;
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
    public final ImageView imageView;
    public final ConstraintLayout rootView;
    public final TextView textView;

    /**
     * The image comes first and the root comes last in this parameter list, unlike the other row
     * bindings, so callers must pass the arguments in exactly this order.
     */
    public ImageTextRowBinding(
        ImageView imageView,
        LinearLayout addToFavouriteLayout,
        LinearLayout convertToMp3Layout,
        LinearLayout createNewPlaylistLayout,
        TextView textView,
        ConstraintLayout rootView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
