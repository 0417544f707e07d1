/*
 * Binds the hide_folder_guide_dialog layout: inflate builds the tree, and bind fetches the check
 * box and confirm button and wraps them with the root. A built instance holds both views, since
 * bind throws as soon as one is absent.
 */
package com.lanrinor.media.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

/**
 * Guide shown before hiding a folder: a "don't show again" check box and the confirm button.
 */
public final class HideFolderGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A real CheckBox, so callers can read its checked state directly.
   */
  @NonNull
  public final CheckBox notShowCheckBox;

  @NonNull
  public final TextView confirm;

  public HideFolderGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox notShowCheckBox,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.notShowCheckBox = notShowCheckBox;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HideFolderGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HideFolderGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached and added to parent only on request; parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.hide_folder_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HideFolderGuideDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    missingId: {
      id = R.id.notShowCheckBox;
      // The cast requires the layout's notShowCheckBox to be a CheckBox or a subclass; any other
      // view type raises ClassCastException here, not a missing-view error.
      CheckBox notShowCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (notShowCheckBox == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new HideFolderGuideDialogBinding((ConstraintLayout) rootView, notShowCheckBox, confirm);
    }
    // For example, a layout with no confirm view leaves id at R.id.confirm, and the exception
    // names it as package:id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
