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
 * passes it. Field names follow the ids.
 */
public final class VideoSubFolderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noFolderImg;

  @NonNull
  public final ImageView permissionImg;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView noFolderText;

  @NonNull
  public final TextView permissionBtn;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final TextView permissionRequiredTxt;

  @NonNull
  public final TextView scopePermission;

  @NonNull
  public final RecyclerView folderRV;

  public VideoSubFolderFragmentBinding(@NonNull ImageView noFolderImg,
      @NonNull ImageView permissionImg,
      @NonNull ProgressBar circularProgressBar,
      @NonNull TextView details,
      @NonNull TextView noFolderText,
      @NonNull TextView permissionBtn,
      @NonNull TextView permissionDesc,
      @NonNull TextView permissionRequiredTxt,
      @NonNull TextView scopePermission,
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView folderRV) {
    this.noFolderImg = noFolderImg;
    this.permissionImg = permissionImg;
    this.circularProgressBar = circularProgressBar;
    this.details = details;
    this.noFolderText = noFolderText;
    this.permissionBtn = permissionBtn;
    this.permissionDesc = permissionDesc;
    this.permissionRequiredTxt = permissionRequiredTxt;
    this.scopePermission = scopePermission;
    this.rootView = rootView;
    this.folderRV = folderRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
