package app.listeners;

import app.playlist.PlaylistListTypeToken;
import app.mycreation.audio.SongListTypeTokenAlt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Ref;
import app.switcher.CommonUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel;

import androidx.appcompat.app.AppCompatDialog;
import app.creation.AudioFragment;
import app.audiolist.FavouriteAudioListener;
import app.media.entity.FavouriteAudioEntity;
import app.media.entity.FolderHideEntity;
import app.mycreation.audio.AudioListAdapter;
import app.mycreation.audio.FavouriteAudioAdapter;
import app.player.ExoPlayerFragment;
import app.playlist.VideoSubPlaylistFragment;
import app.playlist.VideoSubPlaylistFragment.DeletePlaylistsCoroutine;
import app.media.model.PlaylistItem;
import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;
import app.ui.binding.RenameDialogBinding;
import app.ui.binding.SpeedOptionsBinding;
import app.ui.binding.VideoSpeedDialogBinding;
import app.util.Intrinsics;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import app.viewmodel.jobs.DeleteAudioFromFavouriteJob;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One listener shared by many screens. type chooses the branch, and target and argument are cast
 * to that branch's types, so the three values must be created together correctly or the cast fails
 * with ClassCastException.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public DialogClickListener(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {

        switch (this.type) {
            case 0: {
                androidx.recyclerview.widget.ListAdapter hiddenFolderAdapter = (HiddenFolderAdapter) this.target;
                HiddenFolderAdapter.FolderViewHolder folderViewHolder = (HiddenFolderAdapter.FolderViewHolder) this.argument;
                Intrinsics.e("this$0", hiddenFolderAdapter);
                Intrinsics.e("this$1", folderViewHolder);
                // The flag is toggled on a Gson deep copy, so the differ sees a new list and the
                // current list's entities are never changed.
                boolean isHidden = ((FolderHideEntity) hiddenFolderAdapter.getCurrentList().get(folderViewHolder.getAdapterPosition())).folderHideStatus;
                List differ = hiddenFolderAdapter.getCurrentList();
                FolderHideViewModel folderHideViewModel = folderViewHolder.folderHideViewModel;
                if (isHidden) {
                    List currentList = differ;
                    Intrinsics.d("getCurrentList(...)", currentList);
                    ArrayList folderList;
                    try {
                        Gson gson = new Gson();
                        Object fromJson = gson.fromJson(gson.toJson(currentList),
                                folderViewHolder.new FolderListToken().getType());
                        Intrinsics.d("fromJson(...)", fromJson);
                        folderList = (ArrayList) fromJson;
                    } catch (Exception e) {
                        folderList = new ArrayList<>((Collection) currentList);
                    }
                    ((FolderHideEntity) folderList.get(folderViewHolder.getAdapterPosition())).folderHideStatus = false;
                    hiddenFolderAdapter.submitList(folderList);
                    String folderPath = ((FolderHideEntity) folderList.get(folderViewHolder.getAdapterPosition())).folderPath;
                    Intrinsics.e("folderPath", folderPath);
                    folderHideViewModel.folderHideRepository.setFolderHidden(folderPath, false);
                } else {
                    List currentList = differ;
                    Intrinsics.d("getCurrentList(...)", currentList);
                    ArrayList folderList;
                    try {
                        Gson gson = new Gson();
                        Object fromJson = gson.fromJson(gson.toJson(currentList),
                                folderViewHolder.new FolderSaveToken().getType());
                        Intrinsics.d("fromJson(...)", fromJson);
                        folderList = (ArrayList) fromJson;
                    } catch (Exception e) {
                        folderList = new ArrayList<>((Collection) currentList);
                    }
                    ((FolderHideEntity) folderList.get(folderViewHolder.getAdapterPosition())).folderHideStatus = true;
                    hiddenFolderAdapter.submitList(folderList);
                    String folderPath = ((FolderHideEntity) folderList.get(folderViewHolder.getAdapterPosition())).folderPath;
                    Intrinsics.e("folderPath", folderPath);
                    folderHideViewModel.folderHideRepository.setFolderHidden(folderPath, true);
                }
                return;
            }

            case 1: {
                VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) this.target;
                RecyclerView.ViewHolder detailViewHolder = (VideoFolderAdapter.DetailViewHolder) this.argument;
                int viewTypeDetail = VideoFolderAdapter.DetailViewHolder.VIEW_TYPE_DETAIL;
                Intrinsics.e("this$0", videoFolderAdapter);
                Intrinsics.e("this$1", detailViewHolder);
                // Plays the tapped folder item; 3 is passed to playVideo as stated, with no
                // meaning shown here.
                VideoFolderAdapter.playVideo(videoFolderAdapter, new ArrayList<>(videoFolderAdapter.getCurrentList().get(detailViewHolder.getAdapterPosition()).videos), 3, detailViewHolder.getAdapterPosition());
                return;
            }

            case 2: {
                AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) this.target;
                AppCompatDialog bottomSheetDialog = (BottomSheetDialog) this.argument;
                Intrinsics.e("this$0", audioAdapterOwner);
                Intrinsics.e("$dialog", bottomSheetDialog);
                audioAdapterOwner.log("mute play is  TAPPED ***");
                bottomSheetDialog.dismiss();
                return;
            }

            case 3: {
                RenameDialogBinding binding = (RenameDialogBinding) this.target;
                AudioListAdapter audioListAdapter = (AudioListAdapter) this.argument;
                Intrinsics.e("$binding", binding);
                Intrinsics.e("this$0", audioListAdapter);
                EditText editText = binding.renameEditText;
                // Clears a non-empty name and keeps focus; when it is already empty, shows a "name
                // is empty" message instead.
                if (editText.getText().length() > 0) {
                    editText.setText("");
                    editText.requestFocus();
                    return;
                } else {
                    Activity activity = audioListAdapter.context;
                    if (activity == null) {
                        Intrinsics.h("context");
                        throw null;
                    }
                    CommonUtils.showToast(activity, activity.getString(R.string.the_name_is_empty));
                    return;
                }
            }

            case 4: {
                FavouriteAudioAdapter favouriteAudioAdapter = (FavouriteAudioAdapter) this.target;
                RecyclerView.ViewHolder favouriteAudioViewHolder = (FavouriteAudioAdapter.FavouriteAudioViewHolder) this.argument;
                int viewType = FavouriteAudioAdapter.FavouriteAudioViewHolder.viewType;

                Intrinsics.e("this$0", favouriteAudioAdapter);
                Intrinsics.e("this$1", favouriteAudioViewHolder);
                FavouriteViewModel favouriteViewModel = favouriteAudioAdapter.favouriteViewModel;
                if (favouriteViewModel == null) {
                    Intrinsics.h("favouriteViewModel");
                    throw null;
                }
                // Removal is started on the viewmodel scope first, and the list shown is updated
                // right after without waiting for it.
                String audioId = ((FavouriteAudioEntity) favouriteAudioAdapter.getCurrentList().get(favouriteAudioViewHolder.getAdapterPosition())).audioId;
                Intrinsics.e("audioID", audioId);

                BuildersKt.launch(ViewModelKt.getViewModelScope(favouriteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAudioFromFavouriteJob(favouriteViewModel, audioId));
                favouriteAudioAdapter.inputController.onItemRemoved();
                // The item is read before the copy is made. Removal from a Gson copy relies on
                // FavouriteAudioEntity equality; if equals is by identity, nothing is removed from
                // the deep copy.
                Object item = favouriteAudioAdapter.getCurrentList().get(favouriteAudioViewHolder.getAdapterPosition());
                Intrinsics.d("get(...)", item);
                FavouriteAudioEntity audio = (FavouriteAudioEntity) item;

                List currentList = favouriteAudioAdapter.getCurrentList();
                Intrinsics.d("getCurrentList(...)", currentList);

                ArrayList audioList;
                try {
                    Gson gson = new Gson();
                    SongListTypeTokenAlt favouriteAudioTypeToken = new SongListTypeTokenAlt();
                    Type listType = favouriteAudioTypeToken.getType();
                    Object fromJson = gson.fromJson(gson.toJson(currentList), listType);
                    Intrinsics.d("fromJson(...)", fromJson);
                    audioList = (ArrayList) fromJson;
                } catch (Exception e) {
                    audioList = new ArrayList<>((Collection) currentList);
                }

                audioList.remove(audio);

                FavouriteAudioListener listUpdater = favouriteAudioAdapter.clickListener;

                // With no listUpdater the removal reaches storage only and the shown list is left
                // as it was.
                if (listUpdater != null) {
                    listUpdater.updateFavouriteList(audioList);
                    return;
                }
                return;
            }

            case 5: {
                Ref.LongRef ref = (Ref.LongRef) this.target;
                Dialog alertDialog = (AlertDialog) this.argument;
                VideoCache audioConverter = VideoCache.INSTANCE;
                Intrinsics.e("$ffmpegProcessExecutionId", ref);
                try {
                    // Cancels the FFmpeg run whose execution id the ref holds. Any exception
                    // leaves the dialog open.
                    FFmpegKitConfig.nativeFFmpegCancel(ref.element);
                    FFmpegKitConfig.clearSessions();
                    alertDialog.dismiss();
                    return;
                } catch (Exception e) {
                    return;
                }
            }

            case 6: {
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) this.target;
                VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) this.argument;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;

                Intrinsics.e("this$0", musicPlayerActivity);
                Intrinsics.e("$videoSpeedDialogBinding", videoSpeedDialogBinding);
                // Highlights only the first speed button, 0.25x, then applies that speed and moves
                // the slider to match.
                MusicPlayerActivity.highlightSpeedButton(musicPlayerActivity, videoSpeedDialogBinding, true, false, false, false, false, false, false, false, 508);

                MusicPlayerActivity.applySpeed(musicPlayerActivity, 0.25f, false, true, 2);
                musicPlayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 0.25f);

                return;
            }

            case 7: {
                SpeedOptionsBinding speedOptionsBinding = (SpeedOptionsBinding) this.target;
                AudioFragment audioFragment = (AudioFragment) this.argument;
                int defaultTab = AudioFragment.DEFAULT_TAB;

                Intrinsics.e("$this_with", speedOptionsBinding);
                Intrinsics.e("this$0", audioFragment);
                // Selects A–Z sort in the UI and saves it through the view model before logging
                // the event.
                speedOptionsBinding.option1.setChecked(true);
                speedOptionsBinding.option2.setChecked(false);
                audioFragment.getSharedPrefViewModel().saveSortOption(true, false);

                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                String sortByAtoZEvent = audioFragment.sortByAtoZEvent;
                analyticsHelper.logEventWithToast(audioFragment.getHostContext(), sortByAtoZEvent);
                return;
            }

            case 8: {
                VideoSubPlaylistFragment videoSubPlaylistFragment = (VideoSubPlaylistFragment) this.target;
                Dialog alertDialog2 = (AlertDialog) this.argument;
                androidx.lifecycle.MutableLiveData<Integer> playlistCount = VideoSubPlaylistFragment.playlistCount;
                Intrinsics.e("this$0", videoSubPlaylistFragment);
                androidx.recyclerview.widget.ListAdapter playListAdapter = videoSubPlaylistFragment.playListAdapter;
                if (playListAdapter == null) {
                    Intrinsics.h("playListAdapter");
                    throw null;
                }
                List currentList2 = playListAdapter.getCurrentList();
                Intrinsics.d("getCurrentList(...)", currentList2);

                ArrayList playlists;
                try {
                    Gson gson2 = new Gson();
                    PlaylistListTypeToken playlistListType = new PlaylistListTypeToken();
                    Type type2 = playlistListType.getType();
                    Object fromJson = gson2.fromJson(gson2.toJson(currentList2), type2);
                    Intrinsics.d("fromJson(...)", fromJson);
                    playlists = (ArrayList) fromJson;
                } catch (Exception e) {
                    playlists = new ArrayList<>((Collection) currentList2);
                }
                ArrayList<Long> arrayList = new ArrayList<>();
                ArrayList<PlaylistItem> arrayList2 = new ArrayList<>();

                // Splits the selected playlists into ids and items; both lists are handed to the
                // delete coroutine together with the copy.
                videoSubPlaylistFragment.collectSelected(playlists, arrayList, arrayList2);

                BuildersKt.launch(videoSubPlaylistFragment.getLifecycleScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeletePlaylistsCoroutine( videoSubPlaylistFragment, playlists, arrayList, arrayList2));

                // The dialog closes right after the delete is launched, without waiting for it to
                // finish.
                alertDialog2.dismiss();
                return;
            }

            default: {
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) this.target;
                VideoSpeedDialogBinding videoSpeedDialogBinding2 = (VideoSpeedDialogBinding) this.argument;
                boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.e("this$0", exoPlayerFragment);
                Intrinsics.e("$videoSpeedDialogBinding", videoSpeedDialogBinding2);
                // changeSpeed is called with 0.0f and the mask 1, while the slider is set to 1.0x
                // and the third button is highlighted, so with that mask the call is expected to
                // land on normal speed.
                exoPlayerFragment.changeSpeed(0.0f, true, true);
                exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding2, 1.0f);
                exoPlayerFragment.highlightSpeedButton(videoSpeedDialogBinding2, false, false, true, false, false, false, false, false);
                return;
            }
        }
    }
}
