package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_audio_fav: the favourite songs list, its empty and permission states,
 * and the bottom bar of the song now playing. Field names follow the ids, save those
 * the screen reads under another name.
 */
public final class AudioFavouriteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final ConstraintLayout bottomaudioViewBar;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView emptyFavouriteVideoText;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final ImageView playPauseButton;

  @NonNull
  public final TextView scopePermission;

  @NonNull
  public final ImageView skipNextBtn;

  @NonNull
  public final ImageView skipPreviousBtn;

  @NonNull
  public final ImageView albumArt;

  /**
   * Second names: the screen's sort and share buttons (placeholders that only toast), read as
   * sortButton and shareButton; no id of the layout carries those names, so they are matched
   * with the two image views the screen's code does not otherwise use.
   */
  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * Fields are stored in parameter order with no lookup or check. Eleven parameters are
   * ImageViews, so each name holds only if the caller passes views in the right slots; a swap
   * compiles and moves handlers to another icon.
   */
  public AudioFavouriteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioTime,
      @NonNull TextView songTitle,
      @NonNull ConstraintLayout bottomaudioViewBar,
      @NonNull ImageView closeBtn,
      @NonNull TextView emptyFavouriteVideoText,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView noFavouriteVideo,
      @NonNull TextView permissionBtn,
      @NonNull TextView permissionDesc,
      @NonNull ImageView permissionImg,
      @NonNull TextView permissionRequiredTxt,
      @NonNull ImageView playPauseButton,
      @NonNull TextView scopePermission,
      @NonNull ImageView skipNextBtn,
      @NonNull ImageView skipPreviousBtn,
      @NonNull ImageView albumArt) {
    this.rootView = rootView;
    this.audioTime = audioTime;
    this.songTitle = songTitle;
    this.bottomaudioViewBar = bottomaudioViewBar;
    this.closeBtn = closeBtn;
    this.emptyFavouriteVideoText = emptyFavouriteVideoText;
    this.recyclerView = recyclerView;
    this.noFavouriteVideo = noFavouriteVideo;
    this.permissionBtn = permissionBtn;
    this.permissionDesc = permissionDesc;
    this.permissionImg = permissionImg;
    this.permissionRequiredTxt = permissionRequiredTxt;
    this.playPauseButton = playPauseButton;
    this.scopePermission = scopePermission;
    this.skipNextBtn = skipNextBtn;
    this.skipPreviousBtn = skipPreviousBtn;
    this.albumArt = albumArt;
    // sortButton is the closeBtn view and shareButton is the skipNextBtn view. A View keeps one
    // click listener, so whichever name sets it last decides what a tap on that view does.
    // Visibility set under either name applies to both.
    this.sortButton = closeBtn;
    this.shareButton = skipNextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
