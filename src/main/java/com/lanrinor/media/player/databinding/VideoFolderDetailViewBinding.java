/*
 * Holds the views of one video_folder_detail_view row so callers can fill them without lookups.
 * inflate builds the row and hands it to bind, which resolves all fourteen children in a fixed
 * order and throws on the first absent one, so a built instance never has a null field. Callers
 * get the views through the final fields and the row itself through getRoot.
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
 * Row of a video folder in detail view: name, video count, arrow and check box, and the
 * first four videos' thumbnails with their play icons.
 */
public final class VideoFolderDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout folderSelectable;

  @NonNull
  public final TextView videoFolderName;

  @NonNull
  public final TextView numberOfVideos;

  @NonNull
  public final ImageView rightArrow;

  /**
   * An ImageView, like the list-view row's checkBox, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView checkBox;

  /**
   * A second nested layout beside folderSelectable; the layout must contain both for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout folderViewDetailLayout;

  /**
   * Slot 1 of four; each videoImgN pairs with videoPlayIconN, and bind requires all eight, so a
   * layout with only three slots fails to bind rather than leaving fields null.
   */
  @NonNull
  public final ImageView videoImg1;

  @NonNull
  public final ImageView videoPlayIcon1;

  @NonNull
  public final ImageView videoImg2;

  @NonNull
  public final ImageView videoPlayIcon2;

  @NonNull
  public final ImageView videoImg3;

  @NonNull
  public final ImageView videoPlayIcon3;

  @NonNull
  public final ImageView videoImg4;

  @NonNull
  public final ImageView videoPlayIcon4;

  /**
   * Stores the given views without checks; bind is the path that guarantees each is non-null, so
   * direct callers must uphold that themselves.
   */
  public VideoFolderDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout folderSelectable,
      @NonNull TextView videoFolderName,
      @NonNull TextView numberOfVideos,
      @NonNull ImageView rightArrow,
      @NonNull ImageView checkBox,
      @NonNull ConstraintLayout folderViewDetailLayout,
      @NonNull ImageView videoImg1,
      @NonNull ImageView videoPlayIcon1,
      @NonNull ImageView videoImg2,
      @NonNull ImageView videoPlayIcon2,
      @NonNull ImageView videoImg3,
      @NonNull ImageView videoPlayIcon3,
      @NonNull ImageView videoImg4,
      @NonNull ImageView videoPlayIcon4) {
    this.rootView = rootView;
    this.folderSelectable = folderSelectable;
    this.videoFolderName = videoFolderName;
    this.numberOfVideos = numberOfVideos;
    this.rightArrow = rightArrow;
    this.checkBox = checkBox;
    this.folderViewDetailLayout = folderViewDetailLayout;
    this.videoImg1 = videoImg1;
    this.videoPlayIcon1 = videoPlayIcon1;
    this.videoImg2 = videoImg2;
    this.videoPlayIcon2 = videoPlayIcon2;
    this.videoImg3 = videoImg3;
    this.videoPlayIcon3 = videoPlayIcon3;
    this.videoImg4 = videoImg4;
    this.videoPlayIcon4 = videoPlayIcon4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFolderDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFolderDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; addView below does it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.video_folder_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFolderDetailViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order, with id overwritten before each; the
      // first null breaks out, so later views are never looked up.
      id = R.id.folderSelectable;
      ConstraintLayout folderSelectable = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (folderSelectable == null) {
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

      id = R.id.rightArrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.folderViewDetailLayout;
      ConstraintLayout folderViewDetailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (folderViewDetailLayout == null) {
        break missingId;
      }

      // The preview slots are checked image then icon, slot by slot: with videoPlayIcon2 and
      // videoImg3 both absent, the break happens at videoPlayIcon2 and only that id is reported.
      id = R.id.videoImg1;
      ImageView videoImg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoImg1 == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon1;
      ImageView videoPlayIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon1 == null) {
        break missingId;
      }

      id = R.id.videoImg2;
      ImageView videoImg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoImg2 == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon2;
      ImageView videoPlayIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon2 == null) {
        break missingId;
      }

      id = R.id.videoImg3;
      ImageView videoImg3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoImg3 == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon3;
      ImageView videoPlayIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon3 == null) {
        break missingId;
      }

      id = R.id.videoImg4;
      ImageView videoImg4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoImg4 == null) {
        break missingId;
      }

      // The last lookup; passing it means all fourteen views were found.
      id = R.id.videoPlayIcon4;
      ImageView videoPlayIcon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon4 == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a layout whose root is not a ConstraintLayout raises
      // ClassCastException here even with all children present.
      return new VideoFolderDetailViewBinding((ConstraintLayout) rootView, folderSelectable, videoFolderName, numberOfVideos, rightArrow, checkBox, folderViewDetailLayout, videoImg1, videoPlayIcon1, videoImg2, videoPlayIcon2, videoImg3, videoPlayIcon3, videoImg4, videoPlayIcon4);
    }
    // id still holds the failed lookup, for instance R.id.videoImg4, which getResourceName renders
    // as package:id/videoImg4 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
