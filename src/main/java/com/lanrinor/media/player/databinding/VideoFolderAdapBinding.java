/*
 * Holds the views of one video_folder_adap row so callers can fill and wire them without lookups.
 * inflate builds the row and hands it to bind, which looks up its six children in constructor
 * order and throws on the first one absent, so an instance never has a null field. getRoot returns
 * the row's outer layout.
 */
package com.lanrinor.media.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

/**
 * Row of a video folder in list view: name and video count, the menu button and the
 * selection check box.
 */
public final class VideoFolderAdapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout folderSelectable;

  @NonNull
  public final ConstraintLayout folderViewLayout;

  @NonNull
  public final TextView videoFolderName;

  @NonNull
  public final TextView numberOfVideos;

  @NonNull
  public final ImageView menuBar;

  /**
   * An ImageView, not a CheckBox: unlike HideFolderGuideDialogBinding's notShowCheckBox, it has no
   * checked state of its own.
   */
  @NonNull
  public final ImageView checkBox;

  public VideoFolderAdapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout folderSelectable,
      @NonNull ConstraintLayout folderViewLayout,
      @NonNull TextView videoFolderName,
      @NonNull TextView numberOfVideos,
      @NonNull ImageView menuBar,
      @NonNull ImageView checkBox) {
    this.rootView = rootView;
    this.folderSelectable = folderSelectable;
    this.folderViewLayout = folderViewLayout;
    this.videoFolderName = videoFolderName;
    this.numberOfVideos = numberOfVideos;
    this.menuBar = menuBar;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFolderAdapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFolderAdapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lends layout params while the root stays detached, unless attachToParent asks for
    // addView, which then needs parent non-null.
    View root = inflater.inflate(R.layout.video_folder_adap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFolderAdapBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    missingId: {
      // Six lookups follow in the order of the constructor's parameters, and id is overwritten
      // before each, so after a break it names the first missing view: numberOfVideos when both it
      // and menuBar are absent.
      id = R.id.folderSelectable;
      ConstraintLayout folderSelectable = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (folderSelectable == null) {
        break missingId;
      }

      id = R.id.folderViewLayout;
      ConstraintLayout folderViewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (folderViewLayout == null) {
        break missingId;
      }

      id = R.id.videoFolderName;
      TextView videoFolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoFolderName == null) {
        break missingId;
      }

      id = R.id.numberOfVideos;
      TextView numberOfVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfVideos == null) {
        break missingId;
      }

      id = R.id.menuBar;
      ImageView menuBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuBar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Every child was found non-null before this point; the unchecked cast still requires the
      // row's root to be a ConstraintLayout.
      return new VideoFolderAdapBinding((ConstraintLayout) rootView, folderSelectable, folderViewLayout, videoFolderName, numberOfVideos, menuBar, checkBox);
    }
    // getResourceName gives the package:id/name form, so the message reads like "Missing required
    // view with ID: package:id/menuBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
