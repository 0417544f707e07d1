package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_video_sub_folder: the video folders list, its progress, empty and
 * permission states. The root is the tenth constructor argument, as FragmentComponentImpl
 * passes it. Fields carry the names the screen's code reads: noFolderImg = emptyStateView
 * (iconWarnVideo), noFolderText = emptyStateText (relativeWarnVideo, emptyText), permissionImg =
 * iconThumbsUpVideo, permissionDesc = textThumbsUpVideo, permissionBtn = relativeVideoThumbsUp,
 * permissionRequiredTxt = rootWarnVideo, scopePermission = textAllowVideo, details =
 * videoAllowPermission, circularProgressBar = loadingView, folderRV (folderRecyclerView).
 */
public final class VideoSubFolderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyStateView;

  @NonNull
  public final ImageView iconThumbsUpVideo;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView videoAllowPermission;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView relativeVideoThumbsUp;

  @NonNull
  public final TextView textThumbsUpVideo;

  @NonNull
  public final TextView rootWarnVideo;

  @NonNull
  public final TextView textAllowVideo;

  @NonNull
  public final RecyclerView folderRV;

  /** Second names users read for views above (folderRV, emptyStateView, emptyStateText, loadingView). */
  @NonNull
  public final RecyclerView folderRecyclerView;

  @NonNull
  public final ImageView iconWarnVideo;

  @NonNull
  public final TextView relativeWarnVideo;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar circularProgressBar;

  /**
   * The root comes tenth, not first as in most bindings. The six TextViews before it are told
   * apart only by position, so a swapped pair still compiles.
   */
  public VideoSubFolderFragmentBinding(@NonNull ImageView emptyStateView,
      @NonNull ImageView iconThumbsUpVideo,
      @NonNull ProgressBar loadingView,
      @NonNull TextView videoAllowPermission,
      @NonNull TextView emptyStateText,
      @NonNull TextView relativeVideoThumbsUp,
      @NonNull TextView textThumbsUpVideo,
      @NonNull TextView rootWarnVideo,
      @NonNull TextView textAllowVideo,
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView folderRV) {
    this.emptyStateView = emptyStateView;
    this.iconThumbsUpVideo = iconThumbsUpVideo;
    this.loadingView = loadingView;
    this.videoAllowPermission = videoAllowPermission;
    this.emptyStateText = emptyStateText;
    this.relativeVideoThumbsUp = relativeVideoThumbsUp;
    this.textThumbsUpVideo = textThumbsUpVideo;
    this.rootWarnVideo = rootWarnVideo;
    this.textAllowVideo = textAllowVideo;
    this.rootView = rootView;
    this.folderRV = folderRV;
    // folderRecyclerView is the same RecyclerView as folderRV, so an adapter set through either
    // name is the one both return.
    this.folderRecyclerView = folderRV;
    // iconWarnVideo is emptyStateView, and relativeWarnVideo and emptyText are both
    // emptyStateText. Visibility set through any one name changes the single view behind all of
    // them.
    this.iconWarnVideo = emptyStateView;
    this.relativeWarnVideo = emptyStateText;
    this.emptyText = emptyStateText;
    // circularProgressBar and loadingView are one ProgressBar.
    this.circularProgressBar = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
