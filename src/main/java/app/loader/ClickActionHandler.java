/*
 * Dispatches clicks for several screens through one listener class: the actionId fixed at
 * construction picks a branch in onClick, and target is cast to the screen object that branch
 * works on. Most branches call straight into that screen for feedback, playback or audio. Cases 2
 * and 7 instead build a dialog, fill its controls from stored preferences and attach further
 * listeners that share small mutable holders. Cases 0 to 7 each expect one target type, and any
 * other id falls through to the audio favourites branch, so the id and target must be paired
 * correctly when the listener is created.
 */
package app.loader;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import app.util.z_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import config.AppState;
import app.audiolist.FavouriteAudioListener;
import app.creation.AlphabeticSortClickListener;
import app.creation.ConfirmSortDialogCancelListener;
import app.creation.ConfirmSortDialogClickListener;
import app.creation.FavouriteFragment;
import app.creation.FolderNameSortClickListener;
import app.creation.MyCreationFragment;
import app.creation.SearchVideoFragment;
import app.creation.ShortToLongClickListener;
import app.creation.SignOutCallback;
import app.creation.SmallToBigClickListener;
import app.creation.VideoFragment;
import app.dialogs.DialogFactory;
import app.favourites.AudioFavouriteFragment;
import app.listeners.DialogActionClickListener2;
import app.listeners.DialogClickListener3;
import app.listeners.MultiActionClickListener4;
import app.listeners.PermissionDialogClickListener;
import app.listeners.SettingsClickListener;
import app.media.connection.MusicServiceConnection;
import app.media.entity.VideoEntity;
import app.mycreation.audio.DialogButtonClickListener;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import app.switcher.AnalyticsHelper;
import app.switcher.KeyboardHelper;
import app.ui.binding.RadioChoiceBinding;
import app.callbacks.FavouriteVideoListener;
import app.media.compat.WindowHelper;

import ads.InterstitialHelper;
import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.FeedbackActivity;
import com.lanrinor.media.player.views.activities.PlayListActivity;
import com.lanrinor.media.player.views.activities.SettingsActivity;
import com.lanrinor.media.player.views.activities.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

// Shared click listener; the action id selects which screen's handler runs.
public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Branch selector read on every click. Values 0 to 7 have their own cases, and every other
     * value, negative ones included, reaches the default audio play/pause branch.
     */
    public final int actionId;
    /**
     * Screen object handed to the chosen branch. It is cast without a check, so a value of the
     * wrong type throws ClassCastException on click. Null passes the cast but then fails the
     * non-null check that follows with a NullPointerException.
     */
    public final Object target;

    /**
     * Both values are stored unchecked, so nothing is validated until the first click.
     */
    public ClickActionHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Obtained up front because cases 2, 3, 5 and 7 log events through it.
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        int actionId = this.actionId;
        Object obj = this.target;
        switch (actionId) {
            case 0: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                int defaultState = FeedbackActivity.initialState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // The feedback screen's onMediaChanged does all the work. The clicked view is
                // ignored here, as it is in every branch.
                feedbackActivity.onMediaChanged();
                return;
            }
            case 1: {
                PlayListActivity playListActivity = (PlayListActivity) obj;
                androidx.lifecycle.MutableLiveData<Integer> mediaIndex = PlayListActivity.selectedVideoCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playListActivity, "this$0");
                // The adapter's current list is read and checked non-null before it is copied.
                List<VideoEntity> currentList = playListActivity.getAdapter().getCurrentList();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                ArrayList arrayList;
                try {
                    // Serialising the list to JSON and parsing it back with Gson yields new entity
                    // objects, so the delete job works on values separate from those the adapter
                    // is displaying.
                    Gson gson = new Gson();
                    Object fromJson = gson.fromJson(gson.toJson(currentList), new VideoListTypeToken().getType());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                    arrayList = (ArrayList) fromJson;
                } catch (Exception unused) {
                    arrayList = new ArrayList<>(currentList);
                }
                ArrayList<String> titles = new ArrayList<>();
                ArrayList<VideoEntity> selectedVideos = new ArrayList<>();
                // Only selected entries are collected. For example, a list of three with only the
                // second selected gives one title and one entity, while an empty list only logs.
                if (arrayList.size() != 0) {
                    for (VideoEntity videoEntity : (ArrayList<VideoEntity>) arrayList) {
                        if (videoEntity.isSelected) {
                            titles.add(videoEntity.title);
                            selectedVideos.add(videoEntity);
                        }
                    }
                } else {
                    Log.d(playListActivity.logTag, "*** Videos From PlayList Can't be deleted ***");
                }
                // The job is launched even when nothing is selected or the list is empty. It
                // receives the whole copy plus the two selection lists, whose indexes match
                // because both were filled in the same loop.
                kotlinx.coroutines.BuildersKt.launch(playListActivity.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayListDeleteJob(playListActivity, arrayList, titles, selectedVideos));
                return;
            }
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // The theme-click event is logged before the dialog is built, so it is recorded
                // even when a required view is missing below.
                analyticsHelper.logEventWithToast(settingsActivity.getHostContext(), settingsActivity.themeClickEvent);
                androidx.appcompat.app.AppCompatActivity hostContext = settingsActivity.getHostContext();
                // Inflated without a parent and without attaching; the root is later handed to the
                // dialog as its content.
                View inflate = LayoutInflater.from(hostContext).inflate(R.layout.app_theme_change_dialog, null, false);
                // missingId is updated just before each lookup, so when a lookup returns null the
                // exception at the end names exactly that resource. The title text and banner
                // container are only checked for presence.
                int missingId = R.id.appThemeTitleText;
                if ((TextView) z_2.n(inflate, R.id.appThemeTitleText) != null) {
                    missingId = R.id.banner_container;
                    if ((LinearLayout) z_2.n(inflate, R.id.banner_container) != null) {
                        missingId = R.id.cancelTheme;
                        TextView cancelTheme = (TextView) z_2.n(inflate, R.id.cancelTheme);
                        if (cancelTheme != null) {
                            missingId = R.id.confirmTheme;
                            TextView confirmTheme = (TextView) z_2.n(inflate, R.id.confirmTheme);
                            if (confirmTheme != null) {
                                missingId = R.id.darkThemeOption;
                                RadioButton darkThemeOption = (RadioButton) z_2.n(inflate, R.id.darkThemeOption);
                                if (darkThemeOption != null) {
                                    missingId = R.id.darkThemeText;
                                    TextView darkThemeText = (TextView) z_2.n(inflate, R.id.darkThemeText);
                                    if (darkThemeText != null) {
                                        missingId = R.id.lightThemeOption;
                                        RadioButton lightThemeOption = (RadioButton) z_2.n(inflate, R.id.lightThemeOption);
                                        if (lightThemeOption != null) {
                                            missingId = R.id.lightThemeText;
                                            TextView lightThemeText = (TextView) z_2.n(inflate, R.id.lightThemeText);
                                            if (lightThemeText != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // whose root has another type throws
                                                // ClassCastException here.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                RadioChoiceBinding radioChoiceBinding = new RadioChoiceBinding(constraintLayout, cancelTheme, confirmTheme, darkThemeOption, darkThemeText, lightThemeOption, lightThemeText);
                                                androidx.appcompat.app.AppCompatActivity dialogContext = settingsActivity.getHostContext();
                                                AlertDialog dialog = DialogFactory.createDialog(new AlertDialog.Builder(dialogContext), constraintLayout, false);
                                                Window window = dialog.getWindow();
                                                if (window != null) {
                                                    WindowHelper.setWindowBackgroundColor(0, window);
                                                }
                                                // With cancelable set to false, back presses and
                                                // outside touches do not close the dialog, which
                                                // leaves closing to the code behind the confirm and
                                                // cancel controls.
                                                dialog.setCancelable(false);
                                                // The same holder is passed to the four option
                                                // listeners and to the confirm listener, so they all
                                                // share one flag.
                                                kotlin.jvm.internal.Ref.BooleanRef switchState = new kotlin.jvm.internal.Ref.BooleanRef();
                                                // Both stored flags default to false when missing.
                                                // Light wins when both are true, and when neither is
                                                // set no option starts checked.
                                                boolean lightMode = settingsActivity.getSharedPreference().preferences.getBoolean("lightMode", false);
                                                boolean darkMode = settingsActivity.getSharedPreference().preferences.getBoolean("darkMode", false);
                                                if (lightMode) {
                                                    lightThemeOption.setChecked(true);
                                                } else if (darkMode) {
                                                    darkThemeOption.setChecked(true);
                                                }
                                                // Each radio button and its text label get separate
                                                // listeners but the same binding, activity and
                                                // shared flag, so both parts of a row work with the
                                                // same views and state.
                                                lightThemeOption.setOnClickListener(new SettingsClickListener(switchState, radioChoiceBinding, settingsActivity, 2));
                                                lightThemeText.setOnClickListener(new PermissionDialogClickListener(2, switchState, radioChoiceBinding, settingsActivity));
                                                darkThemeOption.setOnClickListener(new SettingsActivityToggleListener(switchState, radioChoiceBinding, settingsActivity));
                                                darkThemeText.setOnClickListener(new MultiActionClickListener4(1, switchState, radioChoiceBinding, settingsActivity));
                                                confirmTheme.setOnClickListener(new ActionClickListener2(switchState, dialog, settingsActivity, 0));
                                                // Cancel is given the two flags as they were read
                                                // when the dialog opened, not the live radio state.
                                                cancelTheme.setOnClickListener(new SettingsSaveListener(settingsActivity, lightMode, darkMode, dialog));
                                                dialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message appends the resource name
                // of missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 3: {
                WelcomeActivity welcomeActivity = (WelcomeActivity) obj;
                int defaultPosition = WelcomeActivity.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                // startPosition is assigned before showInterstitialThenNavigate runs, so anything
                // that call reads sees 1. The event is logged only after the call returns.
                welcomeActivity.startPosition = 1;
                welcomeActivity.showInterstitialThenNavigate();
                analyticsHelper.logEventWithToast(welcomeActivity.getHostContext(), welcomeActivity.welcomeAudioClickEvent);
                return;
            }
            case 4: {
                FavouriteFragment favouriteFragment = (FavouriteFragment) obj;
                androidx.lifecycle.MutableLiveData<Integer> selectionLive = FavouriteFragment.favouriteCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favouriteFragment, "this$0");
                boolean searching = favouriteFragment.searching;
                // While searching, the flag is cleared and the whole list shown again; no ad is shown.
                if (searching) {
                    favouriteFragment.searching = !searching;
                    favouriteFragment.getFavouriteAdapter().submitList(favouriteFragment.favourites);
                    return;
                }
                // Outside search, the tap goes through an interstitial that uses the day/night
                // unit id and flag from AppState. A SignOutCallback wrapping this fragment is the
                // callback given to the helper.
                InterstitialHelper.showInterstitial(favouriteFragment.getHostActivity(), "Day_Night_Intr", AppState.dayNightAdUnitId, favouriteFragment.getInternetController(), favouriteFragment.getSharedPreference(), new SignOutCallback(favouriteFragment), "interstitial_key_for_dayNight", AppState.dayNightAdFlag);
                return;
            }
            case 5: {
                SearchVideoFragment searchVideoFragment = (SearchVideoFragment) obj;
                int defaultForAllVideos = SearchVideoFragment.INITIAL_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchVideoFragment, "this$0");
                // In selection mode the tap toggles select-all; otherwise it opens settings.
                if (searchVideoFragment.getSelectionActive()) {
                    // The flag is flipped first, so the branches below read the new value; for
                    // example, false becoming true leads to a select-all call.
                    searchVideoFragment.setAllSelected(!searchVideoFragment.getAllSelected());
                    // Tab 0 drives the favourites tab listener and tab 1 the playlist tab
                    // listener. A null or any other tab value only flips the flag, and missing
                    // listeners are skipped silently.
                    Integer tab = searchVideoFragment.getSelectedTab().getValue();
                    if (tab == null || tab.intValue() != 0) {
                        if (tab != null && tab.intValue() == 1) {
                            if (searchVideoFragment.getAllSelected()) {
                                FavouriteAudioListener audioListener = searchVideoFragment.getPlaylistTab();
                                if (audioListener != null) {
                                    audioListener.selectAll();
                                }
                            } else {
                                FavouriteAudioListener audioListener = searchVideoFragment.getPlaylistTab();
                                if (audioListener != null) {
                                    audioListener.deselectAll();
                                }
                            }
                        }
                    } else if (searchVideoFragment.getAllSelected()) {
                        FavouriteVideoListener favouriteVideoListener = searchVideoFragment.getFavouritesTab();
                        if (favouriteVideoListener != null) {
                            favouriteVideoListener.onSelectAll();
                        }
                    } else {
                        FavouriteVideoListener favouriteVideoListener = searchVideoFragment.getFavouritesTab();
                        if (favouriteVideoListener != null) {
                            favouriteVideoListener.onUnselectAll();
                        }
                    }
                } else {
                    // The host activity is finished before the settings screen is launched through
                    // the fragment's activity launcher. The logged event name is a fixed string
                    // rather than a field.
                    searchVideoFragment.getHostActivity().finish();
                    androidx.appcompat.app.AppCompatActivity hostActivity = searchVideoFragment.getHostActivity();
                    Intent intent = new Intent(hostActivity, SettingsActivity.class);
                    searchVideoFragment.getActivityLauncher().launch(intent);
                    analyticsHelper.logEventWithToast(searchVideoFragment.getHostActivity(), "Main_setting_click");
                }
                return;
            }
            case 6: {
                MyCreationFragment myCreationFragment = (MyCreationFragment) obj;
                int deletionRequestCode = MyCreationFragment.REQUEST_CODE_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myCreationFragment, "this$0");
                // Playback is delegated entirely to the fragment's music service connection.
                myCreationFragment.getMusicServiceConnection().playAudioFile();
                return;
            }
            case 7: {
                VideoFragment videoFragment = (VideoFragment) obj;
                int deletionRequestCode2 = VideoFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                // The soft keyboard is hidden from the binding root before the sheet opens.
                KeyboardHelper keyboardHelper = videoFragment.getInputController();
                ConstraintLayout root = videoFragment.getBinding().root;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                keyboardHelper.hideKeyboard(root);
                androidx.appcompat.app.AppCompatActivity hostActivity = videoFragment.getHostActivity();
                // Every view below is fetched with findViewById on the sheet and can be null,
                // which is why each later use is guarded.
                com.google.android.material.bottomsheet.BottomSheetDialog sortDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(hostActivity);
                sortDialog.setContentView(R.layout.sorting_menu);
                sortDialog.setCancelable(true);
                TextView nameSorting = (TextView) sortDialog.findViewById(R.id.nameSorting);
                RadioButton nameSortOp = (RadioButton) sortDialog.findViewById(R.id.nameSortOp);
                TextView sizeSorting = (TextView) sortDialog.findViewById(R.id.sizeSorting);
                RadioButton sizeSortOp = (RadioButton) sortDialog.findViewById(R.id.sizeSortOp);
                TextView durationSorting = (TextView) sortDialog.findViewById(R.id.durationSorting);
                RadioButton durationSortOp = (RadioButton) sortDialog.findViewById(R.id.durationSortOp);
                TextView atoZSorting = (TextView) sortDialog.findViewById(R.id.atoZSorting);
                RadioButton atoZSortOp = (RadioButton) sortDialog.findViewById(R.id.atoZSortOp);
                TextView ztoASorting = (TextView) sortDialog.findViewById(R.id.ztoASorting);
                RadioButton ztoASortOp = (RadioButton) sortDialog.findViewById(R.id.ztoASortOp);
                TextView confirmSorting = (TextView) sortDialog.findViewById(R.id.confirmSorting);
                TextView cancelSorting = (TextView) sortDialog.findViewById(R.id.cancelSorting);
                // Empty holder handed to the confirm listener; nothing in this branch stores a
                // value in it.
                kotlin.jvm.internal.Ref.ObjectRef sortRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                // The three sort-type flags are captured before any option can change, so the
                // cancel button and cancel listener receive the values the sheet opened with.
                boolean nameSort = videoFragment.getSharedPrefViewModel().isVideoNameSort();
                boolean sizeSort = videoFragment.getSharedPrefViewModel().isVideoSizeSort();
                boolean durationSort = videoFragment.getSharedPrefViewModel().isVideoDurationSort();
                SharedPrefViewModel labelViewModel = videoFragment.getSharedPrefViewModel();
                Context context = videoFragment.getHostActivity();
                LiveData<Integer> screenState = videoFragment.screenState;
                // Check the sort type options for the current tab.
                Integer state = screenState.getValue();
                // A null screenState value skips this whole block, leaving checks and labels as
                // inflated.
                if (state != null) {
                    int intValue = state.intValue();
                    // Tab 0 mirrors the three video sort-type flags onto the radios. The labels
                    // follow the first true flag in name, size, duration order, and fall back to
                    // alphabetical when none is set.
                    if (intValue == 0) {
                        if (nameSortOp != null) {
                            nameSortOp.setChecked(labelViewModel.isVideoNameSort());
                        }
                        if (sizeSortOp != null) {
                            sizeSortOp.setChecked(labelViewModel.isVideoSizeSort());
                        }
                        if (durationSortOp != null) {
                            durationSortOp.setChecked(labelViewModel.isVideoDurationSort());
                        }
                        if (labelViewModel.isVideoNameSort()) {
                            if (atoZSorting != null) {
                                atoZSorting.setText(context.getString(R.string.from_a_to_z));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(context.getString(R.string.from_z_to_a));
                            }
                        } else if (labelViewModel.isVideoSizeSort()) {
                            if (atoZSorting != null) {
                                atoZSorting.setText(context.getString(R.string.from_small_to_big));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(context.getString(R.string.from_big_to_small));
                            }
                        } else if (labelViewModel.isVideoDurationSort()) {
                            if (atoZSorting != null) {
                                atoZSorting.setText(context.getString(R.string.from_short_to_long));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(context.getString(R.string.from_long_to_short));
                            }
                        } else {
                            if (atoZSorting != null) {
                                atoZSorting.setText(context.getString(R.string.from_a_to_z));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(context.getString(R.string.from_z_to_a));
                            }
                        }
                    } else if (intValue == 1) {
                        if (nameSortOp != null) {
                            nameSortOp.setChecked(labelViewModel.isFolderNameSort());
                        }
                    } else {
                        if (nameSortOp != null) {
                            nameSortOp.setChecked(false);
                        }
                        if (sizeSortOp != null) {
                            sizeSortOp.setChecked(false);
                        }
                        if (durationSortOp != null) {
                            durationSortOp.setChecked(false);
                        }
                        if (nameSortOp != null) {
                            nameSortOp.setChecked(false);
                        }
                    }
                }
                // Check the sort order options and set their labels.
                SharedPrefViewModel labelViewModel2 = videoFragment.getSharedPrefViewModel();
                Context labelContext = videoFragment.getHostActivity();
                Integer state2 = screenState.getValue();
                if (state2 != null) {
                    int intValue2 = state2.intValue();
                    // The first true flag among the six order flags wins. Ascending checks the
                    // left option and descending the right, and the labels follow the field. For
                    // example, with size descending, ztoASortOp is checked and the labels read
                    // small-to-big and big-to-small.
                    if (intValue2 == 0) {
                        if (labelViewModel2.isVideoNameAscending()) {
                            if (atoZSortOp != null) {
                                atoZSortOp.setChecked(true);
                            }
                            if (ztoASortOp != null) {
                                ztoASortOp.setChecked(false);
                            }
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_a_to_z));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_z_to_a));
                            }
                        } else if (labelViewModel2.isVideoNameDescending()) {
                            if (atoZSortOp != null) {
                                atoZSortOp.setChecked(false);
                            }
                            if (ztoASortOp != null) {
                                ztoASortOp.setChecked(true);
                            }
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_a_to_z));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_z_to_a));
                            }
                        } else if (labelViewModel2.isVideoSizeAscending()) {
                            if (atoZSortOp != null) {
                                atoZSortOp.setChecked(true);
                            }
                            if (ztoASortOp != null) {
                                ztoASortOp.setChecked(false);
                            }
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_small_to_big));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_big_to_small));
                            }
                        } else if (labelViewModel2.isVideoSizeDescending()) {
                            if (atoZSortOp != null) {
                                atoZSortOp.setChecked(false);
                            }
                            if (ztoASortOp != null) {
                                ztoASortOp.setChecked(true);
                            }
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_small_to_big));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_big_to_small));
                            }
                        } else if (labelViewModel2.isVideoDurationAscending()) {
                            if (atoZSortOp != null) {
                                atoZSortOp.setChecked(true);
                            }
                            if (ztoASortOp != null) {
                                ztoASortOp.setChecked(false);
                            }
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_short_to_long));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_long_to_short));
                            }
                        } else if (labelViewModel2.isVideoDurationDescending()) {
                            if (atoZSortOp != null) {
                                atoZSortOp.setChecked(false);
                            }
                            if (ztoASortOp != null) {
                                ztoASortOp.setChecked(true);
                            }
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_short_to_long));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_long_to_short));
                            }
                        } else if (labelViewModel2.isVideoNameSort()) {
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_a_to_z));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_z_to_a));
                            }
                        } else if (labelViewModel2.isVideoSizeSort()) {
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_small_to_big));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_big_to_small));
                            }
                        } else if (labelViewModel2.isVideoDurationSort()) {
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_short_to_long));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_long_to_short));
                            }
                        } else {
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_a_to_z));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_z_to_a));
                            }
                        }
                    } else if (intValue2 == 1) {
                        if (labelViewModel2.isFolderNameAscending()) {
                            if (atoZSortOp != null) {
                                atoZSortOp.setChecked(true);
                            }
                            if (ztoASortOp != null) {
                                ztoASortOp.setChecked(false);
                            }
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_a_to_z));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_z_to_a));
                            }
                        } else if (labelViewModel2.isFolderNameDescending()) {
                            if (atoZSortOp != null) {
                                atoZSortOp.setChecked(false);
                            }
                            if (ztoASortOp != null) {
                                ztoASortOp.setChecked(true);
                            }
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_a_to_z));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_z_to_a));
                            }
                        } else {
                            if (atoZSortOp != null) {
                                atoZSortOp.setChecked(false);
                            }
                            if (ztoASortOp != null) {
                                ztoASortOp.setChecked(false);
                            }
                            if (atoZSorting != null) {
                                atoZSorting.setText(labelContext.getString(R.string.from_a_to_z));
                            }
                            if (ztoASorting != null) {
                                ztoASorting.setText(labelContext.getString(R.string.from_z_to_a));
                            }
                        }
                    } else {
                        if (atoZSorting != null) {
                            atoZSorting.setText(labelContext.getString(R.string.from_a_to_z));
                        }
                        if (ztoASorting != null) {
                            ztoASorting.setText(labelContext.getString(R.string.from_z_to_a));
                        }
                    }
                }
                // The second tab only offers sorting by name.
                Integer state3 = screenState.getValue();
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. Tab 1 hides the size and
                // duration rows, while tab 0, any other value and null show all three.
                if (state3 == null || state3.intValue() != 0) {
                    if (state3 == null || state3.intValue() != 1) {
                        if (nameSorting != null) {
                            nameSorting.setVisibility(0);
                        }
                        if (nameSortOp != null) {
                            nameSortOp.setVisibility(0);
                        }
                        if (sizeSorting != null) {
                            sizeSorting.setVisibility(0);
                        }
                        if (sizeSortOp != null) {
                            sizeSortOp.setVisibility(0);
                        }
                        if (durationSorting != null) {
                            durationSorting.setVisibility(0);
                        }
                        if (durationSortOp != null) {
                            durationSortOp.setVisibility(0);
                        }
                    } else {
                        if (nameSorting != null) {
                            nameSorting.setVisibility(0);
                        }
                        if (nameSortOp != null) {
                            nameSortOp.setVisibility(0);
                        }
                        if (sizeSorting != null) {
                            sizeSorting.setVisibility(8);
                        }
                        if (sizeSortOp != null) {
                            sizeSortOp.setVisibility(8);
                        }
                        if (durationSorting != null) {
                            durationSorting.setVisibility(8);
                        }
                        if (durationSortOp != null) {
                            durationSortOp.setVisibility(8);
                        }
                    }
                } else {
                    if (nameSorting != null) {
                        nameSorting.setVisibility(0);
                    }
                    if (nameSortOp != null) {
                        nameSortOp.setVisibility(0);
                    }
                    if (sizeSorting != null) {
                        sizeSorting.setVisibility(0);
                    }
                    if (sizeSortOp != null) {
                        sizeSortOp.setVisibility(0);
                    }
                    if (durationSorting != null) {
                        durationSorting.setVisibility(0);
                    }
                    if (durationSortOp != null) {
                        durationSortOp.setVisibility(0);
                    }
                }
                // Each sort-type label's listener receives all three type radios and both order
                // labels, along with the fragment.
                if (nameSorting != null) {
                    nameSorting.setOnClickListener(new AlphabeticSortClickListener(nameSortOp, sizeSortOp, durationSortOp, atoZSorting, ztoASorting, videoFragment));
                }
                if (sizeSorting != null) {
                    sizeSorting.setOnClickListener(new SmallToBigClickListener(nameSortOp, sizeSortOp, durationSortOp, atoZSorting, ztoASorting, videoFragment));
                }
                if (durationSorting != null) {
                    durationSorting.setOnClickListener(new ShortToLongClickListener(nameSortOp, sizeSortOp, durationSortOp, atoZSorting, ztoASorting, videoFragment));
                }
                // The order controls get listeners holding both order radios; the right-hand label
                // and radio use the same listener type.
                if (atoZSorting != null) {
                    atoZSorting.setOnClickListener(new DialogActionClickListener2(atoZSortOp, ztoASortOp, videoFragment, 2));
                }
                if (atoZSortOp != null) {
                    atoZSortOp.setOnClickListener(new DialogButtonClickListener(atoZSortOp, ztoASortOp, videoFragment, 1));
                }
                if (ztoASorting != null) {
                    ztoASorting.setOnClickListener(new FolderNameSortClickListener(atoZSortOp, ztoASortOp, videoFragment));
                }
                if (ztoASortOp != null) {
                    ztoASortOp.setOnClickListener(new FolderNameSortClickListener(atoZSortOp, ztoASortOp, videoFragment));
                }
                // Confirm receives the fragment, the empty holder and the sheet.
                if (confirmSorting != null) {
                    confirmSorting.setOnClickListener(new DialogClickListener3(videoFragment, sortRef, sortDialog, 1));
                }
                if (cancelSorting != null) {
                    // The cancel button and the sheet's own cancel listener receive the same
                    // captured flags. As a result, back presses and outside taps, which
                    // setCancelable(true) allows, work from the same data as the button.
                    cancelSorting.setOnClickListener(new ConfirmSortDialogClickListener(videoFragment, nameSort, sizeSort, durationSort, sortDialog));
                }
                sortDialog.setOnCancelListener(new ConfirmSortDialogCancelListener(videoFragment, nameSort, sizeSort, durationSort, sortDialog));
                sortDialog.show();
                // The analytics event is chosen after show(). Tab 0 logs the video sort event, tab
                // 1 the folder sort event, and any other value or null logs nothing.
                Integer state4 = screenState.getValue();
                if (state4 == null || state4.intValue() != 0) {
                    if (state4 != null && state4.intValue() == 1) {
                        analyticsHelper.logEventWithToast(videoFragment.getHostActivity(), videoFragment.folderSortEvent);
                    }
                } else {
                    analyticsHelper.logEventWithToast(videoFragment.getHostActivity(), videoFragment.videoSortEvent);
                }
                return;
            }
            default: {
                // Reached for every actionId outside 0 to 7. The tap pauses or plays depending on
                // isPlaying at the moment of the click.
                AudioFavouriteFragment audioFavouriteFragment = (AudioFavouriteFragment) obj;
                androidx.lifecycle.MutableLiveData<Integer> selectionLive2 = AudioFavouriteFragment.favouriteCountLive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioFavouriteFragment, "this$0");
                MusicServiceConnection musicServiceConnection = audioFavouriteFragment.getMusicServiceConnection();
                if (musicServiceConnection.isPlaying()) {
                    musicServiceConnection.pause();
                } else {
                    musicServiceConnection.play();
                }
                return;
            }
        }
    }
}
