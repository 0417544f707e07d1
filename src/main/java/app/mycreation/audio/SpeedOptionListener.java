package app.mycreation.audio;

import android.view.View;

import app.player.ExoPlayerFragment;
import app.ui.binding.VideoSpeedDialogBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Speed preset of the video player's speed sheet (fourth button, 1.25x), kind 3: highlights the button,
 * applies the speed and moves the slider, as the sibling preset listeners do for the other
 * buttons.
 */
public final class SpeedOptionListener implements View.OnClickListener {
    public final ExoPlayerFragment fragment;
    public final int kind;
    public final VideoSpeedDialogBinding binding;

    public SpeedOptionListener(ExoPlayerFragment fragment, int kind, VideoSpeedDialogBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayerFragment fragment = this.fragment;
        VideoSpeedDialogBinding binding = this.binding;
        // These throw NullPointerException if the fragment or the binding is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$videoSpeedDialogBinding");
        // Only the fourth of the eight flags is true, so only the 1.25x button is highlighted.
        fragment.highlightSpeedButton(binding, false, false, false, true, false, false, false, false);
        fragment.changeSpeed(1.25F, false, true);
        // On the 0..100 bar this is (1.25 - 0.25) / 3.75 * 100, about 26.7.
        fragment.updateSpeedSlider(binding, 1.25F);
    }
}
