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
 * Views of fragment_all_songs: the songs list, its empty and permission states, and the
 * bottom bar of the song now playing. Built by FragmentComponentImpl; field names follow the ids,
 * save those the screen reads under another name.
 */
public final class AllSongsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final TextView bottomSongTitle;

  @NonNull
  public final ConstraintLayout bottomaudioViewBar;

  @NonNull
  public final ProgressBar loadingPanel;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView emptyAudioText;

  @NonNull
  public final ImageView noAudioImg;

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
  public final ImageView songThumbnail;

  public AllSongsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView audioTime,
      @NonNull TextView bottomSongTitle,
      @NonNull ConstraintLayout bottomaudioViewBar,
      @NonNull ProgressBar loadingPanel,
      @NonNull ImageView closeBtn,
      @NonNull TextView details,
      @NonNull TextView emptyAudioText,
      @NonNull ImageView noAudioImg,
      @NonNull TextView permissionBtn,
      @NonNull TextView permissionDesc,
      @NonNull ImageView permissionImg,
      @NonNull TextView permissionRequiredTxt,
      @NonNull ImageView playPauseButton,
      @NonNull TextView scopePermission,
      @NonNull ImageView skipNextBtn,
      @NonNull ImageView skipPreviousBtn,
      @NonNull ImageView songThumbnail) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.audioTime = audioTime;
    this.bottomSongTitle = bottomSongTitle;
    this.bottomaudioViewBar = bottomaudioViewBar;
    this.loadingPanel = loadingPanel;
    this.closeBtn = closeBtn;
    this.details = details;
    this.emptyAudioText = emptyAudioText;
    this.noAudioImg = noAudioImg;
    this.permissionBtn = permissionBtn;
    this.permissionDesc = permissionDesc;
    this.permissionImg = permissionImg;
    this.permissionRequiredTxt = permissionRequiredTxt;
    this.playPauseButton = playPauseButton;
    this.scopePermission = scopePermission;
    this.skipNextBtn = skipNextBtn;
    this.skipPreviousBtn = skipPreviousBtn;
    this.songThumbnail = songThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
