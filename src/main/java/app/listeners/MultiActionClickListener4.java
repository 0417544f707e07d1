/*
 * Runs one of three unrelated click actions, chosen by kind, using three untyped stored values
 * whose classes depend on that kind. Kind 0 hides the keyboard and closes a rename dialog without
 * applying the name. Kind 1 selects the dark-theme option in a settings radio dialog and logs an
 * analytics event. Any other kind restores the player's main controls, shows the current speed on
 * its label and closes a bottom sheet. Each branch casts first, second and third to the types it
 * expects, so callers must pass them in the matching order or the casts throw ClassCastException.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.SettingsActivity;

import app.playback.PlayerHolder;
import app.player.ExoPlayerFragment;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;
import app.ui.binding.RadioChoiceBinding;
import app.ui.binding.RenameDialogBinding;

public final class MultiActionClickListener4 implements View.OnClickListener {
    public final int kind;
    /**
     * first, second and third have no fixed type; their meaning is set by kind, as the casts in
     * onClick show.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionClickListener4(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View clickedView) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) first;
                RenameDialogBinding renameDialogBinding = (RenameDialogBinding) second;
                Dialog boundDialog = (AlertDialog) third;
                Intrinsics.checkNotNullParameter(audioAdapterOwner, "this$0");
                Intrinsics.checkNotNullParameter(renameDialogBinding, "$this_with");
                // Kind 0 is a cancel-style action: nothing typed in the rename field is applied.
                EditText renameEditText = renameDialogBinding.renameEditText;
                Intrinsics.checkNotNullExpressionValue(renameEditText, "renameEditText");
                audioAdapterOwner.keyboardHelper.hideKeyboard(renameEditText);
                boundDialog.dismiss();
                return;
            case 1:
                kotlin.jvm.internal.Ref.BooleanRef anyChange = (kotlin.jvm.internal.Ref.BooleanRef) first;
                RadioChoiceBinding radioChoiceBinding = (RadioChoiceBinding) second;
                SettingsActivity settingsActivity = (SettingsActivity) third;
                int initMarker = SettingsActivity.initMarker;
                Intrinsics.checkNotNullParameter(anyChange, "$anyChange");
                Intrinsics.checkNotNullParameter(radioChoiceBinding, "$this_with");
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // The change flag says whether dark differs from the theme in use, which the
                // confirm button toggles, so tapping the same option again still reads as one choice.
                anyChange.element = !settingsActivity.getSharedPreference().preferences.getBoolean("darkMode", false);
                // The first button is checked and the second cleared, so exactly one option shows
                // as chosen. The choice is only recorded in anyChange; nothing is written to
                // preferences here.
                radioChoiceBinding.firstRadioButton.setChecked(true);
                radioChoiceBinding.secondRadioButton.setChecked(false);
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                // Logs the dark-theme selection event through AnalyticsHelper, with the activity
                // as context.
                analyticsHelper.logEventWithToast(settingsActivity, settingsActivity.darkThemeSelectEvent);
                return;
            default:
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) first;
                View view = (View) second;
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) third;
                boolean hasLogged = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.checkNotNullParameter(exoPlayerFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                PlayerHolder loader = CommonUtils.loader;
                // Restores the main player controls in the given view before the speed label in
                // that same view is updated.
                exoPlayerFragment.showMainControls(view);
                ((TextView) view.findViewById(R.id.videoSpeed)).setText(exoPlayerFragment.currentSpeed + "x");
                TextView textView = (TextView) view.findViewById(R.id.videoSpeed);
                // Colours the label blue. requireActivity throws IllegalStateException if the
                // fragment is not attached to an activity at this point.
                textView.setTextColor(ContextCompat.getColor(exoPlayerFragment.requireActivity(), R.color.blue));
                // The sheet is closed only after the label has been updated.
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
