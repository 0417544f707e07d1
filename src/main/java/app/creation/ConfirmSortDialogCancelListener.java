/*
 * When the video sort bottom sheet is cancelled, commits the sort flags captured at construction
 * through the shared view model, so cancelling still applies them, and then dismisses the sheet.
 */
package app.creation;

import android.content.DialogInterface;

public final class ConfirmSortDialogCancelListener implements DialogInterface.OnCancelListener {
    public final VideoFragment fragment;

    public final boolean sortByName;

    public final boolean sortBySize;

    public final boolean sortByDate;

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public ConfirmSortDialogCancelListener(final VideoFragment fragment, final boolean sortByName, final boolean sortBySize, final boolean sortByDate, final com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.sortByName = sortByName;
        this.sortBySize = sortBySize;
        this.sortByDate = sortByDate;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        // Unlike the confirm button, cancelling ignores the selected tab and logs no analytics
        // event.
        fragment.getSharedPrefViewModel().updateSort(sortByName, sortBySize, sortByDate);
        dialog.dismiss();
    }
}
