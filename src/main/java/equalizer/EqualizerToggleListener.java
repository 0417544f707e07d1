/*
 * Turns an EqualizerFragment2's equalizer, bass boost and reverb effects on or off together when a
 * toggle changes. It stores the new state in the static EqualizerSettings.enabled field and
 * restyles the binding to match. When enabled, the mask is fully opaque and the disabled overlay
 * is hidden; when disabled, the mask drops to half alpha and the overlay is shown over the
 * controls.
 */
package equalizer;

import android.media.audiofx.AudioEffect;
import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding.EqualizerBinding;

import settings.EqualizerSettings;

public final class EqualizerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EqualizerFragment2 fragment;
    public final EqualizerBinding binding;

    public EqualizerToggleListener(EqualizerFragment2 equalizerFragment, EqualizerBinding equalizerBinding) {
        this.fragment = equalizerFragment;
        this.binding = equalizerBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        EqualizerFragment2 equalizerFragment = fragment;
        EqualizerBinding equalizerBinding = binding;
        // The three effects are read from the fragment at click time, so each must already be
        // non-null or setEnabled throws NullPointerException.
        AudioEffect equalizerEffect = equalizerFragment.equalizer;
        equalizerEffect.setEnabled(isChecked);
        AudioEffect bassBoostEffect = equalizerFragment.bassBoost;
        bassBoostEffect.setEnabled(isChecked);
        AudioEffect reverbEffect = equalizerFragment.presetReverb;
        reverbEffect.setEnabled(isChecked);
        EqualizerSettings.enabled = isChecked;
        EqualizerSettings.INSTANCE.getClass();
        View layoutControls = equalizerBinding.disabledOverlay;
        View vMask = equalizerBinding.vMask;
        if (isChecked) {
            vMask.setAlpha(1.0f);
            // 8 is View.GONE and 0 below is View.VISIBLE; the early return keeps the disabled
            // styling from overriding the enabled one.
            layoutControls.setVisibility(8);
            return;
        }
        vMask.setAlpha(0.5f);
        layoutControls.setVisibility(0);
    }
}
