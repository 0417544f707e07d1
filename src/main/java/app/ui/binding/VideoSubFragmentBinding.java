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
 * Views of fragment_video_sub: the videos list, its progress, empty and permission states.
 * The root is the tenth constructor argument, as FragmentComponentImpl passes it. Fields
 * carry the names the screen's code reads: noVideoImg = emptyStateView, emptyVideoText =
 * emptyStateText (noVideoText), permissionImg = imgFile, permissionDesc = btnAllow,
 * permissionBtn = txtPermission, permissionRequiredTxt = txtAllowFileAccess, scopePermission =
 * rcVideoFile, details = txtSubText (btnGoToSetting), circularProgressBar = progressBar
 * (loadingView), videoRV = videoRecyclerView.
 */
public final class VideoSubFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyStateView;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtSubText;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView txtPermission;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView txtAllowFileAccess;

  @NonNull
  public final TextView rcVideoFile;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /** Second names users read for views above (emptyStateText, txtSubText, progressBar). */
  @NonNull
  public final TextView noVideoText;

  @NonNull
  public final TextView btnGoToSetting;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * As in the folder binding, the root is the tenth argument, and the six TextViews before it go
   * by position only.
   */
  public VideoSubFragmentBinding(@NonNull ImageView emptyStateView,
      @NonNull ImageView imgFile,
      @NonNull ProgressBar progressBar,
      @NonNull TextView txtSubText,
      @NonNull TextView emptyStateText,
      @NonNull TextView txtPermission,
      @NonNull TextView btnAllow,
      @NonNull TextView txtAllowFileAccess,
      @NonNull TextView rcVideoFile,
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView videoRecyclerView) {
    this.emptyStateView = emptyStateView;
    this.imgFile = imgFile;
    this.progressBar = progressBar;
    this.txtSubText = txtSubText;
    this.emptyStateText = emptyStateText;
    this.txtPermission = txtPermission;
    this.btnAllow = btnAllow;
    this.txtAllowFileAccess = txtAllowFileAccess;
    this.rcVideoFile = rcVideoFile;
    this.rootView = rootView;
    this.videoRecyclerView = videoRecyclerView;
    // noVideoText is emptyStateText, btnGoToSetting is txtSubText and loadingView is progressBar.
    // Each pair is one view, so showing or hiding it through one name does so for the other.
    this.noVideoText = emptyStateText;
    this.btnGoToSetting = txtSubText;
    this.loadingView = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
