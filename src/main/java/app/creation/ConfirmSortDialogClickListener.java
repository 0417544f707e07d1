/*
 * When the sheet's button is tapped, applies the three sort flags fixed at construction through
 * the fragment's shared view model. It logs the sort dialog event only on tab 0 and then dismisses
 * the sheet.
 */
package app.creation;

import android.view.View;

import app.switcher.AnalyticsHelper;

/**
 * Applies the chosen sort flags and closes the sort dialog.
 */
public final class ConfirmSortDialogClickListener implements View.OnClickListener {
    public final VideoFragment fragment;

    public final boolean sortByName;

    public final boolean sortBySize;

    public final boolean sortByDate;

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public ConfirmSortDialogClickListener(final VideoFragment fragment, final boolean sortByName, final boolean sortBySize, final boolean sortByDate, final com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.sortByName = sortByName;
        this.sortBySize = sortBySize;
        this.sortByDate = sortByDate;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The flags are saved before the tab is read, so every tab gets the new sort and only the
        // logging depends on the tab.
        fragment.getSharedPrefViewModel().updateSort(sortByName, sortBySize, sortByDate);
        final Integer selectedTab = fragment.selectedTab.getValue();
        if (selectedTab != null && selectedTab.intValue() == 0) {
            AnalyticsHelper.INSTANCE.logEvent(fragment.requireActivity(), fragment.sortDialogEvent);
        }
        // Dismissal happens whatever the tab is, including null.
        dialog.dismiss();
    }
}
