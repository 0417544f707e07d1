package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanrinor.media.player.R;

/**
 * Views of fragment_video_sub_playlist: the playlists list, the "create new playlist" row,
 * its empty and permission states. Field names follow the ids, save those
 * the screens read under another name: recyclerView = playlistRecyclerView, emptyView =
 * createNewPlayList (shown with the list once loading ends). progressBar, the loading spinner,
 * is looked up here, as the component passes no argument for it.
 */
public final class VideoSubPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout createNewPlayList;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView emptyStateView;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView permissionBtn;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final ImageView permissionImg;

  @NonNull
  public final TextView permissionRequiredTxt;

  @NonNull
  public final RecyclerView playlistRecyclerView;

  @NonNull
  public final TextView scopePermission;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The six TextViews among these arguments are told apart only by position, so a swapped pair
   * compiles and binds the wrong view.
   */
  public VideoSubPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createNewPlayList,
      @NonNull TextView details,
      @NonNull ImageView emptyStateView,
      @NonNull TextView emptyStateText,
      @NonNull TextView permissionBtn,
      @NonNull TextView permissionDesc,
      @NonNull ImageView permissionImg,
      @NonNull TextView permissionRequiredTxt,
      @NonNull RecyclerView playlistRecyclerView,
      @NonNull TextView scopePermission) {
    this.rootView = rootView;
    this.createNewPlayList = createNewPlayList;
    this.details = details;
    this.emptyStateView = emptyStateView;
    this.emptyStateText = emptyStateText;
    this.permissionBtn = permissionBtn;
    this.permissionDesc = permissionDesc;
    this.permissionImg = permissionImg;
    this.permissionRequiredTxt = permissionRequiredTxt;
    this.playlistRecyclerView = playlistRecyclerView;
    this.scopePermission = scopePermission;
    // recyclerView and emptyView are the same objects as playlistRecyclerView and
    // createNewPlayList, so an adapter or visibility set through one name shows through both.
    this.recyclerView = playlistRecyclerView;
    this.emptyView = createNewPlayList;
    // No ProgressBar is passed in, so it is looked up by id in rootView's tree; findViewById
    // returns the first view there with R.id.progressBar.
    this.progressBar = rootView.findViewById(R.id.progressBar);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
