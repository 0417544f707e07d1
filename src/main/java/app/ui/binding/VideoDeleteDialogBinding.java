/*
 * Inflates the video delete confirmation dialog and exposes its cancel button, confirm button and
 * message text. inflate requires four views, the three it keeps plus deleteTitleText, and throws
 * naming the first missing one in alphabetical order of id names. The constructor also copies
 * rootView into root and deleteConfirm into confirmButton, so each of those pairs is one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class VideoDeleteDialogBinding implements ViewBinding {
    public final TextView cancelButton;
    /**
     * Found under R.id.deleteConfirm. confirmButton is the same TextView, so a click listener set
     * through either name replaces one set through the other.
     */
    public final TextView deleteConfirm;
    /**
     * The message TextView; nothing here sets its text, so callers fill it in after inflating.
     */
    public final TextView deleteDialogBoxText;
    /**
     * The inflated ConstraintLayout, which getRoot returns.
     */
    public final ConstraintLayout rootView;
    /** rootView, under the name the audio delete listener reads. */
    public final ConstraintLayout root;
    // The confirm button under the name DialogActionClickListener reads.
    public final TextView confirmButton;

    /**
     * Stores the views without null checks; only inflate guarantees that they are non-null.
     */
    public VideoDeleteDialogBinding(
        ConstraintLayout rootView,
        TextView cancelButton,
        TextView deleteConfirm,
        TextView deleteDialogBoxText
    ) {
        this.rootView = rootView;
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.deleteConfirm = deleteConfirm;
        this.confirmButton = deleteConfirm;
        this.deleteDialogBoxText = deleteDialogBoxText;
    }

    public static VideoDeleteDialogBinding inflate(LayoutInflater layoutInflater) {
        // The null parent leaves the root unattached until the caller uses it as the dialog's
        // content.
        View rootView = layoutInflater.inflate(R.layout.video_delete_dialog, null, false);
        // id is updated before every lookup so the exception names the first view not found.
        int id = R.id.cancelButton;
        TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.deleteConfirm;
            TextView deleteConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteConfirm != null) {
                id = R.id.deleteDialogBoxText;
                TextView deleteDialogBoxText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (deleteDialogBoxText != null) {
                    // The title must exist for inflate to return, although the binding does not
                    // keep it.
                    id = R.id.deleteTitleText;
                    TextView deleteTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (deleteTitleText != null) {
                        // The root is cast to ConstraintLayout here, so a layout with another root
                        // type fails with ClassCastException.
                        return new VideoDeleteDialogBinding(
                            (ConstraintLayout) rootView,
                            cancelButton,
                            deleteConfirm,
                            deleteDialogBoxText
                        );
                    }
                }
            }
        }
        // Example: if cancelButton is found but deleteConfirm is not, id equals R.id.deleteConfirm
        // and the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
