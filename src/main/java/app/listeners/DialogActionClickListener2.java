package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.lifecycle.LiveData;

import app.creation.VideoFragment;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;
import app.ui.binding.RatingDialogBinding;
import app.ui.binding.RenameDialogBinding;
import base.MediaBaseActivity;
import app.switcher.PreferenceWriter;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches one of three click actions chosen by kind; the casts in each branch fail with
 * ClassCastException if the constructor was given objects of other types for that kind.
 */
public final class DialogActionClickListener2 implements View.OnClickListener {
    // owner, binding and listener hold different objects depending on kind
    public final int kind;
    public final Object owner;
    public final Object binding;
    public final View.OnCreateContextMenuListener listener;

    public DialogActionClickListener2(Object owner, Object binding, View.OnCreateContextMenuListener pair, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
        this.listener = pair;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Rename dialog: hide the keyboard and close the dialog
                AudioAdapterOwner adapter = (AudioAdapterOwner) this.owner;
                RenameDialogBinding vg = (RenameDialogBinding) this.binding;
                Dialog dialog = (AlertDialog) this.listener;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(vg, "$this_with");

                EditText editText = vg.renameEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "renameEditText");
                adapter.inputController.hideKeyboard(editText);
                dialog.dismiss();
                break;

            case 1:
                // Dialog for rating the app
                RatingDialogBinding dvg = (RatingDialogBinding) this.owner;
                MediaBaseActivity settingsindex = (SettingsActivity) this.binding;
                Dialog alertDialog = (AlertDialog) this.listener;
                // Reading this static field first forces SettingsActivity to be initialised before
                // its instance is used.
                int con1 = SettingsActivity.DEFAULT_CODE;

                Intrinsics.checkNotNullParameter(dvg, "$this_with");
                Intrinsics.checkNotNullParameter(settingsindex, "this$0");

                float rate = dvg.ratingBar.getRating();
                // An untouched rating bar reports 0.0, so no star chosen means a hint toast and
                // the dialog stays open for another try.
                boolean z = (rate == 0.0f);// if rating value is 0.0 then rating zero
                if (z) {
                    // zero rating rate
                    androidx.appcompat.app.AppCompatActivity hostact = settingsindex.getHostContext();
                    String msg = settingsindex.getHostContext().getString(R.string.select_star);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    CommonUtils.showToast(hostact, msg);
                } else {
                    // rating given
                    boolean ratingdone;
                    // Ratings of 4.0 and above open the store page and store "rating" as true;
                    // lower ratings only thank the user, so the rating prompt logic can tell a
                    // store visit from plain feedback.
                    if (rate >= 4.0) {
                        // 4 or more: open the store page
                        Intent act1 = new Intent("android.intent.action.VIEW");
                        Uri mart_uri = Uri.parse("https://play.google.com/store/apps/details?id=com.lanrinor.media.player");
                        act1.setData(mart_uri);
                        androidx.appcompat.app.AppCompatActivity his = settingsindex.getHostContext();
                        his.startActivity(act1);
                        ratingdone = true;
                        // Written only after startActivity returns, so if no app can handle the
                        // VIEW intent the exception skips this write and the dismiss below.
                        PreferenceWriter.putBoolean(settingsindex.getSharedPreference().preferences, "rating", ratingdone);
                    } else {
                        // less than 4
                        androidx.appcompat.app.AppCompatActivity hostact = settingsindex.getHostContext();
                        String msg2 = settingsindex.getHostContext().getString(R.string.thanks_for_feedback);
                        Intrinsics.checkNotNullExpressionValue(msg2, "getString(...)");
                        CommonUtils.showToast(hostact, msg2);
                    }
                    alertDialog.dismiss();
                }
                break;

            default:
                // Handles radio buttons
                CompoundButton firstRadio = (RadioButton) this.owner;
                CompoundButton secondRadio = (RadioButton) this.binding;
                VideoFragment fragmhost = (VideoFragment) this.listener;
                // Read only to make sure VideoFragment is initialised.
                int screenDef = VideoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragmhost, "this$0");


                if (firstRadio != null) {
                    firstRadio.setChecked(true);
                }
                if (secondRadio != null) {
                    secondRadio.setChecked(false);
                }

                SharedPrefViewModel vib = fragmhost.getSharedPrefViewModel();
                LiveData screenShot = fragmhost.screenState;
                Integer value = (Integer) screenShot.getValue();
                // The state is saved before it is read again below, so the analytics check sees
                // the value after the update.
                vib.updateScreenState(value, true, false);

                Integer value1 = (Integer) screenShot.getValue();
                // A null screen state is treated as not zero and logs nothing.
                if (value1 != null && value1 == 0) {
                    AnalyticsHelper.INSTANCE.
                            logEventWithToast(fragmhost.requireContext(), fragmhost.eventName);
                }
                break;
        }
    }
}
