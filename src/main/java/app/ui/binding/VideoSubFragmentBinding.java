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
 * The root is the tenth constructor argument, as FragmentComponentImpl passes it. Field
 * names follow the ids, save those the screens read under another name.
 */
public final class VideoSubFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noVideoImg;

  @NonNull
  public final ImageView permissionImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView emptyVideoText;

  @NonNull
  public final TextView permissionBtn;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final TextView permissionRequiredTxt;

  @NonNull
  public final TextView scopePermission;

  @NonNull
  public final RecyclerView videoRecyclerView;

  public VideoSubFragmentBinding(@NonNull ImageView noVideoImg,
      @NonNull ImageView permissionImg,
      @NonNull ProgressBar progressBar,
      @NonNull TextView details,
      @NonNull TextView emptyVideoText,
      @NonNull TextView permissionBtn,
      @NonNull TextView permissionDesc,
      @NonNull TextView permissionRequiredTxt,
      @NonNull TextView scopePermission,
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView videoRecyclerView) {
    this.noVideoImg = noVideoImg;
    this.permissionImg = permissionImg;
    this.progressBar = progressBar;
    this.details = details;
    this.emptyVideoText = emptyVideoText;
    this.permissionBtn = permissionBtn;
    this.permissionDesc = permissionDesc;
    this.permissionRequiredTxt = permissionRequiredTxt;
    this.scopePermission = scopePermission;
    this.rootView = rootView;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
