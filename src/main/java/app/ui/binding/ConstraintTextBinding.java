/*
 * Inflates the equalizer preset row and wraps its root and the presetText TextView. The static
 * inflate builds the row, attaches it when asked, finds the required text view and throws if it is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

public final class ConstraintTextBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView text;

  public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates an equalizer preset row (equalizer_preset_item) and binds its text. */
  @NonNull
  public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself rather than the parent, so the
    // ConstraintLayout cast below applies to the row; parent may be null when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.equalizer_preset_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    TextView text = ViewBindings.findChildViewById(root, R.id.presetText);
    if (text == null) {
      // The message carries the id's resource name, so a layout without presetText names that id
      // rather than failing with a bare null.
      String missingIdName = root.getResources().getResourceName(R.id.presetText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    return new ConstraintTextBinding((ConstraintLayout) root, text);
  }
}
