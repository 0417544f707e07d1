/*
 * Groups the player screen's views so its code can reach each control from one object. The
 * constructor stores the views it is handed and then finds two more by id under the root: the
 * queue bar and the repeat toggle. speedText is simply a second name for speedButton. There is no
 * bind method here, so the caller must find and pass every other view.
 */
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
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

/**
 * Views of activity_music_player: artwork, title, seek bar and times, the playback controls
 * and the favourite, share, equalizer, timer, speed and playlist buttons. Field names follow
 * the ids, save those the screen reads under another name.
 */
public final class MusicPlayerBinding implements ViewBinding {
  /** The bar under the controls (bottomLayout) that opens the playing queue. */
  public final ConstraintLayout playerLayout;

  /** The repeat-mode toggle (ivLoop). */
  public final ImageView repeatButton;

  /** The playback-speed label (the same view as speedButton), as the speed sheet updates it. */
  public final TextView speedText;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favouriteButton;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatImageView ivBackWard;

  @NonNull
  public final AppCompatImageView equalizerButton;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView timerButton;

  @NonNull
  public final ImageView queueButton;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView speedButton;

  /**
   * Every argument is stored as given, with no check. Several share a type, such as nextButton and
   * previousButton, so passing two in swapped order compiles and wires a control to the wrong view
   * without any error.
   */
  public MusicPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favouriteButton,
      @NonNull ImageView albumArt,
      @NonNull ImageView backButton,
      @NonNull AppCompatImageView ivBackWard,
      @NonNull AppCompatImageView equalizerButton,
      @NonNull AppCompatImageView ivForward,
      @NonNull AppCompatImageView timerButton,
      @NonNull ImageView queueButton,
      @NonNull LinearLayout nativeContainer,
      @NonNull ImageView playPauseButton,
      @NonNull TextView currentTimeText,
      @NonNull AppCompatSeekBar seekBar,
      @NonNull ImageView shareBtn,
      @NonNull ImageView nextButton,
      @NonNull ImageView previousButton,
      @NonNull TextView songTitle,
      @NonNull TextView durationText,
      @NonNull TextView speedButton) {
    this.rootView = rootView;
    this.favouriteButton = favouriteButton;
    this.albumArt = albumArt;
    this.backButton = backButton;
    this.ivBackWard = ivBackWard;
    this.equalizerButton = equalizerButton;
    this.ivForward = ivForward;
    this.timerButton = timerButton;
    this.queueButton = queueButton;
    this.nativeContainer = nativeContainer;
    this.playPauseButton = playPauseButton;
    this.currentTimeText = currentTimeText;
    this.seekBar = seekBar;
    this.shareBtn = shareBtn;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.songTitle = songTitle;
    this.durationText = durationText;
    this.speedButton = speedButton;
    // findChildViewById searches the views inside the root, not the root itself, and returns null
    // when no view has the id. playerLayout is therefore null in a layout without bottomLayout. A
    // view of another type under that id fails the implicit cast with a ClassCastException.
    this.playerLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
    // repeatButton gets the same treatment for ivLoop: it is null if the id is absent, and a
    // ClassCastException is thrown if the view there is not an ImageView.
    this.repeatButton = ViewBindings.findChildViewById(rootView, R.id.ivLoop);
    this.speedText = speedButton;
  }

  /**
   * getRoot returns the root passed to the constructor, the same view the two id lookups above
   * searched.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
