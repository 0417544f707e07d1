package app.listeners;

import app.mycreation.audio.SongListTypeTokenAlt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;

import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;
import app.switcher.CommonUtils;
import app.ui.binding.SpeedOptionsBinding;
import app.ui.binding.VideoSpeedDialogBinding;
import app.media.entity.FavouriteAudioEntity;
import app.media.entity.FavouriteVideoEntity;
import app.mycreation.audio.FavouriteAudioAdapter;
import app.creation.AudioFragment;
import app.favourites.AudioFavouriteFragment;
import app.playlist.DeleteFavoriteVideoCoroutine;
import app.playlist.VideoFavFragment;
import app.player.ExoPlayerFragment;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import equalizer.PresetAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// One listener class shared by several call sites; caseId selects the click action to run.
public final class RowActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value from 8 up runs the default branch, which steps the
     * ExoPlayer speed.
     */
    public final int caseId;
    public final Object owner;
    public final Object target;

    public RowActionClickListener(Object owner, int caseId, Object target) {
        this.caseId = caseId;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArrayList itemList;
        int caseId = this.caseId;
        Object target = this.target;
        Object owner = this.owner;
        switch (caseId) {
            case 0:
                VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) owner;
                VideoFolderAdapter.DetailViewHolder detailViewHolder = (VideoFolderAdapter.DetailViewHolder) target;
                Intrinsics.checkNotNullParameter(videoFolderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(detailViewHolder, "this$1");
                // The folder path is read from the adapter's current list at the holder's
                // position, and the same position is also passed to playVideo.
                VideoFolderAdapter.playVideo(videoFolderAdapter, new ArrayList<>(videoFolderAdapter.getCurrentList().get(detailViewHolder.getAdapterPosition()).videos), 1, detailViewHolder.getAdapterPosition());
                return;
            case 1:
                FavouriteAudioAdapter favouriteAudioAdapter = (FavouriteAudioAdapter) owner;
                FavouriteAudioAdapter.FavouriteViewHolder favouriteViewHolder = (FavouriteAudioAdapter.FavouriteViewHolder) target;
                int favouriteViewType = FavouriteAudioAdapter.FavouriteViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(favouriteAudioAdapter, "this$0");
                Intrinsics.checkNotNullParameter(favouriteViewHolder, "this$1");
                if (favouriteAudioAdapter.isSelectionMode) {
                    int selectedPosition = favouriteViewHolder.getAdapterPosition();
                    List list = favouriteAudioAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
                    try {
                        Gson gson = new Gson();
                        // Copies the list through a Gson round trip so the isSelected flags can be
                        // flipped without changing the entities the adapter already holds; if that
                        // fails, a shallow copy shares those entities instead.
                        Object parsed = gson.fromJson(gson.toJson(list), new SongListTypeTokenAlt().getType());
                        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                        itemList = (ArrayList) parsed;
                    } catch (Exception e) {
                        itemList = new ArrayList((Collection) list);
                    }
                    ((FavouriteAudioEntity) itemList.get(selectedPosition)).isSelected = !((FavouriteAudioEntity) itemList.get(selectedPosition)).isSelected;
                    Iterator it = itemList.iterator();
                    boolean anySelected = false;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((FavouriteAudioEntity) it.next()).isSelected) {
                            anySelected = true;
                            break;
                        }
                    }
                    // Once the last item is deselected, the checkboxes are hidden and selection
                    // mode is left, and the count is reset to 0.
                    if (!anySelected) {
                        Iterator checkBoxIterator = itemList.iterator();
                        while (checkBoxIterator.hasNext()) {
                            ((FavouriteAudioEntity) checkBoxIterator.next()).isCheckBoxVisible = false;
                        }
                        favouriteAudioAdapter.isSelectionMode = false;
                        AudioFavouriteFragment.selectedCountLive.setValue(0);
                    }
                    ArrayList updatedList;
                    try {
                        Gson gson2 = new Gson();
                        // A second deep copy is made so the list passed to p() is a new instance
                        // from the current list; that is what lets the adapter detect the change.
                        Object updated = gson2.fromJson(gson2.toJson(itemList), new SongListTypeTokenAlt().getType());
                        Intrinsics.checkNotNullExpressionValue(updated, "fromJson(...)");
                        updatedList = (ArrayList) updated;
                    } catch (Exception e) {
                        updatedList = new ArrayList(itemList);
                    }
                    favouriteAudioAdapter.submitList(updatedList);
                    Iterator countIterator = itemList.iterator();
                    int selectedCount = 0;
                    while (countIterator.hasNext()) {
                        if (((FavouriteAudioEntity) countIterator.next()).isSelected) {
                            selectedCount++;
                        }
                    }
                    // Posts the final selected count after the first reset to 0; for example, with
                    // one item still selected, observers get 1.
                    AudioFavouriteFragment.selectedCountLive.setValue(Integer.valueOf(selectedCount));
                    return;
                }
                Log.d(favouriteAudioAdapter.tag, "need to implement the audio player");
                int clickedPosition = favouriteViewHolder.getAdapterPosition();
                // A stale holder reporting -1 and a missing audioClickListener are both ignored.
                if (clickedPosition != -1) {
                    AudioItemListener bannerView = favouriteAudioAdapter.contextMenuListener;
                    if (bannerView != null) {
                        FavouriteAudioEntity favouriteAudioEntity = (FavouriteAudioEntity) favouriteAudioAdapter.getCurrentList().get(clickedPosition);
                        Intrinsics.checkNotNullExpressionValue(favouriteAudioEntity, "access$getItem(...)");
                        bannerView.onItemClick(clickedPosition, CommonUtils.toEntity(favouriteAudioEntity));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PresetAdapter.PresetViewHolder presetViewHolder = (PresetAdapter.PresetViewHolder) owner;
                PresetAdapter presetAdapter = (PresetAdapter) target;
                int presetViewType = PresetAdapter.PresetViewHolder.viewType;
                Intrinsics.checkNotNullParameter(presetViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(presetAdapter, "this$1");
                int position = presetViewHolder.getAdapterPosition();
                if (position != -1) {
                    int previousIndex = presetAdapter.selectedIndex;
                    // Tapping the preset that is already selected does nothing. Otherwise both the
                    // old and the new rows are refreshed, and only then is the listener told.
                    if (previousIndex != position) {
                        presetAdapter.selectedIndex = position;
                        presetAdapter.f(previousIndex);
                        presetAdapter.f(presetAdapter.selectedIndex);
                        int newIndex = presetAdapter.selectedIndex;
                        presetAdapter.presetListener.onPresetSelected(newIndex);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                AlertDialog alertDialog = (AlertDialog) owner;
                Function0 callback = (Function0) target;
                VideoCache audioConverter = VideoCache.INSTANCE;
                Intrinsics.checkNotNullParameter(callback, "$goToMyCreation");
                // The dialog is dismissed before the callback that goes to My Creation runs.
                alertDialog.dismiss();
                callback.invoke();
                return;
            case 4:
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) owner;
                AlertDialog alertDialog2 = (AlertDialog) target;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(musicPlayerActivity, "this$0");
                // Dismisses only while the host is still alive and the dialog is showing, which
                // avoids dismissing a dialog whose window is gone.
                if (!musicPlayerActivity.getHostContext().isDestroyed() && !musicPlayerActivity.getHostContext().isFinishing() && alertDialog2.isShowing()) {
                    alertDialog2.dismiss();
                    return;
                }
                return;
            case 5:
                MusicPlayerActivity musicPlayerActivity2 = (MusicPlayerActivity) owner;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                int initialIndex2 = MusicPlayerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(musicPlayerActivity2, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                // The current playback speed is also stored in the shared scaleFactor, and the
                // label shows it with an "x" suffix, e.g. 1.25 becomes "1.25x".
                CommonUtils.scaleFactor = musicPlayerActivity2.playbackSpeed;
                musicPlayerActivity2.getBinding().speedText.setText(musicPlayerActivity2.playbackSpeed + "x");
                musicPlayerActivity2.getBinding().speedText.setTextColor(CommonUtils.getThemeColor(musicPlayerActivity2, R.color.white));
                bottomSheetDialog.dismiss();
                return;
            case 6:
                SpeedOptionsBinding speedOptionsBinding = (SpeedOptionsBinding) owner;
                AudioFragment audioFragment = (AudioFragment) target;
                int defaultTab = AudioFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(speedOptionsBinding, "$this_with");
                Intrinsics.checkNotNullParameter(audioFragment, "this$0");
                speedOptionsBinding.sortByNameRadio.setChecked(false);
                speedOptionsBinding.sortBySizeRadio.setChecked(true);
                speedOptionsBinding.sortByDateRadio.setChecked(false);
                speedOptionsBinding.ascendingLabel.setText(audioFragment.getString(R.string.from_small_to_big));
                speedOptionsBinding.descendingLabel.setText(audioFragment.getString(R.string.from_big_to_small));
                // Size sorting is stored with a true second flag; 5 is the default-argument mask.
                audioFragment.getSharedPrefViewModel().setSortOrder(false, true, false);
                AnalyticsHelper.INSTANCE.logEvent(audioFragment.requireActivity(), audioFragment.sortBySizeEvent);
                return;
            case 7:
                VideoFavFragment videoFavFragment = (VideoFavFragment) owner;
                AlertDialog alertDialog3 = (AlertDialog) target;
                androidx.lifecycle.MutableLiveData<Integer> videoCountLive = VideoFavFragment.videoCount;
                Intrinsics.checkNotNullParameter(videoFavFragment, "this$0");
                List currentList = videoFavFragment.getFavouriteAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                try {
                    Gson gson3 = new Gson();
                    // Deep-copies the favourites the same way as the audio case; if Gson fails,
                    // the fallback copy still shares the original entities.
                    Object parsedFavourites = gson3.fromJson(gson3.toJson(currentList), new FavouriteVideoListToken().getType());
                    Intrinsics.checkNotNullExpressionValue(parsedFavourites, "fromJson(...)");
                    itemList = (ArrayList) parsedFavourites;
                } catch (Exception e) {
                    itemList = new ArrayList((Collection) currentList);
                }
                ArrayList videoIds = new ArrayList();
                ArrayList selectedVideos = new ArrayList();
                // With an empty list the ids stay empty and only a log line is written, but the
                // delete coroutine is launched anyway.
                boolean hasItems = itemList.size() != 0;
                if (hasItems) {
                    Iterator videoIterator = itemList.iterator();
                    while (videoIterator.hasNext()) {
                        FavouriteVideoEntity favouriteVideoEntity = (FavouriteVideoEntity) videoIterator.next();
                        if (favouriteVideoEntity.isSelected) {
                            videoIds.add(favouriteVideoEntity.videoId);
                            selectedVideos.add(favouriteVideoEntity);
                        }
                    }
                } else {
                    Log.d("VideoFavFragmentLOG", "*** Favourites Can't be deleted ***");
                }
                // The deletion is launched in a coroutine before the dialog is dismissed, so it
                // does not depend on the dialog staying open.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(videoFavFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFavoriteVideoCoroutine(videoFavFragment, itemList, videoIds, selectedVideos));
                alertDialog3.dismiss();
                return;
            default:
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) owner;
                VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) target;
                boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.checkNotNullParameter(exoPlayerFragment, "this$0");
                Intrinsics.checkNotNullParameter(videoSpeedDialogBinding, "$videoSpeedDialogBinding");
                float f = exoPlayerFragment.currentSpeed;
                // Steps to the next speed up: 0.25 goes to 0.5, 0.5 to 1, 1 to 1.25, 1.25 to 1.5,
                // 1.5 to 2, 2 to 3, and 3 to 4. Speeds below 0.25 or at 4 and above stay
                // unchanged.
                if (f >= 0.25f && f < 0.5f) {
                    exoPlayerFragment.changeSpeed(0.5f, false, true);
                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 0.5f);
                } else if (f >= 0.5f && f < 1.0f) {
                    exoPlayerFragment.changeSpeed(1.0f, false, true);
                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 1.0f);
                } else if (f >= 1.0f && f < 1.25f) {
                    exoPlayerFragment.changeSpeed(1.25f, false, true);
                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 1.25f);
                } else if (f >= 1.25f && f < 1.5f) {
                    exoPlayerFragment.changeSpeed(1.5f, false, true);
                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 1.5f);
                } else if (f >= 1.5f && f < 2.0f) {
                    exoPlayerFragment.changeSpeed(2.0f, false, true);
                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 2.0f);
                } else if (f >= 2.0f && f < 3.0f) {
                    exoPlayerFragment.changeSpeed(3.0f, false, true);
                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 3.0f);
                } else if (f >= 3.0f && f < 4.0f) {
                    exoPlayerFragment.changeSpeed(4.0f, false, true);
                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 4.0f);
                }
                // Reads currentSpeed again after the change, so the highlighted button follows the
                // new speed, or the old one when no step applied.
                exoPlayerFragment.selectSpeedButton(videoSpeedDialogBinding, exoPlayerFragment.currentSpeed);
                return;
        }
    }
}
