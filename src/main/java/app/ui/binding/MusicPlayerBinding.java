package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_music_player: artwork, title, seek bar and times, the playback controls
 * and the favourite, share, equalizer, timer, speed and playlist buttons. Field names follow
 * the ids.
 */
public final class MusicPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToFavourite;

  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final AppCompatImageView ivBackWard;

  @NonNull
  public final AppCompatImageView ivEqualizer;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final ImageView musicPlaylistBtn;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final TextView runningTime;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView skipNextBtn;

  @NonNull
  public final ImageView skipPreviousBtn;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvPlayBackSpeed;

  public MusicPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToFavourite,
      @NonNull ImageView artistImage,
      @NonNull ImageView backArrow,
      @NonNull AppCompatImageView ivBackWard,
      @NonNull AppCompatImageView ivEqualizer,
      @NonNull AppCompatImageView ivForward,
      @NonNull AppCompatImageView ivTime,
      @NonNull ImageView musicPlaylistBtn,
      @NonNull LinearLayout nativeContainer,
      @NonNull ImageView playPauseBtn,
      @NonNull TextView runningTime,
      @NonNull AppCompatSeekBar seekBar,
      @NonNull ImageView shareBtn,
      @NonNull ImageView skipNextBtn,
      @NonNull ImageView skipPreviousBtn,
      @NonNull TextView songName,
      @NonNull TextView totalTime,
      @NonNull TextView tvPlayBackSpeed) {
    this.rootView = rootView;
    this.addToFavourite = addToFavourite;
    this.artistImage = artistImage;
    this.backArrow = backArrow;
    this.ivBackWard = ivBackWard;
    this.ivEqualizer = ivEqualizer;
    this.ivForward = ivForward;
    this.ivTime = ivTime;
    this.musicPlaylistBtn = musicPlaylistBtn;
    this.nativeContainer = nativeContainer;
    this.playPauseBtn = playPauseBtn;
    this.runningTime = runningTime;
    this.seekBar = seekBar;
    this.shareBtn = shareBtn;
    this.skipNextBtn = skipNextBtn;
    this.skipPreviousBtn = skipPreviousBtn;
    this.songName = songName;
    this.totalTime = totalTime;
    this.tvPlayBackSpeed = tvPlayBackSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
