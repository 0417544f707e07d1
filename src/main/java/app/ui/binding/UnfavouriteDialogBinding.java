/*
 * Holds the views of a confirmation dialog with cancel and remove actions, built in either of two
 * forms. inflate builds the variant 1 form from the unfavourite dialog layout by finding four
 * TextViews by id. The second constructor builds variant 0 from an ImageView title, a
 * ConstraintLayout text area and an ImageView remove view. The title, text and remove fields are
 * typed View so that they can hold either form. Callers should therefore check variant before
 * casting those fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class UnfavouriteDialogBinding implements ViewBinding {
    // Tells which of the two layouts built this instance; both return the same root.
    public final int variant;
    public final TextView cancelButton;
    public final View deleteDialogBoxText;
    public final View deleteTitleText;
    public final View removeButton;
    public final ConstraintLayout rootView;

    /**
     * This TextView-only form is the one inflate uses; it always sets variant to 1.
     */
    public UnfavouriteDialogBinding(
        ConstraintLayout rootView,
        TextView cancelButton,
        TextView deleteDialogBoxText,
        TextView deleteTitleText,
        TextView removeButton
    ) {
        this.variant = 1;
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.deleteDialogBoxText = deleteDialogBoxText;
        this.deleteTitleText = deleteTitleText;
        this.removeButton = removeButton;
    }

    public static UnfavouriteDialogBinding inflate(LayoutInflater layoutInflater) {
        // The null parent leaves the root unattached; the caller shows it, for example as a
        // dialog's content.
        View rootView = layoutInflater.inflate(R.layout.unfavourite_dialog, null, false);
        // id is updated before every lookup so the exception names the first missing view. For
        // example, if only the title is absent, the message names R.id.deleteTitleText.
        int id = R.id.cancelButton;
        TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.deleteDialogBoxText;
            TextView deleteDialogBoxText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteDialogBoxText != null) {
                id = R.id.deleteTitleText;
                TextView deleteTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (deleteTitleText != null) {
                    // The remove button is looked up under R.id.remove, an id name that differs
                    // from the field name.
                    id = R.id.remove;
                    TextView removeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (removeButton != null) {
                        // The root is cast to ConstraintLayout here; a layout with another root
                        // type fails with ClassCastException.
                        return new UnfavouriteDialogBinding(
                            (ConstraintLayout) rootView,
                            cancelButton,
                            deleteDialogBoxText,
                            deleteTitleText,
                            removeButton
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The parameter order differs from the other constructor: title, text area, cancel, then
     * remove. The ImageView and ConstraintLayout parameter types keep the two overloads distinct
     * at compile time.
     */
    public UnfavouriteDialogBinding(
        ConstraintLayout rootView,
        ImageView deleteTitleText,
        ConstraintLayout deleteDialogBoxText,
        TextView cancelButton,
        ImageView removeButton
    ) {
        // Variant 0 marks this form, so deleteTitleText and removeButton hold ImageViews and
        // deleteDialogBoxText holds a ConstraintLayout.
        this.variant = 0;
        this.rootView = rootView;
        this.deleteTitleText = deleteTitleText;
        this.deleteDialogBoxText = deleteDialogBoxText;
        this.cancelButton = cancelButton;
        this.removeButton = removeButton;
    }

    /**
     * Returns the root, typed as ConstraintLayout; every variant has the same root.
     */
    @Override
    public ConstraintLayout getRoot() {
        // The covariant ConstraintLayout return type lets callers use layout-specific methods
        // without casting the root.
        ConstraintLayout rootView = this.rootView;
        return rootView;
    }
}
