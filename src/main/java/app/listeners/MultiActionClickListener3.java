/*
 * One click-listener class serves several unrelated screens, and the constructor's kind value
 * picks which action onClick runs. There are two untyped slots, target and extra, whose real types
 * depend on kind. Each branch casts them back, so a kind paired with the wrong objects fails with
 * ClassCastException. The branches cover a language-list selection, video-list menu taps, building
 * a folder bottom menu, clearing a rename field, toggling a favourite song, stepping playback
 * speed, choosing Z-to-A sort order, and building the video speed dialog. Any kind above 7 builds
 * the video speed dialog.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBindings;

import app.creation.AudioFragment;
import app.model.LanguageItem;
import app.media.connection.MusicServiceConnection;
import app.media.entity.FavouriteAudioEntity;
import app.media.entity.MusicEntity;
import app.media.entity.VideoEntity;
import app.mycreation.audio.SpeedOptionListener;
import app.mycreation.audio.SpeedOptionListener2;
import app.player.ExoPlayerFragment;
import app.player.PlayerCheckListener;
import app.player.SpeedSeekBarListener;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;
import app.ui.binding.MusicPlayerBinding;
import app.ui.binding.RenameDialogBinding;
import app.ui.binding.SpeedOptionsBinding;
import app.ui.binding.VideoSpeedDialogBinding;
import app.viewmodel.jobs.AddAudioToFavouriteJob;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The caller must pass a target and extra that match the chosen kind; the switch in onClick lists
 * the expected types for each one.
 */
public final class MultiActionClickListener3 implements View.OnClickListener {
    // selects which of the actions below this listener performs
    public final int kind;
    /**
     * The primary object for the action, usually the enclosing adapter, view holder, activity,
     * fragment or binding; its type depends on kind.
     */
    public final Object target;
    /**
     * The secondary object for the action, such as the outer adapter, a dialog, a binding or a
     * view; its type depends on kind.
     */
    public final Object extra;

    /**
     * The argument order is target, kind, extra, unlike sibling listeners that take the position
     * or kind first.
     */
    public MultiActionClickListener3(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Serves as the "true" result of the empty-text test in case 4.
        int notEmpty = 1;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Case 0 runs when a language row is tapped: it moves the selection marker
                    // from the previously selected language to this row.
                    LanguageListAdapter.LanguageViewHolder languageViewHolder = (LanguageListAdapter.LanguageViewHolder) target;
                    LanguageListAdapter languageAdapter = (LanguageListAdapter) extra;
                    Intrinsics.checkNotNullParameter(languageViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(languageAdapter, "this$1");
                    // Any exception in the selection update is caught and ignored, so a failed tap
                    // leaves the selection and the rows as they were.
                    try {
                        int position = languageViewHolder.getAdapterPosition();
                        // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound
                        // to a position; the upper bound guards against a list that has shrunk
                        // since the holder was bound.
                        if (position != -1 && position < languageAdapter.getItemCount()) {
                            LanguageItem languageItem = (LanguageItem) languageAdapter.getCurrentList().get(position);
                            List<LanguageItem> currentList = languageAdapter.getCurrentList();
                            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                            Iterator<LanguageItem> iterator = currentList.iterator();
                            // The index of the row whose code equals the adapter's current locale
                            // code is found by linear scan. For example, with codes [en, fr, de]
                            // and locale fr, the loop stops with previousIndex 1, and with no
                            // match it ends at -1.
                            int previousIndex = 0;
                            // find the row of the previously selected language
                            while (true) {
                                if (!iterator.hasNext()) {
                                    previousIndex = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual(iterator.next().code, languageAdapter.getLocaleCode())) {
                                    break;
                                }
                                previousIndex++;
                            }
                            // The new code comes from the row that was read before the scan, not
                            // from the scan result.
                            String code = languageItem.code;
                            Intrinsics.checkNotNullParameter(code, "<set-?>");
                            // The locale code is stored before notifying, so both rebinding rows
                            // read the new selection.
                            languageAdapter.setLocaleCode(code);
                            // Redraws the old row so its marker clears; this is skipped when no
                            // row held the old code. Tapping the already selected row notifies
                            // that row twice, which does no harm.
                            if (previousIndex != -1) {
                                languageAdapter.notifyItemChanged(previousIndex);
                            }
                            languageAdapter.notifyItemChanged(position);
                            return;
                        }
                    } catch (Exception exception) {
                    }
                    return;
                }
            case 1:
                {
                    // Case 1 is the mute-play menu entry: it only logs the tap and dismisses the
                    // sheet.
                    VideoAdapter videoAdapter = (VideoAdapter) target;
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) extra;
                    Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                    Log.d("videoAdapterLOG", "mute play is  TAPPED ***");
                    bottomSheetDialog.dismiss();
                    return;
                }
            case 2:
                {
                    // Case 2 runs when a grid item's menu is tapped: it hides the soft keyboard
                    // and then opens the options dialog for that video.
                    VideoAdapter.GridViewHolder gridViewHolder = (VideoAdapter.GridViewHolder) target;
                    VideoAdapter videoAdapter2 = (VideoAdapter) extra;
                    Intrinsics.checkNotNullParameter(gridViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(videoAdapter2, "this$1");
                    int position = gridViewHolder.getAdapterPosition();
                    // The root layout is a lateinit property: if it is unset, an exception naming
                    // rootLayout is thrown before the keyboard is hidden.
                    ConstraintLayout constraintLayout = videoAdapter2.layoutRoot;
                    if (constraintLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
                        throw null;
                    }
                    // The keyboard is hidden before the position check, so it closes even when the
                    // tap lands while the holder has no position.
                    videoAdapter2.inputController.hideKeyboard(constraintLayout);
                    if (position != -1) {
                        VideoEntity sort = videoAdapter2.getCurrentList().get(position);
                        Intrinsics.checkNotNullExpressionValue(sort, "access$getItem(...)");
                        // The playlist adapter is a lateinit property as well. If it is unset, the
                        // tap throws instead of opening the dialog.
                        PlaylistAdapter playlistAdapter = videoAdapter2.selectedItemCallback;
                        if (playlistAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistAdapter");
                            throw null;
                        }
                        // The adapter itself is passed as the first argument, together with the
                        // item, the playlist adapter and the row position.
                        videoAdapter2.showOptionsDialog(videoAdapter2, sort, playlistAdapter, position);
                    }
                    return;
                }
            case 3:
                {
                    // Case 3 builds and shows the bottom menu for a folder row. It checks the
                    // inflated layout and wires each option to its own listener, all sharing the
                    // position and this sheet.
                    VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) target;
                    VideoFolderAdapter.FolderViewHolder folderViewHolder = (VideoFolderAdapter.FolderViewHolder) extra;
                    Intrinsics.checkNotNullParameter(videoFolderAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(folderViewHolder, "this$1");
                    // The position is captured once, when the menu opens, and every option
                    // listener receives that same value.
                    int position = folderViewHolder.getAdapterPosition();
                    Activity context = videoFolderAdapter.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                    Activity inflaterContext = videoFolderAdapter.context;
                    if (inflaterContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // The layout is inflated with no parent, so it becomes the dialog's content
                    // below without being attached anywhere else.
                    View inflate = LayoutInflater.from(inflaterContext).inflate(R.layout.video_folder_bottom_menu, null, false);
                    // missingId always holds the ID currently being checked, so if a lookup fails
                    // the exception below names the first absent view. Only the views kept in
                    // local variables are wired; the other views are only checked for presence.
                    int missingId = R.id.addToPlayListImage;
                    if (ViewBindings.findChildViewById(inflate, R.id.addToPlayListImage) != null) {
                        missingId = R.id.addToPlayListText;
                        if (ViewBindings.findChildViewById(inflate, R.id.addToPlayListText) != null) {
                            missingId = R.id.addToPrivateFolder;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.addToPrivateFolder);
                            if (constraintLayout2 != null) {
                                missingId = R.id.createNewPlayList;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.createNewPlayList);
                                if (constraintLayout3 != null) {
                                    missingId = R.id.delFolderText;
                                    if (ViewBindings.findChildViewById(inflate, R.id.delFolderText) != null) {
                                        missingId = R.id.delete;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.delete);
                                        if (constraintLayout4 != null) {
                                            missingId = R.id.deleteImg;
                                            if (ViewBindings.findChildViewById(inflate, R.id.deleteImg) != null) {
                                                missingId = R.id.noDisplayFolder;
                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.noDisplayFolder);
                                                if (constraintLayout5 != null) {
                                                    missingId = R.id.noDisplayImage;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.noDisplayImage) != null) {
                                                        missingId = R.id.noDisplayText;
                                                        if (ViewBindings.findChildViewById(inflate, R.id.noDisplayText) != null) {
                                                            missingId = R.id.privateFolderImg;
                                                            if (ViewBindings.findChildViewById(inflate, R.id.privateFolderImg) != null) {
                                                                missingId = R.id.privateFolderText;
                                                                if (ViewBindings.findChildViewById(inflate, R.id.privateFolderText) != null) {
                                                                    missingId = R.id.share;
                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.share);
                                                                    if (constraintLayout6 != null) {
                                                                        missingId = R.id.shareFolderText;
                                                                        if (ViewBindings.findChildViewById(inflate, R.id.shareFolderText) != null) {
                                                                            missingId = R.id.shareImg;
                                                                            if (ViewBindings.findChildViewById(inflate, R.id.shareImg) != null) {
                                                                                // Everything is wired only after every required view
                                                                                // has been found, so a partly wired menu is never
                                                                                // shown.
                                                                                bottomSheetDialog.setContentView((ConstraintLayout) inflate);
                                                                                // The no-display entry uses VideoMenuClickListener
                                                                                // kind 1, which opens a confirmation dialog for
                                                                                // hiding the folder.
                                                                                constraintLayout5.setOnClickListener(new VideoMenuClickListener(position, 1, videoFolderAdapter, bottomSheetDialog));
                                                                                // The private-folder entry uses
                                                                                // FolderMenuClickListener's folder constructor,
                                                                                // which only logs the tap and dismisses this sheet.
                                                                                constraintLayout2.setOnClickListener(new FolderMenuClickListener(videoFolderAdapter, position, bottomSheetDialog));
                                                                                constraintLayout3.setOnClickListener(new VideoFolderActionClickListener(position, 0, videoFolderAdapter, bottomSheetDialog));
                                                                                constraintLayout6.setOnClickListener(new VideoMenuClickListener2(position, 1, videoFolderAdapter, bottomSheetDialog));
                                                                                constraintLayout4.setOnClickListener(new DialogClickListener4(position, 1, videoFolderAdapter, bottomSheetDialog));
                                                                                bottomSheetDialog.show();
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the required child views is absent from the layout;
                    // the message names that view's resource.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
            case 4:
                {
                    // Case 4 is the clear action in the rename dialog.
                    RenameDialogBinding renameDialogBinding = (RenameDialogBinding) target;
                    AudioAdapterOwner owner = (AudioAdapterOwner) extra;
                    Intrinsics.checkNotNullParameter(renameDialogBinding, "$this_with");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    EditText editText = renameDialogBinding.renameEditText;
                    // clears the entered name, or reports that there is none
                    if ((editText.getText().length() <= 0 ? 0 : notEmpty) != 0) {
                        editText.setText("");
                        editText.requestFocus();
                    } else {
                        // The toast needs the owner's lateinit context, so an unset context throws
                        // here and no toast is shown.
                        Activity activity = owner.context;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        CommonUtils.showToast(activity, activity.getString(R.string.the_name_is_empty));
                    }
                    return;
                }
            case 5:
                {
                    // Case 5 toggles the favourite state from the music player and switches the
                    // heart icon to match.
                    MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) target;
                    MusicPlayerBinding musicPlayerBinding = (MusicPlayerBinding) extra;
                    int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(musicPlayerActivity, "this$0");
                    Intrinsics.checkNotNullParameter(musicPlayerBinding, "$this_with");
                    MusicEntity currentMusic = musicPlayerActivity.getMusicController().currentSong();
                    // With no current song the tap does nothing, and the icon stays as it is.
                    if (currentMusic != null) {
                        MusicServiceConnection musicServiceConnection = musicPlayerActivity.getMusicController();
                        // The favourite lookup and the removal both use previousMusicState, by its
                        // path and then by path and id. An unset previousMusicState throws before
                        // anything changes.
                        MusicEntity previousMusicState = musicServiceConnection.previousMusicState;
                        if (previousMusicState == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("previousMusicState");
                            throw null;
                        }
                        String previousPath = previousMusicState.path;
                        boolean isFavourite = musicServiceConnection.musicRepository.exists(previousPath);
                        ImageView imageView = musicPlayerBinding.favouriteButton;
                        if (isFavourite) {
                            MusicServiceConnection musicServiceConnection2 = musicPlayerActivity.getMusicController();
                            MusicEntity previousMusicState2 = musicServiceConnection2.previousMusicState;
                            if (previousMusicState2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("previousMusicState");
                                throw null;
                            }
                            String path = previousMusicState2.path;
                            String id = previousMusicState2.id;
                            // Removal is a direct repository call, and the outline icon is set
                            // straight after it.
                            musicServiceConnection2.musicRepository.deleteSpecificAudios(path, id);
                            imageView.setImageResource(R.drawable.favorite_outline);
                        } else {
                            String id = currentMusic.id;
                            String audioName = currentMusic.title;
                            String album = currentMusic.album;
                            String artist = currentMusic.artist;
                            long duration = currentMusic.duration;
                            String path = currentMusic.path;
                            String artUri = currentMusic.artUri;
                            String contentUri = currentMusic.contentURI;
                            String sizeText = currentMusic.size;
                            long pureSize = currentMusic.pureSize;
                            // The favourite row copies the current song's id, title, album,
                            // artist, duration, path, URIs and sizes; the remaining arguments are
                            // fixed constants.
                            FavouriteAudioEntity content = new FavouriteAudioEntity(0L, id, audioName, album, artist, duration, path, artUri, contentUri, sizeText, pureSize, 0L, "default");
                            Intrinsics.checkNotNullParameter(currentMusic.artUri, "<set-?>");
                            FavouriteViewModel favouriteViewModel = musicPlayerActivity.favouriteModel();
                            // The insert is launched on the view model's coroutine scope and runs
                            // asynchronously. The heart icon is set at once, without waiting for
                            // the write to finish.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(favouriteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddAudioToFavouriteJob(favouriteViewModel, content));
                            imageView.setImageResource(R.drawable.heart);
                        }
                    }
                    return;
                }
            case 6:
                {
                    // Case 6 steps the music player's playback speed up to the next preset and
                    // moves the slider and the button highlight to match.
                    MusicPlayerActivity musicPlayerActivity2 = (MusicPlayerActivity) target;
                    VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) extra;
                    int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(musicPlayerActivity2, "this$0");
                    Intrinsics.checkNotNullParameter(videoSpeedDialogBinding, "$videoSpeedDialogBinding");
                    float speed = musicPlayerActivity2.playbackSpeed;
                    // step up to the next preset speed
                    if (speed >= 0.25f && speed < 0.5f) {
                        musicPlayerActivity2.applySpeed(0.5f, false, true);
                        musicPlayerActivity2.updateSpeedSlider(videoSpeedDialogBinding, 0.5f);
                    } else if (speed >= 0.5f && speed < 1.0f) {
                        musicPlayerActivity2.applySpeed(1.0f, false, true);
                        musicPlayerActivity2.updateSpeedSlider(videoSpeedDialogBinding, 1.0f);
                    } else if (speed >= 1.0f && speed < 1.25f) {
                        musicPlayerActivity2.applySpeed(1.25f, false, true);
                        musicPlayerActivity2.updateSpeedSlider(videoSpeedDialogBinding, 1.25f);
                    } else if (speed >= 1.25f && speed < 1.5f) {
                        musicPlayerActivity2.applySpeed(1.5f, false, true);
                        musicPlayerActivity2.updateSpeedSlider(videoSpeedDialogBinding, 1.5f);
                    } else if (speed >= 1.5f && speed < 2.0f) {
                        musicPlayerActivity2.applySpeed(2.0f, false, true);
                        musicPlayerActivity2.updateSpeedSlider(videoSpeedDialogBinding, 2.0f);
                    } else {
                        // The upper bands compare a widened double against 2.0 and 3.0. Those
                        // values are exact in float, so the result equals a plain float
                        // comparison.
                        double speedAsDouble = speed;
                        if (speedAsDouble >= 2.0 && speed < 3.0f) {
                            musicPlayerActivity2.applySpeed(3.0f, false, true);
                            musicPlayerActivity2.updateSpeedSlider(videoSpeedDialogBinding, 3.0f);
                        } else if (speedAsDouble >= 3.0 && speed < 4.0f) {
                            musicPlayerActivity2.applySpeed(4.0f, false, true);
                            musicPlayerActivity2.updateSpeedSlider(videoSpeedDialogBinding, 4.0f);
                        }
                    }
                    // The button highlight uses the activity's playbackSpeed as read after the
                    // ladder; when no band matched, the unchanged speed stays selected.
                    musicPlayerActivity2.selectSpeedButton(videoSpeedDialogBinding, musicPlayerActivity2.playbackSpeed);
                    return;
                }
            case 7:
                {
                    // Case 7 selects Z-to-A sorting: it updates both radio buttons, saves the
                    // order through the shared-preferences view model, and logs an analytics
                    // event.
                    SpeedOptionsBinding speedOptionsBinding = (SpeedOptionsBinding) target;
                    AudioFragment audioFragment = (AudioFragment) extra;
                    int defaultTab = AudioFragment.DEFAULT_TAB;
                    Intrinsics.checkNotNullParameter(speedOptionsBinding, "$this_with");
                    Intrinsics.checkNotNullParameter(audioFragment, "this$0");
                    // Both buttons are set explicitly, so the pair never shows two choices checked
                    // at once.
                    speedOptionsBinding.aToZButton.setChecked(false);
                    speedOptionsBinding.zToAButton.setChecked(true);
                    audioFragment.getSharedPrefViewModel().setSortOrder(false, true);
                    AnalyticsHelper.INSTANCE.logEventWithToast(audioFragment.requireActivity(), audioFragment.sortByZtoAEvent);
                    return;
                }
            default:
                {
                    // Any kind other than 0 to 7 lands here. It hides the player's overlay
                    // controls and opens the playback-speed bottom sheet.
                    ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) target;
                    View view2 = (View) extra;
                    boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                    Intrinsics.checkNotNullParameter(exoPlayerFragment, "this$0");
                    Intrinsics.checkNotNullParameter(view2, "$view");
                    ((ShapeableImageView) view2.findViewById(R.id.backBtn)).setVisibility(8);
                    ((TextView) view2.findViewById(R.id.videoTitleInPlayer)).setVisibility(8);
                    ((ShapeableImageView) view2.findViewById(R.id.playPauseBtn)).setVisibility(8);
                    ((DefaultTimeBar) view2.findViewById(R.id.exo_progress)).setVisibility(8);
                    ((ConstraintLayout) view2.findViewById(R.id.bottomController)).setVisibility(8);
                    ((TextView) view2.findViewById(R.id.exo_duration)).setVisibility(8);
                    ((TextView) view2.findViewById(R.id.exo_position)).setVisibility(8);
                    ((ShapeableImageView) view2.findViewById(R.id.lockButton)).setVisibility(8);
                    // The overlay controls above were hidden with visibility 8 (View.GONE) before
                    // the dialog is built, so they stay hidden while it is open.
                    VideoSpeedDialogBinding speedBinding = VideoSpeedDialogBinding.inflate(LayoutInflater.from(exoPlayerFragment.requireActivity()));
                    BottomSheetDialog speedDialog = new BottomSheetDialog(exoPlayerFragment.requireActivity(), R.style.MyTransparentBottomSheetDialogTheme);
                    // Back presses and outside touches cannot dismiss the sheet. It closes only
                    // through the confirm and cancel listeners, which both receive the player's
                    // root view and the dialog.
                    speedDialog.setCancelable(false);
                    speedDialog.setCanceledOnTouchOutside(false);
                    speedDialog.setContentView(speedBinding.getRoot());
                    // The container background is a theme-resolved semi-transparent black, so the
                    // video stays visible behind the speed controls.
                    int themeColor = CommonUtils.getThemeColor(exoPlayerFragment.requireActivity(), R.color.semiTransparentBlack);
                    speedBinding.speedContainer.setBackgroundColor(themeColor);
                    // Each preset button gets its own listener with the fragment and the binding,
                    // so a tap can update both the playback speed and this dialog.
                    speedBinding.firstBtn.setOnClickListener(new MultiActionClickListener(exoPlayerFragment, 7, speedBinding));
                    speedBinding.secondBtn.setOnClickListener(new MultiActionClickListener2(exoPlayerFragment, 7, speedBinding));
                    speedBinding.thirdBtn.setOnClickListener(new ActionClickListener2(exoPlayerFragment, 7, speedBinding));
                    speedBinding.fourthBtn.setOnClickListener(new SpeedOptionListener(exoPlayerFragment, 3, speedBinding));
                    speedBinding.fifthBtn.setOnClickListener(new DialogAction(exoPlayerFragment, 5, speedBinding));
                    speedBinding.sixthBtn.setOnClickListener(new SpeedOptionListener2(exoPlayerFragment, 4, speedBinding));
                    speedBinding.seventhBtn.setOnClickListener(new MultiActionClickListener5(exoPlayerFragment, 6, speedBinding));
                    speedBinding.eightBtn.setOnClickListener(new DispatchingClickListener(exoPlayerFragment, 7, speedBinding));
                    speedBinding.speedConfirm.setOnClickListener(new MultiActionClickListener4(2, exoPlayerFragment, view2, speedDialog));
                    speedBinding.cancelButton.setOnClickListener(new app.loader.ActionClickListener2(exoPlayerFragment, view2, speedDialog, 1));
                    speedBinding.increaseSpeedButton.setOnClickListener(new RowActionClickListener(exoPlayerFragment, 8, speedBinding));
                    speedBinding.decreaseSpeedButton.setOnClickListener(new ActionClickListener3(exoPlayerFragment, 8, speedBinding));
                    speedBinding.resetSpeedButton.setOnClickListener(new DialogClickListener(exoPlayerFragment, 9, speedBinding));
                    // The checkbox starts from the static isTrackingEnabled flag, so its state is
                    // shared by every player fragment and is not stored per instance.
                    speedBinding.applySpeedToAllCheckBox.setChecked(ExoPlayerFragment.isTrackingEnabled);
                    speedBinding.applySpeedToAllCheckBox.setOnClickListener(new PlayerCheckListener());
                    speedBinding.speedSeekBar.setOnSeekBarChangeListener(new SpeedSeekBarListener(exoPlayerFragment, speedBinding));
                    Log.d("exoplayerFragmentLOG", "\n\t** The VALUE OF THE SPEED --> " + exoPlayerFragment.currentSpeed);
                    // The dialog is set up from the fragment's current speed. speedLocked is set
                    // first, and then the slider and the highlighted button are positioned to that
                    // speed before the sheet appears.
                    float currentSpeed = exoPlayerFragment.currentSpeed;
                    exoPlayerFragment.speedLocked = true;
                    exoPlayerFragment.updateSpeedSlider(speedBinding, currentSpeed);
                    exoPlayerFragment.selectSpeedButton(speedBinding, currentSpeed);
                    speedDialog.show();
                    return;
                }
        }
    }
}
