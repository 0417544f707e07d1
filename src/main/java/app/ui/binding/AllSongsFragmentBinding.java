/*
 * Holds the views of the songs screen's layout as final fields, each set once by the constructor.
 * Three further fields take no arguments of their own; they are given the same objects as
 * playPauseButton, loadingPanel and recyclerView, so a change made through either name lands on
 * one view. getRoot, the ViewBinding contract, returns the outer ConstraintLayout.
 */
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
 * save those the screen reads under another name: closeBtn = backButton, scopePermission =
 * refreshButton (hidden with the permission views; a tap reloads the list).
 */
public final class AllSongsFragmentBinding implements ViewBinding {
  /**
   * Kept private, so the root is reached only through getRoot.
   */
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
  public final ImageView backButton;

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
  public final TextView refreshButton;

  @NonNull
  public final ImageView skipNextBtn;

  @NonNull
  public final ImageView skipPreviousBtn;

  @NonNull
  public final ImageView songThumbnail;

  /** Second names users read for views above (playPauseButton, loadingPanel, recyclerView). */
  @NonNull
  public final ImageView playPauseLayout;

  /**
   * Not a second progress bar: it is the loadingPanel object, so hiding or showing one does the
   * same to the other.
   */
  @NonNull
  public final ProgressBar circularProgressBar;

  /**
   * The recyclerView object itself, so an adapter or layout manager set through either name is set
   * on the one list.
   */
  @NonNull
  public final RecyclerView audioRV;

  /**
   * The caller supplies every view already found in the inflated layout; nothing is looked up
   * here, and each argument is expected non-null.
   */
  public AllSongsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView audioTime,
      @NonNull TextView bottomSongTitle,
      @NonNull ConstraintLayout bottomaudioViewBar,
      @NonNull ProgressBar loadingPanel,
      @NonNull ImageView backButton,
      @NonNull TextView details,
      @NonNull TextView emptyAudioText,
      @NonNull ImageView noAudioImg,
      @NonNull TextView permissionBtn,
      @NonNull TextView permissionDesc,
      @NonNull ImageView permissionImg,
      @NonNull TextView permissionRequiredTxt,
      @NonNull ImageView playPauseButton,
      @NonNull TextView refreshButton,
      @NonNull ImageView skipNextBtn,
      @NonNull ImageView skipPreviousBtn,
      @NonNull ImageView songThumbnail) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.audioTime = audioTime;
    this.bottomSongTitle = bottomSongTitle;
    this.bottomaudioViewBar = bottomaudioViewBar;
    this.loadingPanel = loadingPanel;
    this.backButton = backButton;
    this.details = details;
    this.emptyAudioText = emptyAudioText;
    this.noAudioImg = noAudioImg;
    this.permissionBtn = permissionBtn;
    this.permissionDesc = permissionDesc;
    this.permissionImg = permissionImg;
    this.permissionRequiredTxt = permissionRequiredTxt;
    this.playPauseButton = playPauseButton;
    this.refreshButton = refreshButton;
    this.skipNextBtn = skipNextBtn;
    this.skipPreviousBtn = skipPreviousBtn;
    this.songThumbnail = songThumbnail;
    // The aliases copy the constructor parameters, and all fields are final, so each second name
    // and its original refer to one object for the binding's whole life.
    this.playPauseLayout = playPauseButton;
    this.circularProgressBar = loadingPanel;
    this.audioRV = recyclerView;
  }

  /**
   * Returns the same layout passed in as rootView, never a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
