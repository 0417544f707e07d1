/*
 * When the sheet's button is tapped, saves the captured flags as the audio sort, logs the sort
 * dialog event and dismisses the sheet.
 */
package app.creation;

import android.view.View;

import app.switcher.AnalyticsHelper;

public final class SortDialogConfirmListener implements View.OnClickListener {
    public final AudioFragment fragment;

    public final boolean sortByName;

    public final boolean sortBySize;

    public final boolean sortByDate;

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SortDialogConfirmListener(final AudioFragment fragment, final boolean sortByName, final boolean sortBySize, final boolean sortByDate, final com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.sortByName = sortByName;
        this.sortBySize = sortBySize;
        this.sortByDate = sortByDate;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        fragment.getSharedPrefViewModel().updateAudioSort(sortByName, sortBySize, sortByDate);
        // Unlike the video confirm listener there is no tab check, so every confirm is logged.
        AnalyticsHelper.INSTANCE.logEvent(fragment.requireActivity(), fragment.sortDialogEvent);
        dialog.dismiss();
    }
}
