/*
 * Routes clicks from several screens through one listener, choosing the handler by an action id
 * stored together with two untyped objects at construction. Each branch casts target and extra to
 * its expected types, null-checks them, and then works on state held by those objects, such as an
 * adapter's current list, a view model or a dialog binding. Branch 1 is the largest: it builds a
 * bottom-sheet menu for a list row and attaches a separate listener object to each option. Other
 * branches handle a row's options button, a private-folder tap, a rename clear button, a language
 * search reset, a one-step speed decrease, a sort confirmation and a half-speed preset for the
 * video player.
 */
package app.listeners;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.LanguageScreenActivity;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;

import app.creation.AudioFragment;
import app.media.entity.VideoEntity;
import app.mycreation.audio.AudioListAdapter;
import app.mycreation.audio.MyCreationAudioAdapter;
import app.player.ExoPlayerFragment;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import app.search.SearchCallback;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;
import app.ui.binding.RenameDialogBinding;
import app.ui.binding.SearchFormBinding;
import app.ui.binding.VideoBottomMenuBinding;
import app.switcher.KeyboardHelper;
import app.ui.binding.VideoSpeedDialogBinding;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch; any id other than 0 to 6 goes to the default video-speed branch.
     */
    public final int actionId;
    /**
     * First object of the pair, cast per branch to a holder, adapter, binding, activity or
     * fragment.
     */
    public final Object target;
    /**
     * Second object of the pair, cast per branch to the adapter, dialog, activity or binding that
     * the branch also needs.
     */
    public final Object extra;

    public MultiActionClickListener2(Object target, int actionId, Object extra) {
        this.actionId = actionId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        // Fetched once and used by the branches that log an event with a toast.
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        int id = actionId;
        Object targetFinal = target;
        Object itemClickListenerFinal = extra;
        switch (id) {
            case 0: {
                VideoAdapter.ListViewHolder listViewHolder = (VideoAdapter.ListViewHolder) targetFinal;
                VideoAdapter videoAdapter = (VideoAdapter) itemClickListenerFinal;

                Intrinsics.checkNotNullParameter(listViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(videoAdapter, "this$1");
                int adapterPosition = listViewHolder.getAdapterPosition();

                // The root layout must have been set: the keyboard is hidden through it first, and
                // a missing root throws before anything else happens.
                ConstraintLayout constraintLayout = videoAdapter.layoutRoot;
                if (constraintLayout != null) {
                    KeyboardHelper inputController = videoAdapter.inputController;
                    inputController.hideKeyboard(constraintLayout);
                    // An unbound holder (-1) stops here, after the keyboard has already been
                    // hidden.
                    if (adapterPosition != -1) {
                        VideoEntity videoEntity = videoAdapter.getCurrentList().get(adapterPosition);
                        Intrinsics.checkNotNullExpressionValue(videoEntity, "access$getItem(...)");
                        // The options dialog is shown before the context check, so a missing
                        // context throws only after the dialog is already up.
                        PlaylistAdapter playlistAdapter = videoAdapter.selectedItemCallback;
                        if (playlistAdapter != null) {
                            videoAdapter.showOptionsDialog(videoAdapter, videoEntity, playlistAdapter, adapterPosition);
                            Activity activity = videoAdapter.context;
                            if (activity != null) {
                                analyticsHelper.logEventWithToast(activity, videoAdapter.threeDotClickEvent);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistAdapter");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
                throw null;
            }
            case 1: {
                AudioAdapterOwner.HistoryHolder historyHolder = (AudioAdapterOwner.HistoryHolder) targetFinal;
                AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) itemClickListenerFinal;

                Intrinsics.checkNotNullParameter(historyHolder, "this$0");
                Intrinsics.checkNotNullParameter(audioAdapterOwner, "this$1");
                // Nothing is built for an unbound holder; the branch just returns.
                int position = historyHolder.getAdapterPosition();
                if (position != -1) {
                    VideoEntity videoEntity = audioAdapterOwner.getCurrentList().get(position);
                    Intrinsics.checkNotNullExpressionValue(videoEntity, "access$getItem(...)");

                    PlaylistAdapter playlistAdapter = audioAdapterOwner.callback;
                    if (playlistAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playlistAdapter");
                        throw null;
                    }
                    // One mutable boolean is handed to both the favourite-check callback and the
                    // add-to-favourite listener, so any value stored through it by one is what the
                    // other sees.
                    kotlin.jvm.internal.Ref.BooleanRef switchState = new kotlin.jvm.internal.Ref.BooleanRef();

                    // The adapter's context is read and checked again before each use; any read
                    // while it is unset throws UninitializedPropertyAccessException.
                    Activity dialogContext = audioAdapterOwner.context;
                    if (dialogContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(dialogContext);

                    Activity inflaterContext = audioAdapterOwner.context;
                    if (inflaterContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // The menu is inflated and set as the sheet's content before the liveness
                    // check, so the sheet has its content whether or not the option listeners
                    // below are attached.
                    VideoBottomMenuBinding videoBottomMenuBinding = VideoBottomMenuBinding.inflate(LayoutInflater.from(inflaterContext));
                    bottomSheetDialog.setContentView(videoBottomMenuBinding.root);

                    Activity finishingCheckContext = audioAdapterOwner.context;
                    if (finishingCheckContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // Only wire up the menu while the activity is still alive
                    if (!finishingCheckContext.isFinishing()) {
                        Activity destroyedCheckContext = audioAdapterOwner.context;
                        if (destroyedCheckContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        if (!destroyedCheckContext.isDestroyed()) {
                            FavouriteViewModel favouriteViewModel = audioAdapterOwner.favouriteViewModel;
                            if (favouriteViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("favouriteViewModel");
                                throw null;
                            }
                            // The row's item is looked up again for its path; the favourite check
                            // is keyed by that path and is given FavouriteStateAction, which holds
                            // the shared flag and the menu binding.
                            VideoEntity audio = audioAdapterOwner.getCurrentList().get(position);
                            FavouriteStateAction newFunID = new FavouriteStateAction(switchState, videoBottomMenuBinding);
                            String str = audio.path;
                            favouriteViewModel.checkVideoAlreadyInFavourite(str, newFunID);
                            // Every option listener below receives this sheet, and several also
                            // get the row position, captured now, so they act on the row that
                            // opened the menu.
                            videoBottomMenuBinding.privateFolderLayout.setOnClickListener(new MultiActionClickListener5(audioAdapterOwner, 2, bottomSheetDialog));

                            BottomSheetOptionClickListener optionClickListener = new BottomSheetOptionClickListener(position, 1, audioAdapterOwner, bottomSheetDialog);
                            videoBottomMenuBinding.convertToMp3Layout.setOnClickListener(optionClickListener);

                            DialogClickListener2 videoCutClickListener = new DialogClickListener2(audioAdapterOwner, 1, bottomSheetDialog);
                            videoBottomMenuBinding.videoCutLayout.setOnClickListener(videoCutClickListener);

                            videoBottomMenuBinding.addToFavouriteLayout.setOnClickListener(new FavouriteAddFromDialogClickListener(audioAdapterOwner, switchState, position, bottomSheetDialog));

                            // Playlist creation gets the entity and the playlistAdapter read at
                            // the start of the branch instead of a position.
                            videoBottomMenuBinding.createNewPlaylistLayout.setOnClickListener(new AddToPlaylistClickListener(audioAdapterOwner, videoEntity, playlistAdapter, bottomSheetDialog));

                            videoBottomMenuBinding.renameLayout.setOnClickListener(new VideoDeleteRenameListener(audioAdapterOwner, position, bottomSheetDialog, 0));

                            videoBottomMenuBinding.shareLayout.setOnClickListener(new VideoMenuClickListener(audioAdapterOwner, bottomSheetDialog, position));

                            videoBottomMenuBinding.mutePlayLayout.setOnClickListener(new DialogClickListener(audioAdapterOwner, 2, bottomSheetDialog));

                            videoBottomMenuBinding.deleteLayout.setOnClickListener(new VideoFolderActionClickListener(position, 1, audioAdapterOwner, bottomSheetDialog));
                        }
                    }

                    Activity showContext = audioAdapterOwner.context;
                    if (showContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // The sheet is shown in every case, including when the options above were not
                    // wired because the activity was finishing or destroyed.
                    CommonUtils.showDialogSafely(showContext, bottomSheetDialog);
                }
                return;
            }
            case 2: {
                AudioListAdapter allSongsAdapter = (AudioListAdapter) targetFinal;
                androidx.appcompat.app.AppCompatDialog dialog = (BottomSheetDialog) itemClickListenerFinal;
                Intrinsics.checkNotNullParameter(allSongsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Log.d("allSongsAdapter", "Private Folder Option TAPPED ***");
                // Logs the tap and closes the sheet, nothing more.
                dialog.dismiss();
                return;
            }
            case 3: {
                RenameDialogBinding renameDialogBinding = (RenameDialogBinding) targetFinal;
                MyCreationAudioAdapter myCreationAudioAdapter = (MyCreationAudioAdapter) itemClickListenerFinal;
                Intrinsics.checkNotNullParameter(renameDialogBinding, "$binding");
                Intrinsics.checkNotNullParameter(myCreationAudioAdapter, "this$0");
                EditText editText = renameDialogBinding.renameEditText;
                Editable text = editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The button acts by state: a non-empty name is cleared and focus goes back to the
                // field, while a tap on an already empty field shows the empty-name toast instead.
                if (text.length() > 0) {
                    editText.setText("");
                    editText.requestFocus();
                    return;
                }
                // The toast needs the adapter's context; if it is unset the branch throws.
                Context context = myCreationAudioAdapter.context;
                if (context != null) {
                    String string = context.getString(R.string.the_name_is_empty);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(context, string);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 4: {
                SearchFormBinding searchFormBinding = (SearchFormBinding) targetFinal;
                LanguageScreenActivity languageScreenActivity = (LanguageScreenActivity) itemClickListenerFinal;
                int languageIndex = LanguageScreenActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(searchFormBinding, "$this_with");
                Intrinsics.checkNotNullParameter(languageScreenActivity, "this$0");
                AppCompatEditText appCompatEditText = searchFormBinding.inputField;
                // Because the field is cleared first, the query sent to filterLanguages is the
                // trimmed text of the now-empty field.
                appCompatEditText.setText((CharSequence) null);
                LanguageListAdapter languageAdapter = languageScreenActivity.languageAdapter;
                if (languageAdapter != null) {
                    languageAdapter.filterLanguages(StringsKt.trim((CharSequence) String.valueOf(appCompatEditText.getText())).toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                    throw null;
                }
            }
            case 5: {
                MusicPlayerActivity audioplayerActivity = (MusicPlayerActivity) targetFinal;
                VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) itemClickListenerFinal;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(audioplayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(videoSpeedDialogBinding, "$videoSpeedDialogBinding");
                // Steps the speed down one preset: 1.0 goes to 0.5, (0.25, 0.5] to 0.25, (1.0,
                // 1.25] to 1.0, (1.25, 1.5] to 1.25, (1.5, 2.0] to 1.5, (2.0, 3.0] to 2.0 and
                // (3.0, 4.0] to 3.0. For example, 1.75 falls in (1.5, 2.0] and becomes 1.5. Speeds
                // strictly between 0.5 and 1.0, at or below 0.25, or above 4.0 match no branch and
                // stay as they are.
                float speed = audioplayerActivity.playbackSpeed;
                if (speed == 1.0f) {
                    MusicPlayerActivity.applySpeed(audioplayerActivity, 0.5f, false, true, 2);
                    audioplayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 0.5f);
                } else if (speed > 0.25f && speed <= 0.5f) {
                    MusicPlayerActivity.applySpeed(audioplayerActivity, 0.25f, false, true, 2);
                    audioplayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 0.25f);
                } else if (speed > 1.0f && speed <= 1.25f) {
                    MusicPlayerActivity.applySpeed(audioplayerActivity, 1.0f, false, true, 2);
                    audioplayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 1.0f);
                } else if (speed > 1.25f && speed <= 1.5f) {
                    MusicPlayerActivity.applySpeed(audioplayerActivity, 1.25f, false, true, 2);
                    audioplayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 1.25f);
                } else if (speed > 1.5f && speed <= 2.0f) {
                    MusicPlayerActivity.applySpeed(audioplayerActivity, 1.5f, false, true, 2);
                    audioplayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 1.5f);
                } else if (speed > 2.0f && speed <= 3.0f) {
                    MusicPlayerActivity.applySpeed(audioplayerActivity, 2.0f, false, true, 2);
                    audioplayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 2.0f);
                } else if (speed > 3.0f && speed <= 4.0f) {
                    MusicPlayerActivity.applySpeed(audioplayerActivity, 3.0f, false, true, 2);
                    audioplayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 3.0f);
                }
                // The button highlight is refreshed from the activity's current playbackSpeed in
                // every case, including when no step applied.
                audioplayerActivity.selectSpeedButton(videoSpeedDialogBinding, audioplayerActivity.playbackSpeed);
                return;
            }
            case 6: {
                AudioFragment audioFragment = (AudioFragment) targetFinal;
                androidx.appcompat.app.AppCompatDialog dialog = (BottomSheetDialog) itemClickListenerFinal;
                int defaultTab = AudioFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(audioFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The sort confirmation is logged before the choice is validated.
                analyticsHelper.logEventWithToast(audioFragment.requireActivity(), audioFragment.sortOkEvent);

                // Handle Sorting State according to the Selected Sorting Options
                if (audioFragment.getSharedPrefViewModel().checkSortOrder(true, false)) {
                    // Saved with the same flag pair that was just checked; if neither pair
                    // matches, nothing is saved.
                    audioFragment.getSharedPrefViewModel().saveSortOrder(true, false);
                } else if (audioFragment.getSharedPrefViewModel().checkSortOrder(false, true)) {
                    audioFragment.getSharedPrefViewModel().saveSortOrder(false, true);
                }

                // Set the Sorting Options according to the Selected Sorting Options
                Boolean sortResult;
                // Name is tested before size, and size before duration, so the first sort flag
                // that is set picks the key sent to updateFilterList; sortResult stays null when
                // no flag is set or searchHost is null.
                if (audioFragment.getSharedPrefViewModel().isSortByName()) {
                    SearchCallback searchCallback = audioFragment.searchHost;
                    sortResult = searchCallback != null ? searchCallback.updateFilterList("name") : null;
                } else if (audioFragment.getSharedPrefViewModel().isSortBySize()) {
                    SearchCallback searchCallback = audioFragment.searchHost;
                    sortResult = searchCallback != null ? searchCallback.updateFilterList("size") : null;
                } else if (audioFragment.getSharedPrefViewModel().isSortByDuration()) {
                    SearchCallback searchCallback = audioFragment.searchHost;
                    sortResult = searchCallback != null ? searchCallback.updateFilterList("duration") : null;
                } else {
                    sortResult = null;
                }

                // Dismiss the Dialog if the Sorting is Correctly Selected According to the Selected Sorting Options
                if (sortResult == null) {
                    String message = audioFragment.getString(R.string.you_didn_t_selected_the_sorting_correctly);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The duration argument 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(audioFragment.requireActivity(), message, 0).show();
                } else if (sortResult.booleanValue()) {
                    // Only a true result closes the sheet; a null or false result leaves it open
                    // with one of two toasts.
                    dialog.dismiss();
                } else {
                    String message = audioFragment.getString(R.string.please_select_the_sorting_correctly);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    Toast.makeText(audioFragment.requireActivity(), message, 0).show();
                }
                return;
            }
            default: {
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) targetFinal;
                VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) itemClickListenerFinal;
                boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.checkNotNullParameter(exoPlayerFragment, "this$0");
                Intrinsics.checkNotNullParameter(videoSpeedDialogBinding, "$videoSpeedDialogBinding");
                // Half-speed preset for the video player: only the second of the eight highlight
                // flags is set, then the speed and the slider move to 0.5.
                exoPlayerFragment.highlightSpeedButton(videoSpeedDialogBinding, false, true, false, false, false, false, false, false);
                exoPlayerFragment.changeSpeed(0.5f, false, true);
                exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 0.5f);
                return;
            }
        }
    }
}
