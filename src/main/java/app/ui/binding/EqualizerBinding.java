package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

/**
 * Views of fragment_equalizer that its screens use: the bass and 3D seek bars, the preset
 * list, the switch and overlay, and the small player row. Field names follow the ids, save those
 * the screens read under another name.
 */
public final class EqualizerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar reverbSeekBar;

  @NonNull
  public final AppCompatSeekBar bassBoostSeekBar;

  @NonNull
  public final LinearLayout disabledOverlay;

  @NonNull
  public final RecyclerView presetRecyclerView;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout vMask;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  /** The title (equalizer_fragment_title), read as titleText and titleView. */
  public final TextView titleText;
  public final TextView titleView;

  /** The preset list (the same view as presetRecyclerView), as EqualizerFragment2 hides it. */
  public final RecyclerView presetSpinner;

  /** The presets' reset button (ivReset) and the track's total time (tvMax). */
  public final ImageView resetButton;
  public final TextView tvMax;
  // The same view under the name MultiActionClickListener5's play/pause case reads.
  @NonNull
  public final ImageView playPauseIcon;

  public EqualizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar reverbSeekBar,
      @NonNull AppCompatSeekBar bassBoostSeekBar,
      @NonNull LinearLayout disabledOverlay,
      @NonNull RecyclerView presetRecyclerView,
      @NonNull SwitchCompat enableSwitch,
      @NonNull ImageView closeButton,
      @NonNull LinearLayout vMask,
      @NonNull ImageView playPauseButton,
      @NonNull TextView positionText,
      @NonNull AppCompatSeekBar progressSeekBar) {
    this.rootView = rootView;
    this.reverbSeekBar = reverbSeekBar;
    this.bassBoostSeekBar = bassBoostSeekBar;
    this.disabledOverlay = disabledOverlay;
    this.presetRecyclerView = presetRecyclerView;
    this.enableSwitch = enableSwitch;
    this.closeButton = closeButton;
    this.vMask = vMask;
    this.playPauseButton = playPauseButton;
    // playPauseIcon is the same view, so a click listener set under either name replaces one set
    // under the other.
    this.playPauseIcon = this.playPauseButton;
    this.positionText = positionText;
    this.progressSeekBar = progressSeekBar;
    // findChildViewById searches the root's descendants, not the root itself, and returns null
    // when the id is absent.
    this.titleText = ViewBindings.findChildViewById(rootView, R.id.equalizer_fragment_title);
    this.titleView = this.titleText;
    // presetSpinner is the preset list itself, so hiding it also hides presetRecyclerView.
    this.presetSpinner = presetRecyclerView;
    this.resetButton = ViewBindings.findChildViewById(rootView, R.id.ivReset);
    this.tvMax = ViewBindings.findChildViewById(rootView, R.id.tvMax);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
