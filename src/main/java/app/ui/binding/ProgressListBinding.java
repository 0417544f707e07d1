/*
 * Holds the views of a list screen under a ConstraintLayout root: an icon, a divider, a progress
 * bar, the RecyclerView, and an empty-state icon and text. The caller finds these views and passes
 * them to the constructor. All seven references are final, so each field keeps the view it was
 * first given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView iconView;

  @NonNull public final View divider;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recyclerList;

  @NonNull public final ImageView emptyIcon;

  @NonNull public final TextView emptyText;

  public ProgressListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull View divider, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerList, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
