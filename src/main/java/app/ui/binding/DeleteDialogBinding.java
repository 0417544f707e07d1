/*
 * Inflates the folder delete dialog and binds its cancel and confirm buttons and its message text
 * under a ConstraintLayout root. The static inflate checks four ids in a fixed order, then either
 * returns a binding with variant 0 or throws naming the first id it could not find. getRootLayout
 * and getRoot both return the one stored root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class DeleteDialogBinding implements ViewBinding {

  // Selects the layout variant; every variant shares the same root
  public final int variant;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView cancelButton;

  @NonNull public final TextView deleteConfirm;

  @NonNull public final View dialogText;

  /**
   * dialogText is declared as a View although a TextView is required here, so callers reading the
   * field must cast it to reach text methods.
   */
  public DeleteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView deleteConfirm, @NonNull TextView dialogText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteConfirm = deleteConfirm;
    this.dialogText = dialogText;
  }

  /**
   * Returns the root typed as ConstraintLayout, which spares callers the cast that getRoot's View
   * return type would need.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      default:
        return rootView;
    }
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.folder_delete_dialog, null, false);
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if cancelButton and deleteConfirm are found but deleteDialogBoxText is not, the
    // throw below names deleteDialogBoxText.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteConfirm;
      TextView deleteConfirm = (TextView) ViewBindings.findChildViewById(root, id);
      if (deleteConfirm == null) {
        break missingId;
      }

      id = R.id.deleteDialogBoxText;
      TextView deleteDialogBoxText = (TextView) ViewBindings.findChildViewById(root, id);
      if (deleteDialogBoxText == null) {
        break missingId;
      }

      // deleteTitleText is checked like the other views, so a layout without it fails here even
      // though the binding has no field for it.
      id = R.id.deleteTitleText;
      TextView deleteTitleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (deleteTitleText == null) {
        break missingId;
      }

      return new DeleteDialogBinding((ConstraintLayout) root, cancelButton, deleteConfirm,
          deleteDialogBoxText, 0);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
