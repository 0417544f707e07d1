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

/**
 * Views of fragment_equalizer that its screens use: the bass and 3D seek bars, the preset
 * list, the switch and overlay, and the small player row. Field names follow the ids.
 */
public final class EqualizerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar controller3D;

  @NonNull
  public final AppCompatSeekBar controllerBass;

  @NonNull
  public final LinearLayout eqOverlay;

  @NonNull
  public final RecyclerView equalizerPresetSpinner;

  @NonNull
  public final SwitchCompat equalizerSwitch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout mainEqualizer;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final TextView runningTime;

  @NonNull
  public final AppCompatSeekBar seekBarPlayer;

  public EqualizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar controller3D,
      @NonNull AppCompatSeekBar controllerBass,
      @NonNull LinearLayout eqOverlay,
      @NonNull RecyclerView equalizerPresetSpinner,
      @NonNull SwitchCompat equalizerSwitch,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout mainEqualizer,
      @NonNull ImageView playPauseBtn,
      @NonNull TextView runningTime,
      @NonNull AppCompatSeekBar seekBarPlayer) {
    this.rootView = rootView;
    this.controller3D = controller3D;
    this.controllerBass = controllerBass;
    this.eqOverlay = eqOverlay;
    this.equalizerPresetSpinner = equalizerPresetSpinner;
    this.equalizerSwitch = equalizerSwitch;
    this.ivClose = ivClose;
    this.mainEqualizer = mainEqualizer;
    this.playPauseBtn = playPauseBtn;
    this.runningTime = runningTime;
    this.seekBarPlayer = seekBarPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
