package app.loader;

import app.switcher.AnalyticsHelper;
import android.view.View;
import app.ui.binding.RadioChoiceBinding;
import kotlin.jvm.internal.Ref;

import com.lanrinor.media.player.views.activities.SettingsActivity;

/**
 * Handles a theme choice click by setting the change flag to whether dark differs from the theme in
 * use, selecting the first radio button and
 * logging an event.
 */
public final class SettingsActivityToggleListener implements View.OnClickListener {
    public final Ref.BooleanRef anyChange;
    public final RadioChoiceBinding binding;
    public final SettingsActivity activity;

    public SettingsActivityToggleListener(Ref.BooleanRef anyChange, RadioChoiceBinding binding, SettingsActivity activity) {
        this.anyChange = anyChange;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int code = SettingsActivity.DEFAULT_CODE;
        // The flag says whether dark differs from the theme in use, so a second click changes nothing.
        anyChange.element = !activity.getSharedPreference().preferences.getBoolean("darkMode", false);
        // Checks the first button and clears the second in code, so exactly one ends up selected.
        binding.firstRadioButton.setChecked(true);
        binding.secondRadioButton.setChecked(false);

        AnalyticsHelper.INSTANCE.logEventWithToast(
                this.activity.getHostContext(), activity.darkThemeSelectEvent
        );
    }
}
