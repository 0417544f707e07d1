/*
 * Groups an image, a LinearLayout container, a divider and an inner ConstraintLayout under one
 * ConstraintLayout root, filled only through the constructor. The container is exposed under two
 * names, so code reading container and code reading bannerContainer work on the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintContainerBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView imageView;

  @NonNull public final LinearLayout container;

  @NonNull public final View divider;

  @NonNull public final ConstraintLayout content;

  /** The banner slot (the same view as container), as HiddenFoldersActivity reads it. */
  @NonNull public final LinearLayout bannerContainer;

  public ConstraintContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.divider = divider;
    this.content = content;
    // No separate banner view is passed in; assigning container here means adding children through
    // either field fills the same layout.
    this.bannerContainer = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
