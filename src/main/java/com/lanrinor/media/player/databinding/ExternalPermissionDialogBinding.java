/*
 * Resolves the confirm and cancel children of an already inflated view into a holder. There is no
 * inflate method, so the caller supplies the tree, and bind checks that both views are present
 * before building the instance.
 */
package com.lanrinor.media.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

/**
 * The dialog that asks for storage permission: allow and cancel buttons.
 */
public final class ExternalPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView cancel;

  public ExternalPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm,
      @NonNull TextView cancel) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPermissionDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    // Each lookup sets id first, so a missing cancel exits with id equal to R.id.cancel and the
    // message names that view.
    missingId: {
      id = R.id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new ExternalPermissionDialogBinding((ConstraintLayout) rootView, confirm, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
