/*
 * Wraps the root and four required views of the conversion_dialog layout in one holder. inflate
 * builds the tree and defers to bind, which looks the views up one by one and throws on the first
 * absent one, so each field of a built instance is set; getRoot returns the tree's root.
 */
package com.lanrinor.media.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

/**
 * Progress dialog of a video-to-MP3 conversion: its progress bar and percentage, the close
 * icon and the cancel button.
 */
public final class ConversionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the same R.id.cancel as other layouts' cancel views, but here it must be an
   * ImageView; the cast in bind fails if the layout declares another type.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView cancelbtn;

  public ConversionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvPercentage,
      @NonNull TextView cancelbtn) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.progressBar = progressBar;
    this.tvPercentage = tvPercentage;
    this.cancelbtn = cancelbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the parent's layout params while addView
    // does the attaching; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.conversion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversionDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      // The lookups run in a fixed order and id is reassigned before each, so when two views are
      // missing only the first in this order is reported, cancel before progressBar.
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      TextView cancelbtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException even after all four views were found.
      return new ConversionDialogBinding((ConstraintLayout) rootView, cancel, progressBar, tvPercentage, cancelbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
