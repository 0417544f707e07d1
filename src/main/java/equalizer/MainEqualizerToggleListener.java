/*
 * Turns an EqualizerFragment's equalizer, bass boost and reverb effects on or off together when
 * its switch changes. It stores the new state in the static EqualizerSettings.enabled field and
 * restyles the binding to match. Enabling restores the mask to full alpha and hides the disabled
 * overlay; disabling dims the mask to 0.5 and shows the overlay so the controls appear inactive.
 */
package equalizer;

import android.media.audiofx.AudioEffect;
import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding.EqualizerBinding;

import settings.EqualizerSettings;

public final class MainEqualizerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EqualizerFragment fragment;
    public final EqualizerBinding binding;

    public MainEqualizerToggleListener(EqualizerFragment equalizerFragment, EqualizerBinding equalizerBinding) {
        this.fragment = equalizerFragment;
        this.binding = equalizerBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        EqualizerFragment equalizerFragment = fragment;
        EqualizerBinding equalizerBinding = binding;
        // Each effect field must be non-null when the switch fires, or setEnabled throws
        // NullPointerException before the settings and views are updated.
        AudioEffect equalizerEffect = equalizerFragment.mEqualizer;
        equalizerEffect.setEnabled(isChecked);
        AudioEffect bassBoostEffect = equalizerFragment.mBassBoost;
        bassBoostEffect.setEnabled(isChecked);
        AudioEffect reverbEffect = equalizerFragment.mPresetReverb;
        reverbEffect.setEnabled(isChecked);
        EqualizerSettings.enabled = isChecked;
        EqualizerSettings.INSTANCE.getClass();
        View layoutControls = equalizerBinding.disabledOverlay;
        View vMask = equalizerBinding.vMask;
        if (isChecked) {
            vMask.setAlpha(1.0f);
            // 8 is View.GONE and 0 below is View.VISIBLE; returning here keeps the disabled
            // styling from running after the enabled one.
            layoutControls.setVisibility(8);
            return;
        }
        vMask.setAlpha(0.5f);
        layoutControls.setVisibility(0);
    }
}
