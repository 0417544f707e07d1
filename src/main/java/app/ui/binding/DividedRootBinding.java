/*
 * Wraps an already inflated ConstraintLayout together with the view whose id is divider inside it.
 * Unlike the inflating bindings, bind takes an existing view, so the caller is responsible for
 * inflating and attaching it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrinor.media.player.R;

public final class DividedRootBinding implements ViewBinding {

  // Selects the layout variant; every variant shares the same root
  public final int variant;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final View divider;

  public DividedRootBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      default:
        return rootView;
    }
  }

  /**
   * Binds a ConstraintLayout root holding a view with id divider (date_layout); variant 0.
   */
  @NonNull
  public static DividedRootBinding bind(@NonNull View rootView) {
    // A missing divider throws before the root is cast, so the error names the id rather than
    // failing on the cast.
    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.divider)));
    }
    // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
    return new DividedRootBinding((ConstraintLayout) rootView, divider, 0);
  }
}
