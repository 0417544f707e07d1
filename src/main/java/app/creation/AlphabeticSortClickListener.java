/*
 * Handles a tap on the name option of the video sort sheet. It checks the ascending button, clears
 * the other two, resets both direction labels, then stores the choice according to
 * fragment.selectedTab. On tab 0 the sort flags go through the shared view model and an analytics
 * event is logged; on tab 1 only a folder-name preference flag is written.
 */
package app.creation;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.switcher.AnalyticsHelper;
import app.switcher.PreferenceStore;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import app.switcher.PreferenceWriter;
import com.lanrinor.media.player.R;

/**
 * Selects sorting by name and shows the A to Z / Z to A labels.
 */
public final class AlphabeticSortClickListener implements View.OnClickListener {
    public final RadioButton ascendingButton;

    public final RadioButton descendingButton;

    public final RadioButton unsortedButton;

    public final TextView ascendingLabel;

    public final TextView descendingLabel;

    /**
     * Supplies the strings, the selected tab, the shared view model and the activity for
     * analytics; unlike the views it is not null-checked.
     */
    public final VideoFragment fragment;

    public AlphabeticSortClickListener(final RadioButton ascendingButton, final RadioButton descendingButton, final RadioButton unsortedButton, final TextView ascendingLabel, final TextView descendingLabel, final VideoFragment fragment) {
        this.ascendingButton = ascendingButton;
        this.descendingButton = descendingButton;
        this.unsortedButton = unsortedButton;
        this.ascendingLabel = ascendingLabel;
        this.descendingLabel = descendingLabel;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Any of the views may be null, so each update is guarded; a missing button or label is
        // skipped and the sort is still stored.
        if (ascendingButton != null) {
            ascendingButton.setChecked(true);
        }
        if (descendingButton != null) {
            descendingButton.setChecked(false);
        }
        if (unsortedButton != null) {
            unsortedButton.setChecked(false);
        }
        if (ascendingLabel != null) {
            ascendingLabel.setText(fragment.getString(R.string.from_a_to_z));
        }
        if (descendingLabel != null) {
            descendingLabel.setText(fragment.getString(R.string.from_z_to_a));
        }
        final Integer selectedTab = fragment.selectedTab.getValue();
        // There are three cases: 0 applies the name sort, 1 sets the folder-name preference, and
        // null or any other tab changes nothing beyond the views above.
        if (selectedTab == null || selectedTab.intValue() != 0) {
            if (selectedTab != null && selectedTab.intValue() == 1) {
                // Writes straight to the preferences behind the view model's store instead of
                // calling updateSort, so tab 1 logs no event.
                PreferenceWriter.putBoolean(((PreferenceStore) fragment.getSharedPrefViewModel().preferenceStore).preferences, "videoFolderNameSort", true);
            }
        } else {
            // The flags take the positions the dialog listeners call sortByName, sortBySize and
            // sortByDate, and only the first is true here.
            fragment.getSharedPrefViewModel().updateSort(true, false, false);
            AnalyticsHelper.INSTANCE.logEvent(fragment.requireActivity(), fragment.nameSortEvent);
        }
    }
}
