package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A ConstraintLayout root with one divider view.
 */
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
    // variant is stored, but every value returns rootView.
    switch (variant) {
      default:
        return rootView;
    }
  }
}
