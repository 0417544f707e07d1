/*
 * Handles a tap on the duration option of the video sort sheet. It clears the short and long
 * buttons, checks the third button and resets the two direction labels. It then passes true as the
 * third sort flag to the shared view model and logs the duration event only on tab 0.
 */
package app.creation;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.switcher.AnalyticsHelper;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import com.lanrinor.media.player.R;

/**
 * Selects sorting by duration and shows the short to long / long to short labels.
 */
public final class ShortToLongClickListener implements View.OnClickListener {
    public final RadioButton shortButton;

    public final RadioButton longButton;

    public final RadioButton unsortedButton;

    public final TextView shortLabel;

    public final TextView longLabel;

    public final VideoFragment fragment;

    public ShortToLongClickListener(final RadioButton shortButton, final RadioButton longButton, final RadioButton unsortedButton, final TextView shortLabel, final TextView longLabel, final VideoFragment fragment) {
        this.shortButton = shortButton;
        this.longButton = longButton;
        this.unsortedButton = unsortedButton;
        this.shortLabel = shortLabel;
        this.longLabel = longLabel;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // After these steps only unsortedButton is checked; both direction buttons are cleared.
        if (shortButton != null) {
            shortButton.setChecked(false);
        }
        if (longButton != null) {
            longButton.setChecked(false);
        }
        if (unsortedButton != null) {
            unsortedButton.setChecked(true);
        }
        if (shortLabel != null) {
            shortLabel.setText(fragment.getString(R.string.from_short_to_long));
        }
        if (longLabel != null) {
            longLabel.setText(fragment.getString(R.string.from_long_to_short));
        }
        // Runs for every tab, before the tab is read, with true in the third of the three flag
        // positions.
        fragment.getSharedPrefViewModel().updateSort(false, false, true);
        final Integer selectedTab = fragment.selectedTab.getValue();
        // A null or non-zero tab skips only the analytics event.
        if (selectedTab != null && selectedTab.intValue() == 0) {
            AnalyticsHelper.INSTANCE.logEvent(fragment.requireActivity(), fragment.durationSortEvent);
        }
    }
}
