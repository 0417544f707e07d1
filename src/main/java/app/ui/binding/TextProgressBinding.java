/*
 * Holds a ConstraintLayout with a text and a ProgressBar, both taken from views the caller passes
 * in; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextProgressBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final TextView textView;

    public TextProgressBinding(
        ConstraintLayout rootView,
        ImageView imageView14,
        TextView addToFavourite,
        TextView convertToMp3,
        ProgressBar progressBar
    ) {
        this.rootView = rootView;
        // textView is set from the convertToMp3 argument, so the fourth constructor argument is
        // the text this binding exposes.
        this.textView = convertToMp3;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
