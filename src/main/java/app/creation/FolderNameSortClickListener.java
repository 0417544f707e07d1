/*
 * Moves the order radio selection to the second button, passes the selected tab to the shared view
 * model's order update, and logs the order sort event only on tab 0.
 */
package app.creation;

import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.LiveData;
import app.switcher.AnalyticsHelper;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;

/**
 * Checks the second radio button and updates the sort order for the selected tab.
 */
public final class FolderNameSortClickListener implements View.OnClickListener {
    public final RadioButton ascendingButton;

    public final RadioButton descendingButton;

    public final VideoFragment fragment;

    public FolderNameSortClickListener(final RadioButton ascendingButton, final RadioButton descendingButton, final VideoFragment fragment) {
        this.ascendingButton = ascendingButton;
        this.descendingButton = descendingButton;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Both buttons are null-checked; a missing one is skipped and the order update still runs.
        if (ascendingButton != null) {
            ascendingButton.setChecked(false);
        }
        if (descendingButton != null) {
            descendingButton.setChecked(true);
        }
        final SharedPrefViewModel viewModel = fragment.getSharedPrefViewModel();
        final LiveData<Integer> selectedTab = fragment.selectedTab;
        // The tab value may be null and is passed on unchanged; false, true mirrors the checked
        // state just given to the two buttons.
        viewModel.updateSortOrder(selectedTab.getValue(), false, true);
        // The tab is read again after the update instead of reusing the value passed above.
        final Integer tab = selectedTab.getValue();
        if (tab != null && tab.intValue() == 0) {
            AnalyticsHelper.INSTANCE.logEvent(fragment.requireActivity(), fragment.orderSortEvent);
        }
    }
}
