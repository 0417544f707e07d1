/*
 * Binds the conversion_discard_dialog layout: inflate creates its view tree and bind resolves the
 * confirm and cancelButton children into final fields, so callers can wire both buttons without
 * lookups. A missing child makes bind throw instead of returning a half-filled holder.
 */
package com.lanrinor.media.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

/**
 * Asks whether to discard a running conversion: confirm and cancel buttons.
 */
public final class ConversionDiscardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView cancelButton;

  public ConversionDiscardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm,
      @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversionDiscardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversionDiscardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversion_discard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversionDiscardDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    missingId: {
      // confirm is looked up before cancelButton; if both are absent, only confirm's id reaches
      // the exception message.
      id = R.id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new ConversionDiscardDialogBinding((ConstraintLayout) rootView, confirm, cancelButton);
    }
    // When the block is left by break, id holds the lookup that failed; getResourceName turns it
    // into the package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
