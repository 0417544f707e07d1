/*
 * Handles three clicks picked by kind: closing PlayerActivity, building and showing the audio sort
 * bottom sheet for AudioFragment, or refreshing VideoFragment's search state. The sort sheet is
 * built in a fixed order: inflate the layout, check that every required view exists, wrap the
 * views in a SpeedOptionsBinding, set the radio buttons and order labels from the
 * SharedPrefViewModel flags, then attach the row, confirm and cancel listeners before showing it.
 * Every row listener gets the same binding and fragment, so they all act on the same views. The
 * cancel handlers get the sort category as it was when the sheet opened.
 */
package app.player.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.PlayerActivity;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;

import app.creation.AudioFragment;
import app.creation.SortDialogCancelListener;
import app.creation.SortDialogConfirmListener;
import app.creation.VideoFragment;
import app.listeners.ActionClickListener3;
import app.listeners.DialogClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiActionClickListener3;
import app.listeners.RowActionClickListener;
import app.switcher.AnalyticsHelper;
import app.ui.binding.SpeedOptionsBinding;

/**
 * The screens' click cases of the merged PlayerDialogClickListener (left out: its kind 0 is
 * media3-ui PlayerControlView's settings adapter and kind 1 Material's password toggle). kind
 * picks the action and target must match the type it expects, or the cast throws
 * ClassCastException:
 * - (3) PlayerActivity's back button: close the activity;
 * - (4) AudioFragment's sort button: show the sorting bottom sheet (audio sort flags);
 * - (5) VideoFragment's search cancel: refresh the search state of the fragment.
 * The music player's speed sheet and the song list's connection toggle, the other cases of that
 * class, are opened by those screens themselves.
 */
public final class AppPlayerDialogClickListener implements View.OnClickListener {

    /**
     * Held for the listener's whole life. Its runtime type must match what kind expects:
     * PlayerActivity for 3, AudioFragment for 4, VideoFragment for 5.
     */
    public final Object target;

    /**
     * Any value other than 3, 4 or 5 reaches the default branch, so the click does nothing.
     */
    public final int kind;

    /**
     * Nothing is checked here. A kind and target that don't match only fail on the first click,
     * when the cast runs.
     */
    public AppPlayerDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((PlayerActivity) target).finish();
                break;
            case 4: {
                AudioFragment fragment = (AudioFragment) target;
                // The sorting event is logged before the sheet is built, so each tap is counted
                // even if inflation or the view check below throws.
                AnalyticsHelper.INSTANCE.logEventWithToast(fragment.requireActivity(), fragment.sortingEvent);
                // The dialog is created empty. The inflated layout is attached only after every
                // view has been checked.
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity());
                // 1. Inflate the layout and bind its required views.
                View sheetView = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.audio_sorting_menu, null, false);
                // findChildViewById returns null when the id is not found under sheetView, so each
                // result may be null until the check chain below has passed.
                RadioButton atoZSortOp = (RadioButton) ViewBindings.findChildViewById(sheetView, R.id.atoZSortOp);
                TextView atoZSorting = (TextView) ViewBindings.findChildViewById(sheetView, R.id.atoZSorting);
                TextView cancelSorting = (TextView) ViewBindings.findChildViewById(sheetView, R.id.cancelSorting);
                TextView confirmSorting = (TextView) ViewBindings.findChildViewById(sheetView, R.id.confirmSorting);
                RadioButton durationSortOp = (RadioButton) ViewBindings.findChildViewById(sheetView, R.id.durationSortOp);
                TextView durationSorting = (TextView) ViewBindings.findChildViewById(sheetView, R.id.durationSorting);
                ImageView sortingImage = (ImageView) ViewBindings.findChildViewById(sheetView, R.id.imageView2);
                RadioButton nameSortOp = (RadioButton) ViewBindings.findChildViewById(sheetView, R.id.nameSortOp);
                TextView nameSorting = (TextView) ViewBindings.findChildViewById(sheetView, R.id.nameSorting);
                RadioButton sizeSortOp = (RadioButton) ViewBindings.findChildViewById(sheetView, R.id.sizeSortOp);
                TextView sizeSorting = (TextView) ViewBindings.findChildViewById(sheetView, R.id.sizeSorting);
                TextView sortingTitle = (TextView) ViewBindings.findChildViewById(sheetView, R.id.sortingTitle);
                RadioButton ztoASortOp = (RadioButton) ViewBindings.findChildViewById(sheetView, R.id.ztoASortOp);
                TextView ztoASorting = (TextView) ViewBindings.findChildViewById(sheetView, R.id.ztoASorting);
                // Report the first view that is missing from the layout.
                int missingId = 0;
                // Only the first missing view, in this order, is recorded. For example, if both
                // cancelSorting and sizeSorting are absent, the exception names cancelSorting.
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
                // Zero works as "nothing missing" because generated Android resource ids are never
                // zero.
                if (missingId != 0) {
                    // getResourceName gives the full package:type/name, so the exception message
                    // points at the exact resource.
                    String resourceName = sheetView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The cast needs the layout's root to be a ConstraintLayout; any other root throws
                // ClassCastException here.
                ConstraintLayout sortingLayout = (ConstraintLayout) sheetView;
                // Wrap them into the binding class with the side position order.
                SpeedOptionsBinding optionsBinding = new SpeedOptionsBinding(sortingLayout, atoZSortOp, atoZSorting, cancelSorting, confirmSorting, durationSortOp, durationSorting, nameSortOp, nameSorting, sizeSortOp, sizeSorting, ztoASortOp, ztoASorting);
                // 2. Configure bottom sheet dialog.
                dialog.setContentView(sortingLayout);
                // Because the sheet can be cancelled, a back press or an outside tap runs the
                // SortDialogCancelListener set further down.
                dialog.setCancelable(true);
                // Current sort category, handed to the cancel handlers.
                boolean tempIsNameSelected = fragment.getSharedPrefViewModel().isNameSortSelected();
                // These three flags are read once, before any row listener can change preferences.
                // Both cancel paths therefore receive the values from the moment the sheet opened,
                // not later changes.
                boolean tempIsSizeSelected = fragment.getSharedPrefViewModel().isSizeSortSelected();
                boolean tempIsDurationSelected = fragment.getSharedPrefViewModel().isDurationSortSelected();
                SharedPrefViewModel sharedPrefViewModel = fragment.getSharedPrefViewModel();
                Context activity2 = fragment.requireActivity();
                // 3. Phase 1: Initial UI setup from SharedPreferences.
                nameSortOp.setChecked(sharedPrefViewModel.isNameSortSelected());
                sizeSortOp.setChecked(sharedPrefViewModel.isSizeSortSelected());
                durationSortOp.setChecked(sharedPrefViewModel.isDurationSortSelected());
                // Category order decides the labels: name, then size, then duration. With no
                // category set, the A–Z / Z–A texts are used.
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
                // This second pass runs after the first and sets the labels again. The six order
                // flags are checked before the category flags, so an order flag decides both the
                // checked radio button and the label texts.
                SharedPrefViewModel sharedPrefViewModel2 = fragment.getSharedPrefViewModel();
                Context activity3 = fragment.requireActivity();

                // Radio button states.
                if (sharedPrefViewModel2.isNameAsc()) {
                    atoZSortOp.setChecked(true);
                    ztoASortOp.setChecked(false);
                    atoZSorting.setText(activity3.getString(R.string.from_a_to_z));
                    ztoASorting.setText(activity3.getString(R.string.from_z_to_a));
                } else if (sharedPrefViewModel2.isNameDesc()) {
                    atoZSortOp.setChecked(false);
                    ztoASortOp.setChecked(true);
                    atoZSorting.setText(activity3.getString(R.string.from_a_to_z));
                    ztoASorting.setText(activity3.getString(R.string.from_z_to_a));
                } else if (sharedPrefViewModel2.isSizeAsc()) {
                    atoZSortOp.setChecked(true);
                    ztoASortOp.setChecked(false);
                    atoZSorting.setText(activity3.getString(R.string.from_small_to_big));
                    ztoASorting.setText(activity3.getString(R.string.from_big_to_small));
                } else if (sharedPrefViewModel2.isSizeDesc()) {
                    atoZSortOp.setChecked(false);
                    ztoASortOp.setChecked(true);
                    atoZSorting.setText(activity3.getString(R.string.from_small_to_big));
                    ztoASorting.setText(activity3.getString(R.string.from_big_to_small));
                } else if (sharedPrefViewModel2.isDurationAsc()) {
                    atoZSortOp.setChecked(true);
                    ztoASortOp.setChecked(false);
                    atoZSorting.setText(activity3.getString(R.string.from_short_to_long));
                    ztoASorting.setText(activity3.getString(R.string.from_long_to_short));
                } else if (sharedPrefViewModel2.isDurationDesc()) {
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
                sizeSorting.setOnClickListener(new RowActionClickListener(optionsBinding, 6, fragment));
                durationSorting.setOnClickListener(new ActionClickListener3(optionsBinding, 6, fragment));
                atoZSorting.setOnClickListener(new DialogClickListener(optionsBinding, 7, fragment));
                ztoASorting.setOnClickListener(new MultiActionClickListener3(optionsBinding, 7, fragment));
                // 5. Confirm and cancel listeners.
                confirmSorting.setOnClickListener(new MultiActionClickListener2(fragment, 6, dialog));
                // The Cancel text uses SortDialogConfirmListener, with the flags captured when the
                // sheet opened and the dialog.
                cancelSorting.setOnClickListener(
                        new SortDialogConfirmListener(
                                fragment,
                                tempIsNameSelected,
                                tempIsSizeSelected,
                                tempIsDurationSelected,
                                dialog
                        )
                );
                // An OnCancelListener fires when the dialog is cancelled, for example by back
                // press or outside tap, not on a plain dismiss(). It gets the same opening-time
                // flags as the Cancel text listener.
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
                // show() is called only after all listeners are attached, so no tap can reach an
                // unwired row.
                break;
            }
            // Kind 5 only refreshes VideoFragment's search state; it builds no dialog.
            case 5:
                ((VideoFragment) target).refreshSearchState();
                break;
            default:
                break;
        }
    }
}
