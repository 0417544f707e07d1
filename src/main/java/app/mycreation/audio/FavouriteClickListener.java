/*
 * Handles the add-to-favourite option in an audio item's bottom sheet. If the adapter's activity
 * is neither finishing nor destroyed, it asks the FavouriteViewModel whether the item's path is
 * already a favourite. The answer goes to a FavouriteToggleCallback for the same adapter and
 * position. The sheet is dismissed in every case, even when the activity check skips the lookup.
 */
package app.mycreation.audio;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;

import app.media.entity.MusicEntity;

import app.util.Intrinsics;

public final class FavouriteClickListener implements View.OnClickListener {
    public final AudioListAdapter owner;
    public final int position;
    public final BottomSheetDialog dialog;

    public FavouriteClickListener(AudioListAdapter audioListAdapter, int i, BottomSheetDialog bottomSheetDialog) {
        this.owner = audioListAdapter;
        this.position = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioListAdapter audioListAdapter = this.owner;
        Intrinsics.e("this$0", audioListAdapter);
        BottomSheetDialog dialog = this.dialog;
        Intrinsics.e("$dialog", dialog);
        Log.d("allSongsAdapter", "add to favourite is  TAPPED ***");
        Activity activity = audioListAdapter.context;
        if (activity == null) {
            Intrinsics.h("context");
            throw null;
        }
        // The lookup is skipped once the activity is finishing or destroyed. isDestroyed is only
        // checked when isFinishing returned false.
        boolean isClosing = activity.isFinishing();
        if (!isClosing) {
            Activity activity2 = audioListAdapter.context;
            if (activity2 == null) {
                Intrinsics.h("context");
                throw null;
            }
            isClosing = activity2.isDestroyed();
        }
        if (!isClosing) {
            FavouriteViewModel favouriteViewModel = audioListAdapter.favouriteViewModel;
            if (favouriteViewModel == null) {
                Intrinsics.h("favouriteViewModel");
                throw null;
            }
            int i = this.position;
            // The path is read with getItem at the position captured when the sheet was built, so
            // the list must still hold an item at that index.
            favouriteViewModel.checkAudioAlreadyInFavourite(((MusicEntity) audioListAdapter.getItem(i)).path, new FavouriteToggleCallback(audioListAdapter, i));
        }
        dialog.dismiss();
    }
}
