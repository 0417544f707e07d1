/*
 * Holds final references to the root and the eight views of the favourite-videos layout, so screen
 * code reads them as fields; the constructor stores each argument unchanged and getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_video_fav: the favourite videos list with its empty and permission
 * states. Field names follow the ids.
 */
public final class VideoFavouriteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyFavouriteVideoText;

  @NonNull
  public final RecyclerView favVideoRV;

  @NonNull
  public final ImageView noFavouriteVideo;

  @NonNull
  public final TextView permissionBtn;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final ImageView permissionImg;

  @NonNull
  public final TextView permissionRequiredTxt;

  @NonNull
  public final TextView scopePermission;

  public VideoFavouriteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyFavouriteVideoText,
      @NonNull RecyclerView favVideoRV,
      @NonNull ImageView noFavouriteVideo,
      @NonNull TextView permissionBtn,
      @NonNull TextView permissionDesc,
      @NonNull ImageView permissionImg,
      @NonNull TextView permissionRequiredTxt,
      @NonNull TextView scopePermission) {
    this.rootView = rootView;
    this.emptyFavouriteVideoText = emptyFavouriteVideoText;
    this.favVideoRV = favVideoRV;
    this.noFavouriteVideo = noFavouriteVideo;
    this.permissionBtn = permissionBtn;
    this.permissionDesc = permissionDesc;
    this.permissionImg = permissionImg;
    this.permissionRequiredTxt = permissionRequiredTxt;
    this.scopePermission = scopePermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that the constructor received, on every call.
    return rootView;
  }
}
