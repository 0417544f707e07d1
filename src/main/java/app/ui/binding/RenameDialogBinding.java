/*
 * Inflates the rename dialog and binds its header line, cancel and confirm buttons, clear icon and
 * name field under a ConstraintLayout root. inflate looks up seven ids in order and throws naming
 * the first one missing. The centre section and the title are checked but have no fields. The root
 * is reachable as both rootView and root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class RenameDialogBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final View bottomLine;

  @NonNull public final TextView cancelButton;

  @NonNull public final ImageView clearIcon;

  @NonNull public final TextView renameConfirm;

  @NonNull public final EditText renameEditText;

  // The root under the name the Java listeners read.
  @NonNull public final ConstraintLayout root;

  /**
   * The parameters are stored one to one, and root receives the same view as rootView, so the two
   * fields can never differ.
   */
  public RenameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView cancelButton, @NonNull ImageView clearIcon,
      @NonNull TextView renameConfirm, @NonNull EditText renameEditText) {
    this.rootView = rootView;
    this.root = rootView;
    this.bottomLine = bottomLine;
    this.cancelButton = cancelButton;
    this.clearIcon = clearIcon;
    this.renameConfirm = renameConfirm;
    this.renameEditText = renameEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    View root = inflater.inflate(R.layout.rename_dialog, null, false);
    int id;
    missingId: {
      // Field names differ from layout ids here: bottomLineAtHeader fills bottomLine and, further
      // down, emptyNameCross fills clearIcon, so searching the layout by field name will not find
      // these views.
      id = R.id.bottomLineAtHeader;
      View bottomLine = ViewBindings.findChildViewById(root, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The centre section is cast to ConstraintLayout, so a layout that uses another type there
      // fails with ClassCastException instead of the missing-view message.
      id = R.id.centerSection;
      ConstraintLayout centerSection = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (centerSection == null) {
        break missingId;
      }

      id = R.id.emptyNameCross;
      ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.renameConfirm;
      TextView renameConfirm = (TextView) ViewBindings.findChildViewById(root, id);
      if (renameConfirm == null) {
        break missingId;
      }

      id = R.id.renameEditText;
      EditText renameEditText = (EditText) ViewBindings.findChildViewById(root, id);
      if (renameEditText == null) {
        break missingId;
      }

      id = R.id.renameTitleText;
      TextView renameTitleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (renameTitleText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order, where clearIcon sits between the two
      // TextViews cancelButton and renameConfirm.
      return new RenameDialogBinding((ConstraintLayout) root, bottomLine, cancelButton, clearIcon,
          renameConfirm, renameEditText);
    }
    // getResourceName gives the name of the missing id; for example, an absent renameEditText
    // yields a message naming that id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
