/*
 * Routes clicks from several player and library screens through one listener class: the
 * constructor stores an action number and a target object, and onClick switches on that number,
 * casts the target to the type that action expects and works on it. Most actions are short calls
 * on the target, such as closing an activity, refreshing search state or toggling a music service
 * connection. Two actions build whole bottom sheets, one for playback speed and one for sort
 * order. Each reads the current state from the target, wires every control to its own listener and
 * only then shows the sheet.
 */
package app.player.listeners;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.util.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import audio.AudioOptionListener;
import app.ui.binding.SpeedOptionsBinding;
import app.ui.binding.VideoSpeedDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.activities.PlayerActivity;
import app.media.connection.MusicServiceConnection;
import app.creation.AudioFragment;
import app.creation.SortDialogCancelListener;
import app.creation.SortDialogConfirmListener;
import app.creation.VideoFragment;
import app.favourites.SongListFragment;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.DialogAction;
import app.listeners.DialogClickListener;
import app.listeners.DialogClickListener2;
import app.listeners.DispatchingClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiActionClickListener3;
import app.listeners.MultiActionClickListener5;
import app.listeners.RowActionClickListener;
import internal.Intrinsics;
import loader.ApplySpeedToAllListener;
import loader.SpeedSeekBarListener;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import textfield.PasswordToggleHolder;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;

import java.util.Objects;

/**
 * One instance is built per button with a fixed kind, and the target must be of the type that kind
 * expects. A mismatch is not caught at construction and only surfaces as a ClassCastException when
 * the button is clicked.
 */
public final class PlayerDialogClickListener implements View.OnClickListener {

    /**
     * The object the click acts on.
     * - (0) The settings adapter of the player control view.
     * - (1) The {@link PasswordToggleHolder}.
     * - (2) The {@link MusicPlayerActivity}.
     * - (3) The {@link PlayerActivity}.
     * - (4) The {@link AudioFragment}.
     * - (5) The {@link VideoFragment}.
     * - (other) The {@link SongListFragment}.
     */
    public final Object target;
    /**
     * Selects the click action this listener handles.
     * Options:
     * - (0) Settings: Open the chosen settings list, or dismiss the settings window.
     * - (1) Password: Toggle the password visibility and keep the cursor position.
     * - (2) Speed: Show the playback speed bottom sheet.
     * - (3) Exit: Close the activity.
     * - (4) Sorting: Show the sorting bottom sheet.
     * - (5) Search: Refresh the search state of the fragment.
     * - (other) Toggle the music service connection.
     */
    public final int kind;

    /**
     * Constructs a new player dialog click listener.
     *  @param kind    The click action to handle.
     * @param target  The object the click acts on.
     */
    public PlayerDialogClickListener(int kind, Object target) {
        // Both values are stored as given with no check that they fit together; onClick relies on
        // the caller pairing them correctly.
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 to 5, including negative values, falls through to the default
        // branch and is treated as a SongListFragment target.
        switch (kind) {
            case 0:
                // Here the target is the settings adapter; its this$0 is the owning object that
                // holds the anchor U and the window F used below.
                androidx.media3.ui.b_2.f_2 settingsAdapter =
                        (androidx.media3.ui.b_2.f_2) target;
                // Position of the clicked row in the adapter: rows 0 and 1 open a further list
                // beside the anchor view, and every later row just closes the window.
                int position = settingsAdapter.c();
                View anchor = settingsAdapter.this$0.U;
                if (position == 0) {
                    // Row 0 passes member B and row 1 passes member D to e, both with the same
                    // anchor. requireNonNull throws a NullPointerException for a null anchor
                    // before e is called.
                    settingsAdapter.this$0.e(settingsAdapter.this$0.B, Objects.requireNonNull(anchor));
                } else if (position == 1) {
                    settingsAdapter.this$0.e(settingsAdapter.this$0.D, Objects.requireNonNull(anchor));
                } else {
                    settingsAdapter.this$0.F.dismiss();
                }
                break;
            case 1:
                PasswordToggleHolder tempPasswordHolder = (PasswordToggleHolder) target;
                if (tempPasswordHolder.passwordInput != null) {
                    // The cursor end is read before the transformation changes, because swapping
                    // the transformation method can move the cursor; it is put back afterwards.
                    int selectionEnd = tempPasswordHolder.passwordInput.getSelectionEnd();
                    // A masked field is unmasked by clearing the method. Any other state,
                    // including no method at all, gets the shared PasswordTransformationMethod
                    // instance, so each click flips between masked and plain.
                    if (tempPasswordHolder.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        tempPasswordHolder.passwordInput.setTransformationMethod(null);
                    } else {
                        tempPasswordHolder.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the field has no selection, so only a real
                    // cursor position is restored.
                    if (selectionEnd >= 0) {
                        tempPasswordHolder.passwordInput.setSelection(selectionEnd);
                    }
                    // update runs only when the input exists, after the cursor has been put back
                    // in place.
                    tempPasswordHolder.update();
                }
                break;
            case 2: {
                MusicPlayerActivity instance = (MusicPlayerActivity) target;
                Intrinsics.e("this$0", instance);
                // Phase 1: Inflate XML layout using ViewBinding.
                VideoSpeedDialogBinding binding = VideoSpeedDialogBinding.inflate(LayoutInflater.from(instance.getHostContext()));
                BottomSheetDialog dialog = new BottomSheetDialog(instance.getHostContext(), R.style.AudioSpeedBottomSheetDialogTheme);
                // The sheet blocks back press and outside touch, so closing is left to its
                // buttons. Only speedConfirm and cancelButton receive the dialog itself, while
                // every other control receives the binding.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // The sheet content is the binding's root view, so every binding field used below
                // lives inside this dialog.
                dialog.setContentView(binding.rootView);
                // Phase 2: Tint the texts and icons.
                int primaryTextColor = CommonUtils.getThemeColor(instance, R.color.blackToWhite);
                binding.speedTitle.setTextColor(primaryTextColor);
                binding.videoSpeedText.setTextColor(
                        CommonUtils.getThemeColor(instance, R.color.blackToWhite)
                );
                binding.speedLowestText.setTextColor(
                        CommonUtils.getThemeColor(instance, R.color.blackToWhite)
                );
                binding.speedHighestText.setTextColor(
                        CommonUtils.getThemeColor(instance, R.color.blackToWhite)
                );
                int confirmTextColor = CommonUtils.getThemeColor(instance, R.color.blackToWhite);
                binding.speedConfirm.setTextColor(confirmTextColor);
                binding.decreaseSpeedButton.setColorFilter(
                        CommonUtils.createTintFilter(instance, R.color.blackToWhite)
                );
                binding.resetSpeedButton.setColorFilter(
                        CommonUtils.createTintFilter(instance, R.color.blackToWhite)
                );
                binding.increaseSpeedButton.setColorFilter(
                        CommonUtils.createTintFilter(instance, R.color.blackToWhite)
                );
                // Phase 3: Preset buttons.
                binding.firstBtn.setOnClickListener(
                        new DialogClickListener(instance, 6, binding)
                );
                // Each preset button gets its own listener class and number together with the
                // binding, so its handler can reach the slider and labels of this sheet.
                binding.secondBtn.setOnClickListener(new DialogAction(instance, 4, binding));
                binding.thirdBtn.setOnClickListener(new AudioOptionListener(instance, 2, binding));
                binding.fourthBtn.setOnClickListener(new MultiActionClickListener5(instance, 4, binding));
                binding.fifthBtn.setOnClickListener(new DispatchingClickListener(instance, 5, binding));
                binding.sixthBtn.setOnClickListener(new DialogClickListener2(instance, 6, binding));
                binding.seventhBtn.setOnClickListener(new ActionClickListener(instance, 6, binding));
                binding.eightBtn.setOnClickListener(new MultiActionClickListener(instance, 5, binding));
                // Confirm and cancel receive the dialog rather than the binding, since the dialog
                // itself refuses back press and outside touch.
                binding.speedConfirm.setOnClickListener(new RowActionClickListener(instance, 5, dialog));
                binding.cancelButton.setOnClickListener(new ActionClickListener3(instance, 5, dialog));
                // Phase 4: Button click listeners
                binding.increaseSpeedButton.setOnClickListener(
                        new MultiActionClickListener3(instance, 6, binding)
                );
                binding.decreaseSpeedButton.setOnClickListener(
                        new MultiActionClickListener2(instance, 5, binding)
                );
                binding.resetSpeedButton.setOnClickListener(
                        new ActionClickListener2(instance, 4, binding)
                );
                // Phase 5: Handle Apply Speed to All checkbox.
                binding.applySpeedToAllCheckBox.setChecked(instance.pendingDismiss);
                // The checkbox starts from the activity's pendingDismiss flag. Its listener
                // receives only the activity and the number 1, not the binding.
                binding.applySpeedToAllCheckBox.setOnClickListener(
                        new ApplySpeedToAllListener(instance, 1)
                );
                // Phase 5: Slider change listener
                binding.speedSeekBar.setOnSeekBarChangeListener(
                        new SpeedSeekBarListener(instance, binding)
                );
                // Phase 6: Initialize parameters.
                float rawSpeed = instance.playbackSpeed;
                // Pitch preservation is switched on every time the sheet opens, before the
                // controls are set from the stored speed.
                instance.preservePitch = true;
                // Phase 7: Apply the current speed to the controls and show the dialog.
                instance.updateSpeedSlider(binding, rawSpeed);
                // The same stored speed drives both the slider and the preset highlight, so the
                // two agree when the sheet appears. The sheet is shown only after both are set.
                instance.selectSpeedButton(binding, rawSpeed);
                dialog.show();
                break;
            }
            case 3:
                PlayerActivity activity = (PlayerActivity) target;
                Intrinsics.e("this$0", activity);
                // finish closes the activity directly, with no confirmation step.
                activity.finish();
                break;
            case 4: {
                AudioFragment fragment = (AudioFragment) target;
                Intrinsics.e("this$0", fragment);
                // The sorting event is logged before the sheet is built, so it is recorded even if
                // inflation or the view checks below throw.
                AnalyticsHelper.INSTANCE.logEventWithToast(fragment.getActivity(), fragment.sortingEvent);
                // The sheet is created before the layout is inflated but shown only at the end,
                // after every control is wired.
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.getActivity());
                // 1. Inflate the layout and bind its required views.
                View sheetView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.audio_sorting_menu, null, false);
                // Each required view is looked up by ID in the inflated sheet. A lookup may return
                // null, which the chain below turns into an error naming the view.
                RadioButton atoZSortOp = (RadioButton) z_2.n(sheetView, R.id.atoZSortOp);
                TextView atoZSorting = (TextView) z_2.n(sheetView, R.id.atoZSorting);
                TextView cancelSorting = (TextView) z_2.n(sheetView, R.id.cancelSorting);
                TextView confirmSorting = (TextView) z_2.n(sheetView, R.id.confirmSorting);
                RadioButton durationSortOp = (RadioButton) z_2.n(sheetView, R.id.durationSortOp);
                TextView durationSorting = (TextView) z_2.n(sheetView, R.id.durationSorting);
                ImageView sortingImage = (ImageView) z_2.n(sheetView, R.id.imageView2);
                RadioButton nameSortOp = (RadioButton) z_2.n(sheetView, R.id.nameSortOp);
                TextView nameSorting = (TextView) z_2.n(sheetView, R.id.nameSorting);
                RadioButton sizeSortOp = (RadioButton) z_2.n(sheetView, R.id.sizeSortOp);
                TextView sizeSorting = (TextView) z_2.n(sheetView, R.id.sizeSorting);
                TextView sortingTitle = (TextView) z_2.n(sheetView, R.id.sortingTitle);
                RadioButton ztoASortOp = (RadioButton) z_2.n(sheetView, R.id.ztoASortOp);
                TextView ztoASorting = (TextView) z_2.n(sheetView, R.id.ztoASorting);
                // Report the first view that is missing from the layout.
                int missingId = 0;
                // The checks follow the order of the lookups and stop at the first null, so only
                // one ID is reported. For example, with confirmSorting and sortingTitle both
                // absent, the message names confirmSorting. A value of zero means every view was
                // found.
                if (atoZSortOp == null) {
                    missingId = R.id.atoZSortOp;
                } else if (atoZSorting == null) {
                    missingId = R.id.atoZSorting;
                } else if (cancelSorting == null) {
                    missingId = R.id.cancelSorting;
                } else if (confirmSorting == null) {
                    missingId = R.id.confirmSorting;
                } else if (durationSortOp == null) {
                    missingId = R.id.durationSortOp;
                } else if (durationSorting == null) {
                    missingId = R.id.durationSorting;
                } else if (sortingImage == null) {
                    missingId = R.id.imageView2;
                } else if (nameSortOp == null) {
                    missingId = R.id.nameSortOp;
                } else if (nameSorting == null) {
                    missingId = R.id.nameSorting;
                } else if (sizeSortOp == null) {
                    missingId = R.id.sizeSortOp;
                } else if (sizeSorting == null) {
                    missingId = R.id.sizeSorting;
                } else if (sortingTitle == null) {
                    missingId = R.id.sortingTitle;
                } else if (ztoASortOp == null) {
                    missingId = R.id.ztoASortOp;
                } else if (ztoASorting == null) {
                    missingId = R.id.ztoASorting;
                }
                if (missingId != 0) {
                    // getResourceName turns the numeric ID into its full resource name for the
                    // message.
                    String resourceName = sheetView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The sheet's root must be a ConstraintLayout; any other root type throws a
                // ClassCastException here.
                ConstraintLayout sortingLayout = (ConstraintLayout) sheetView;
                // Wrap them into the binding class with the side position order.
                SpeedOptionsBinding optionsBinding = new SpeedOptionsBinding(sortingLayout, atoZSortOp, atoZSorting, cancelSorting, confirmSorting, durationSortOp, durationSorting, nameSortOp, nameSorting, sizeSortOp, sizeSorting, ztoASortOp, ztoASorting);
                // 2. Configure bottom sheet dialog.
                dialog.setContentView(sortingLayout);
                // Making the sheet cancellable lets back press or an outside touch cancel it,
                // which runs the cancel listener set below.
                dialog.setCancelable(true);
                // Current sort category, handed to the cancel handlers.
                boolean tempIsNameSelected = fragment.getSharedPrefViewModel().isNameSortSelected();
                boolean tempIsSizeSelected = fragment.getSharedPrefViewModel().isSizeSortSelected();
                boolean tempIsDurationSelected = fragment.getSharedPrefViewModel().isDurationSortSelected();
                SharedPrefViewModel sharedPrefViewModel = fragment.getSharedPrefViewModel();
                // The fragment's activity supplies the label strings, so they follow its locale
                // and resources.
                Context activity2 = fragment.getActivity();
                // 3. Phase 1: Initial UI setup from SharedPreferences.
                nameSortOp.setChecked(sharedPrefViewModel.isNameSortSelected());
                sizeSortOp.setChecked(sharedPrefViewModel.isSizeSortSelected());
                durationSortOp.setChecked(sharedPrefViewModel.isDurationSortSelected());
                if (sharedPrefViewModel.isNameSortSelected()){
                    atoZSorting.setText(activity2.getString(R.string.from_a_to_z));
                    ztoASorting.setText(activity2.getString(R.string.from_z_to_a));
                } else if (sharedPrefViewModel.isSizeSortSelected()){
                    atoZSorting.setText(activity2.getString(R.string.from_small_to_big));
                    ztoASorting.setText(activity2.getString(R.string.from_big_to_small));
                } else if (sharedPrefViewModel.isDurationSortSelected()){
                    atoZSorting.setText(activity2.getString(R.string.from_short_to_long));
                    ztoASorting.setText(activity2.getString(R.string.from_long_to_short));
                }else {
                    atoZSorting.setText(activity2.getString(R.string.from_a_to_z));
                    ztoASorting.setText(activity2.getString(R.string.from_z_to_a));
                }
                // The chain below repeats the label setup, with the stored order flags taking
                // precedence. The first true order flag checks one of the two order radios and
                // sets the labels; for example, with only isSizeDescending true, ztoASortOp is
                // checked and the labels read small to big and big to small. If no order flag is
                // set, the order radios keep their layout state and the labels fall back to the
                // category, as above.
                SharedPrefViewModel sharedPrefViewModel2 = fragment.getSharedPrefViewModel();
                Context activity3 = fragment.getActivity();

                // Radio button states.
                if (sharedPrefViewModel2.isAtoZAscending()) {
                    atoZSortOp.setChecked(true);
                    ztoASortOp.setChecked(false);
                    atoZSorting.setText(activity3.getString(R.string.from_a_to_z));
                    ztoASorting.setText(activity3.getString(R.string.from_z_to_a));
                } else if (sharedPrefViewModel2.isAtoZDescending()) {
                    atoZSortOp.setChecked(false);
                    ztoASortOp.setChecked(true);
                    atoZSorting.setText(activity3.getString(R.string.from_a_to_z));
                    ztoASorting.setText(activity3.getString(R.string.from_z_to_a));
                } else if (sharedPrefViewModel2.isSizeAscending()) {
                    atoZSortOp.setChecked(true);
                    ztoASortOp.setChecked(false);
                    atoZSorting.setText(activity3.getString(R.string.from_small_to_big));
                    ztoASorting.setText(activity3.getString(R.string.from_big_to_small));
                } else if (sharedPrefViewModel2.isSizeDescending()) {
                    atoZSortOp.setChecked(false);
                    ztoASortOp.setChecked(true);
                    atoZSorting.setText(activity3.getString(R.string.from_small_to_big));
                    ztoASorting.setText(activity3.getString(R.string.from_big_to_small));
                } else if (sharedPrefViewModel2.isDurationAscending()) {
                    atoZSortOp.setChecked(true);
                    ztoASortOp.setChecked(false);
                    atoZSorting.setText(activity3.getString(R.string.from_short_to_long));
                    ztoASorting.setText(activity3.getString(R.string.from_long_to_short));
                } else if (sharedPrefViewModel2.isDurationDescending()) {
                    atoZSortOp.setChecked(false);
                    ztoASortOp.setChecked(true);
                    atoZSorting.setText(activity3.getString(R.string.from_short_to_long));
                    ztoASorting.setText(activity3.getString(R.string.from_long_to_short));

                }else if (sharedPrefViewModel2.isNameSortSelected()){
                    atoZSorting.setText(activity3.getString(R.string.from_a_to_z));
                    ztoASorting.setText(activity3.getString(R.string.from_z_to_a));
                } else if (sharedPrefViewModel2.isSizeSortSelected()){
                    atoZSorting.setText(activity3.getString(R.string.from_small_to_big));
                    ztoASorting.setText(activity3.getString(R.string.from_big_to_small));
                } else if (sharedPrefViewModel2.isDurationSortSelected()){
                    atoZSorting.setText(activity3.getString(R.string.from_short_to_long));
                    ztoASorting.setText(activity3.getString(R.string.from_long_to_short));
                }else {
                    atoZSorting.setText(activity3.getString(R.string.from_a_to_z));
                    ztoASorting.setText(activity3.getString(R.string.from_z_to_a));
                }
                // 4. Category and order listeners.
                nameSorting.setOnClickListener(new MultiActionClickListener(optionsBinding, 6, fragment));
                // Category rows and order rows each receive optionsBinding, so a click can update
                // this sheet's radios and labels, plus the fragment. The two order rows share the
                // number 7, and the three category rows the number 6.
                sizeSorting.setOnClickListener(new RowActionClickListener(optionsBinding, 6, fragment));
                durationSorting.setOnClickListener(new ActionClickListener3(optionsBinding, 6, fragment));
                atoZSorting.setOnClickListener(new DialogClickListener(optionsBinding, 7, fragment));
                ztoASorting.setOnClickListener(new MultiActionClickListener3(optionsBinding, 7, fragment));
                // 5. Confirm and cancel listeners.
                confirmSorting.setOnClickListener(new MultiActionClickListener2(fragment, 6, dialog));
                // The cancelSorting view and the dialog's cancel event receive the same fragment,
                // snapshot flags and dialog. Tapping that view and backing out of the sheet
                // therefore hand over identical state.
                cancelSorting.setOnClickListener(
                        new SortDialogConfirmListener(
                                fragment,
                                tempIsNameSelected,
                                tempIsSizeSelected,
                                tempIsDurationSelected,
                                dialog
                        )
                );
                // This listener covers back press and outside touch, which setCancelable(true)
                // allows.
                dialog.setOnCancelListener(
                        new SortDialogCancelListener(
                                fragment,
                                tempIsNameSelected,
                                tempIsSizeSelected,
                                tempIsDurationSelected,
                                dialog
                        )
                );
                // 6. Show dialog.
                dialog.show();
                break;
            }
            case 5:
                VideoFragment videoFragment = (VideoFragment) target;
                Intrinsics.e("this$0", videoFragment);
                // Refreshing is left entirely to the fragment; this branch only casts and
                // delegates.
                videoFragment.refreshSearchState();
                break;
            default:
                // The default branch needs a SongListFragment target, whatever the kind value is.
                SongListFragment songFragment = (SongListFragment) target;
                Intrinsics.e("this$0", songFragment);
                MusicServiceConnection mConnection = songFragment.getMusicServiceConnection();
                // Each click flips the connection: a connected service is disconnected, and a
                // disconnected one is connected.
                if (mConnection.isConnected()) {
                    mConnection.disconnect();
                } else {
                    mConnection.connect();
                }
                break;
        }
    }
}
