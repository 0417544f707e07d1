/*
 * Wraps one favourite-video row so that its seven child views are found once and then read as
 * fields. bind is the entry point: it looks up each view by id under the given root, in the order
 * the fields are declared. It returns the full binding, or throws for the first view it cannot
 * find. The root itself must be a ConstraintLayout, because it is cast before being stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrinor.media.player.R;

/**
 * Row of a favourite video: thumbnail, title, duration, resolution and size, the selection
 * check box and the favourite heart.
 */
public final class FavouriteAdapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView videoImg;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final TextView videoResolution;

  @NonNull
  public final TextView videoSize;

  /**
   * This is an ImageView, not a CompoundButton, so it has no checked state of its own; any
   * selection state has to be kept by the caller and shown through the image.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView favouritee;

  public FavouriteAdapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView videoImg,
      @NonNull TextView videoTitle,
      @NonNull TextView videoDuration,
      @NonNull TextView videoResolution,
      @NonNull TextView videoSize,
      @NonNull ImageView checkBox,
      @NonNull ImageView favouritee) {
    this.rootView = rootView;
    this.videoImg = videoImg;
    this.videoTitle = videoTitle;
    this.videoDuration = videoDuration;
    this.videoResolution = videoResolution;
    this.videoSize = videoSize;
    this.checkBox = checkBox;
    this.favouritee = favouritee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteAdapBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    // Every null check in this labelled block jumps past the return to the throw, and id keeps the
    // last id tried. For example, if videoResolution is absent, videoImg, videoTitle and
    // videoDuration were already found, and the message names videoResolution.
    missingId: {
      id = R.id.videoImg;
      // findChildViewById searches the views below rootView, and the cast throws
      // ClassCastException if the id belongs to a view of another type.
      ShapeableImageView videoImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoDuration;
      TextView videoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.videoResolution;
      TextView videoResolution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoResolution == null) {
        break missingId;
      }

      id = R.id.videoSize;
      TextView videoSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.favouritee;
      ImageView favouritee = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favouritee == null) {
        break missingId;
      }

      return new FavouriteAdapBinding((ConstraintLayout) rootView, videoImg, videoTitle, videoDuration, videoResolution, videoSize, checkBox, favouritee);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // callers see an absent view as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
