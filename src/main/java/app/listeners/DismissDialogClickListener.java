/*
 * Dismisses the given alert dialog when tapped. Every branch, including the default one, ends in
 * dismiss, so the action code only picks which branch runs.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.creation.FavouriteFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int action;


    public DismissDialogClickListener(AlertDialog dialog,int action) {
        this.action = action;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        AlertDialog dialog=this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                MutableLiveData<Integer> favouriteCount = FavouriteFragment.favouriteCount;
                dialog.dismiss();
        }
    }
}
