/*
 * Inflates a video list row and binds its checkbox, menu icon, thumbnail and its duration,
 * resolution, size and title texts. The two-argument inflate does the lookups, checking eleven ids
 * in order and throwing on the first one missing. The three-argument inflate delegates to it and
 * then attaches the row when asked. Five views can be reached under two names each, and both names
 * refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class VideoItemBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView checkBox;

  @NonNull public final ConstraintLayout linearView;

  @NonNull public final ImageView menuBar;

  @NonNull public final TextView duration;

  @NonNull public final ShapeableImageView thumbnail;

  @NonNull public final TextView resolution;

  @NonNull public final TextView size;

  @NonNull public final TextView title;

  // The same views under the names VideoListAdapter reads.
  @NonNull public final TextView videoFolderName;

  @NonNull public final TextView videoDuration;

  @NonNull public final TextView videoDimension;

  @NonNull public final TextView sizeInMb;

  @NonNull public final ShapeableImageView videoThumbnail;

  /**
   * The parameter order differs from the field order, with root seventh. duration, resolution,
   * size and title are all TextViews, so a swapped call compiles and mislabels the fields.
   */
  public VideoItemBinding(@NonNull ImageView checkBox, @NonNull ImageView menuBar,
      @NonNull TextView duration, @NonNull TextView resolution, @NonNull TextView size,
      @NonNull TextView title, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout linearView, @NonNull ShapeableImageView thumbnail) {
    this.rootView = root;
    this.checkBox = checkBox;
    this.linearView = linearView;
    this.menuBar = menuBar;
    this.duration = duration;
    this.thumbnail = thumbnail;
    this.resolution = resolution;
    this.size = size;
    this.title = title;
    // These five assignments alias views already held: videoFolderName is title, videoDuration is
    // duration, videoDimension is resolution, sizeInMb is size and videoThumbnail is thumbnail.
    this.videoFolderName = title;
    this.videoDuration = duration;
    this.videoDimension = resolution;
    this.sizeInMb = size;
    this.videoThumbnail = thumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // All lookups run before any attaching, so a row that is missing a view throws without ever
    // being added to parent.
    VideoItemBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite the Nullable mark,
      // because addView is called on it.
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // This overload never attaches the row. With attachToRoot false, parent serves only to build
    // the row's layout parameters, and it may be null.
    View root = inflater.inflate(R.layout.video_adap_linear, parent, false);
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = (ImageView) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      // lineSeparator, timeDurationText and videoPlayIcon must exist for inflate to succeed, but
      // none of them is stored in the binding.
      id = R.id.lineSeparator;
      TextView lineSeparator = (TextView) ViewBindings.findChildViewById(root, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.linearView;
      ConstraintLayout linearView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.menuBar;
      ImageView menuBar = (ImageView) ViewBindings.findChildViewById(root, id);
      if (menuBar == null) {
        break missingId;
      }

      id = R.id.timeDurationText;
      TextView timeDurationText = (TextView) ViewBindings.findChildViewById(root, id);
      if (timeDurationText == null) {
        break missingId;
      }

      // Layout ids map onto differently named fields: videoDuration fills duration, videoImg fills
      // thumbnail, videoResolution fills resolution, videoSize fills size and videoTitle fills
      // title.
      id = R.id.videoDuration;
      TextView videoDuration = (TextView) ViewBindings.findChildViewById(root, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.videoImg;
      ShapeableImageView videoImg = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon;
      ImageView videoPlayIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.videoResolution;
      TextView videoResolution = (TextView) ViewBindings.findChildViewById(root, id);
      if (videoResolution == null) {
        break missingId;
      }

      id = R.id.videoSize;
      TextView videoSize = (TextView) ViewBindings.findChildViewById(root, id);
      if (videoSize == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which puts root seventh and linearView
      // eighth.
      return new VideoItemBinding(checkBox, menuBar, videoDuration, videoResolution, videoSize,
          videoTitle, (ConstraintLayout) root, linearView, videoImg);
    }
    // id still holds the failed lookup; for example, a missing videoImg yields a message naming
    // that id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
