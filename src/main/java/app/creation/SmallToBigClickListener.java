/*
 * Handles a tap on the size option of the video sort sheet. It checks the second button, clears
 * the others and resets the two size labels. It then saves the size sort through the shared view
 * model and logs the size event on tab 0.
 */
package app.creation;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.switcher.AnalyticsHelper;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import com.lanrinor.media.player.R;

/**
 * Selects sorting by size and shows the small to big / big to small labels.
 */
public final class SmallToBigClickListener implements View.OnClickListener {
    public final RadioButton smallButton;

    public final RadioButton bigButton;

    public final RadioButton unsortedButton;

    public final TextView smallLabel;

    public final TextView bigLabel;

    public final VideoFragment fragment;

    public SmallToBigClickListener(final RadioButton smallButton, final RadioButton bigButton, final RadioButton unsortedButton, final TextView smallLabel, final TextView bigLabel, final VideoFragment fragment) {
        this.smallButton = smallButton;
        this.bigButton = bigButton;
        this.unsortedButton = unsortedButton;
        this.smallLabel = smallLabel;
        this.bigLabel = bigLabel;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Buttons and labels are each null-checked, so missing views are skipped while the sort is
        // still saved.
        if (smallButton != null) {
            smallButton.setChecked(false);
        }
        if (bigButton != null) {
            bigButton.setChecked(true);
        }
        if (unsortedButton != null) {
            unsortedButton.setChecked(false);
        }
        if (smallLabel != null) {
            smallLabel.setText(fragment.getString(R.string.from_small_to_big));
        }
        if (bigLabel != null) {
            bigLabel.setText(fragment.getString(R.string.from_big_to_small));
        }
        // Only the second flag is true. It is applied whatever tab is selected, before the tab is
        // read.
        fragment.getSharedPrefViewModel().updateSort(false, true, false);
        final Integer selectedTab = fragment.selectedTab.getValue();
        // Only tab 0 logs; null or other values skip the event.
        if (selectedTab != null && selectedTab.intValue() == 0) {
            AnalyticsHelper.INSTANCE.logEvent(fragment.requireActivity(), fragment.sizeSortEvent);
        }
    }
}
