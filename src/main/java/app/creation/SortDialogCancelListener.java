/*
 * When the audio sort sheet is cancelled, applies the held flags as the audio sort through
 * updateAudioSort and dismisses the sheet. No tab is read and no event is logged.
 */
package app.creation;

import android.content.DialogInterface;

public final class SortDialogCancelListener implements DialogInterface.OnCancelListener {
    public final AudioFragment fragment;

    public final boolean sortByName;

    public final boolean sortBySize;

    public final boolean sortByDate;

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SortDialogCancelListener(final AudioFragment fragment, final boolean sortByName, final boolean sortBySize, final boolean sortByDate, final com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.sortByName = sortByName;
        this.sortBySize = sortBySize;
        this.sortByDate = sortByDate;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        // The flags are the ones captured at construction, so cancelling saves them just as
        // confirming does.
        fragment.getSharedPrefViewModel().updateAudioSort(sortByName, sortBySize, sortByDate);
        dialog.dismiss();
    }
}
