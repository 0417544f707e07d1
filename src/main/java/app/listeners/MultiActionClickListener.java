/*
 * One click listener whose behaviour is picked by the action code given to the constructor; that
 * code also decides what target and data are cast to. The branches toggle selection or start
 * playback in a favourite-video list, add a pending video to a playlist, toggle playlist selection
 * or open a playlist, play a folder's videos, build and show an audio item's bottom-sheet menu,
 * cancel an FFmpeg run, and set playback speed or name sort order. State is shared through static
 * fields of VideoCache, ExoPlayerActivity2, VideoFavFragment, VideoSubPlaylistFragment and
 * PlayListActivity, which these branches read and overwrite.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Ref;
import app.switcher.CommonUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;

import app.creation.AudioFragment;
import app.media.entity.FavouriteVideoEntity;
import app.media.entity.MusicEntity;
import app.media.entity.VideoEntity;
import app.mycreation.audio.AudioListAdapter;
import app.mycreation.audio.CreatePlaylistClickListener;
import app.mycreation.audio.DeleteClickListener;
import app.mycreation.audio.FavouriteClickListener;
import app.mycreation.audio.FavouriteIconCallback;
import app.mycreation.audio.VideoCutClickListener;
import app.player.ExoPlayerFragment;
import app.playlist.VideoFavFragment;
import app.playlist.VideoSubPlaylistFragment;
import app.playlist.PlaylistListTypeToken;
import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;
import app.ui.binding.IconTextRowBinding;
import app.ui.binding.SpeedOptionsBinding;
import app.ui.binding.VideoSpeedDialogBinding;
import app.viewmodel.jobs.AddVideoToPlaylistJob;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.ExoPlayerActivity2;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.activities.PlayListActivity;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel;



import app.media.model.PlaylistItem;

import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 6 each have their own case and any other value falls to
     * the default speed branch.
     */
    public final int action;
    /**
     * Its type depends on action: an adapter, activity, fragment, binding or Ref.LongRef. A target
     * that does not match the action throws ClassCastException only when the view is clicked.
     */
    public final Object target;
    /**
     * Second object for the branch, usually a view holder, dialog binding, dialog or fragment,
     * cast per action just like target.
     */
    public final Object data;

    public MultiActionClickListener(Object target, int action, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    /**
     * Every case ends in a return except the audio-menu case, which falls through to a thrown
     * NullPointerException when its inflated layout lacks a required view.
     */
    @Override
    public final void onClick(View view) {
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        int action = this.action;
        Object data = this.data;
        Object target = this.target;
        switch (action) {
            // Favourite-video row tap. After logging the adapter's event, it toggles the row's
            // selection when the adapter is in selection mode; otherwise it builds a playback list
            // from all favourites and launches ExoPlayerActivity2 at the tapped row.
            case 0:
                {
                    VideoAdapter2 videoAdapter2 = (VideoAdapter2) target;
                    VideoAdapter2.VideoViewHolder videoViewHolder = (VideoAdapter2.VideoViewHolder) data;
                    Intrinsics.checkNotNullParameter(videoAdapter2, "this$0");
                    Intrinsics.checkNotNullParameter(videoViewHolder, "this$1");
                    String eventMessage = videoAdapter2.eventMessage;
                    // eventMessage has to be set on the adapter before any click; an unset value
                    // throws here rather than logging nothing.
                    if (eventMessage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventMessage");
                        throw null;
                    }
                    AnalyticsHelper.logEvent(eventMessage);
                    String eventMessage2 = videoAdapter2.eventMessage;
                    if (eventMessage2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventMessage");
                        throw null;
                    }
                    AnalyticsHelper.showEventToast(videoViewHolder.getActivity(), eventMessage2);
                    boolean selectionMode = videoAdapter2.selectionMode;
                    List differ = videoAdapter2.getCurrentList();
                    // The flag is read once, so a change made by another listener during this
                    // click does not switch branches halfway.
                    if (selectionMode) {
                        int position = videoViewHolder.getAdapterPosition();
                        List currentList = differ;
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        ArrayList list;
                        // Deep copy through Gson, shallow copy if that fails
                        try {
                            // The Gson round trip builds new item objects, so the flip below does
                            // not touch the objects still held in the adapter's current list, and
                            // the list submitted later differs from the old one when compared. If
                            // the round trip throws, the fallback ArrayList shares its items with
                            // the current list.
                            Gson gson = new Gson();
                            Object json = gson.fromJson(gson.toJson(currentList), new VideoListToken().getType());
                            Intrinsics.checkNotNullExpressionValue(json, "fromJson(...)");
                            list = (ArrayList) json;
                        } catch (Exception e) {
                            Collection collection = (Collection) currentList;
                            list = new ArrayList<>(collection);
                        }
                        ((FavouriteVideoEntity) list.get(position)).isSelected ^= true;
                        // Used as a boolean: it ends as 1 when at least one item is selected and
                        // stays 0 otherwise.
                        int anySelected = 0;
                        for (FavouriteVideoEntity entity : (ArrayList<FavouriteVideoEntity>) list) {
                            if (entity.isSelected) {
                                anySelected = 1;
                            }
                        }
                        // Unselecting the last item ends selection mode: every checkbox is hidden,
                        // the adapter flag is cleared and the fragment's static count is set to 0.
                        // The count further down then sets 0 again.
                        if (anySelected == 0) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                ((FavouriteVideoEntity) iterator.next()).isCheckBoxVisible = false;
                            }
                            videoAdapter2.selectionMode = false;
                            VideoFavFragment.selectedCount.setValue(0);
                        }
                        ArrayList copy;
                        try {
                            // A second copy is submitted, so the adapter does not hold the same
                            // ArrayList that this method goes on reading; the selection flags are
                            // the same in both lists.
                            Gson gson = new Gson();
                            Object json = gson.fromJson(gson.toJson(list), new VideoListCopyToken().getType());
                            Intrinsics.checkNotNullExpressionValue(json, "fromJson(...)");
                            copy = (ArrayList) json;
                        } catch (Exception e) {
                            copy = new ArrayList<>(list);
                        }
                        videoAdapter2.submitList(copy);
                        // Example: three favourites with the first and third selected give a count
                        // of 2, published through VideoFavFragment's static LiveData.
                        int selectedCount = 0;
                        for (FavouriteVideoEntity entity : (ArrayList<FavouriteVideoEntity>) list) {
                            if (entity.isSelected) {
                                selectedCount++;
                            }
                        }
                        VideoFavFragment.selectedCount.setValue(selectedCount);
                    } else {
                        // Playback branch: the tapped entry is read straight from the current
                        // list, with no copy.
                        Object obj = differ.get(videoViewHolder.getAdapterPosition());
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        FavouriteVideoEntity favouriteVideo = (FavouriteVideoEntity) obj;
                        int position = videoViewHolder.getAdapterPosition();
                        // Both fields are cleared first, and currentFolder then takes the tapped
                        // favourite, so VideoCache keeps only this item and nothing from an
                        // earlier video.
                        VideoCache.currentVideo = null;
                        VideoCache.currentFolder = null;
                        VideoCache.currentFolder = favouriteVideo;
                        List currentList = differ;
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        ArrayList list;
                        // Copied the same way as in the selection branch; only the fields of each
                        // item are read below.
                        try {
                            Gson gson = new Gson();
                            Object json = gson.fromJson(gson.toJson(currentList), new VideoListSyncToken().getType());
                            Intrinsics.checkNotNullExpressionValue(json, "fromJson(...)");
                            list = (ArrayList) json;
                        } catch (Exception e) {
                            Collection collection = (Collection) currentList;
                            list = new ArrayList<>(collection);
                        }
                        // Each favourite becomes one VideoEntity in list order, so the tapped
                        // row's index is also its index in the playback list. Fields a favourite
                        // lacks are filled with 0L, an empty string, "asc", 1 and false.
                        ArrayList<VideoEntity> videos = new ArrayList<>();
                        if (!list.isEmpty()) {
                            for (FavouriteVideoEntity entity : (ArrayList<FavouriteVideoEntity>) list) {
                                String title = entity.title;
                                long duration = entity.duration;
                                String displayName = entity.folderName;
                                String size = entity.size;
                                String path = entity.path;
                                String artUri = entity.artUri;
                                String resolution = entity.resolution;
                                long playlistId = entity.playlistID;
                                String videoId = entity.videoId;
                                long dateInLong = entity.dateInLong;
                                String dateToShow = entity.dateToShow;
                                videos.add(new VideoEntity(0L, title, duration, displayName, size, 0L, path, artUri, "", resolution, playlistId, videoId, "asc", dateToShow, dateInLong, 1, false, false));
                            }
                        }
                        // The adapter keeps the new list, and the static player list below is
                        // filled from this same field.
                        videoAdapter2.videos = videos;
                        // Valid as a start index only because videos keeps the order and length of
                        // the adapter list.
                        ExoPlayerActivity2.setCurrentIndex(position);
                        // An existing static list is cleared in place, otherwise a new empty one
                        // is installed, so the addAll below fills the list that ExoPlayerActivity2
                        // holds rather than adding to an old one.
                        if (ExoPlayerActivity2.Companion.isVideoListInitialized()) {
                            ArrayList<Object> videoList = ExoPlayerActivity2.getVideoList();
                            if (videoList != null) {
                                videoList.clear();
                            }
                        } else {
                            ExoPlayerActivity2.setVideoList(new ArrayList<>());
                        }
                        ArrayList<Object> videoList = ExoPlayerActivity2.getVideoList();
                        if (videoList != null) {
                            videoList.addAll(videoAdapter2.videos);
                        }
                        ExoPlayerActivity2.setExternalPlayback(false);
                        // A player instance that is still active is finished before the new intent
                        // starts one with the new list.
                        if (ExoPlayerActivity2.isActive()) {
                            ExoPlayerActivity2.Companion.finishActive();
                        }
                        // context is read separately for the Intent and for startActivity, and
                        // each read throws if the adapter has no context.
                        Activity activity = videoAdapter2.context;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        Intent intent = new Intent(activity, ExoPlayerActivity2.class);
                        Activity activity2 = videoAdapter2.context;
                        if (activity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        ContextCompat.startActivity(activity2, intent, null);
                    }
                    return;
                }
            // Playlist row tap with three modes chosen by adapter flags: with isFavouritesOnly set
            // it adds the pending video to the tapped playlist, with isPlaylistSelectable set it
            // toggles that playlist's selection, and otherwise it opens PlayListActivity.
            case 1:
                {
                    PlaylistAdapter playlistAdapter = (PlaylistAdapter) target;
                    PlaylistAdapter.PlaylistViewHolder playlistViewHolder = (PlaylistAdapter.PlaylistViewHolder) data;
                    Intrinsics.checkNotNullParameter(playlistAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(playlistViewHolder, "this$1");
                    boolean isFavouritesOnly = playlistAdapter.isFavouritesOnly;
                    Log.d("playListAdapterLOG", String.valueOf(isFavouritesOnly));
                    // The keyboard over the adapter's root layout is hidden before anything else
                    // happens on the tap.
                    playlistAdapter.inputController.hideKeyboard(playlistAdapter.rootLayout);
                    analyticsHelper.logEventWithToast(playlistViewHolder.context, playlistAdapter.clickEventName);
                    Activity activity = playlistAdapter.activity;
                    List differ = playlistAdapter.getCurrentList();
                    if (isFavouritesOnly) {
                        PlaylistItem playlistItem = (PlaylistItem) playlistAdapter.getCurrentList().get(playlistViewHolder.getAdapterPosition());
                        int position = playlistViewHolder.getAdapterPosition();
                        // Nothing happens in this mode when no video is waiting in
                        // VideoCache.pendingVideo.
                        if (VideoCache.pendingVideo != null) {
                            Log.d("videoSubPlayLOG", "\n\t*** addVideoToPlayList: Function Is Called **");
                            VideoEntity pendingVideo = VideoCache.pendingVideo;
                            Intrinsics.checkNotNull(pendingVideo);
                            Log.d("videoSubPlayLOG", "\n\t*** addVideoToPlayList: Util.videoEntityToAddInPlayList -> " + pendingVideo.title + " **");
                            if (playlistItem != null) {
                                VideoEntity videoForPath = VideoCache.pendingVideo;
                                Intrinsics.checkNotNull(videoForPath);
                                String videoPath = videoForPath.path;
                                VideoEntity videoForId = VideoCache.pendingVideo;
                                Intrinsics.checkNotNull(videoForId);
                                // Reads the id from the entry at the holder position, which is the
                                // same entry as playlistItem.
                                long playlistId = ((PlaylistItem) differ.get(position)).id;
                                PlayListViewModel playListViewModel = playlistAdapter.playListViewModel;
                                Intrinsics.checkNotNullParameter(videoPath, "videoPath");
                                String videoId = videoForId.videoId;
                                Intrinsics.checkNotNullParameter(videoId, "videoID");
                                // Duplicate check by playlist id, video path and video id: a match
                                // shows a toast and adds nothing. The DAO call runs synchronously
                                // inside the click handler.
                                if (playListViewModel.playlistDAO.isVideoInPlaylist(playlistId, videoPath, videoId)) {
                                    CommonUtils.showToast(activity, activity.getString(R.string.video_is_already_added_in_playlist));
                                } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                                    VideoEntity videoToUpdate = VideoCache.pendingVideo;
                                    Intrinsics.checkNotNull(videoToUpdate);
                                    // The VideoEntity held in VideoCache.pendingVideo is itself
                                    // changed, so it keeps the new playlist id after this click.
                                    videoToUpdate.playlistId = playlistItem.id;
                                    VideoEntity videoToAdd = VideoCache.pendingVideo;
                                    Intrinsics.checkNotNull(videoToAdd);
                                    VideoAddedAction videoAddedAction = new VideoAddedAction(playlistAdapter);
                                    // The insert runs as a coroutine in the view model's scope
                                    // with default start, so clearing the view model cancels it;
                                    // VideoAddedAction wraps the adapter and goes to the job.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(playListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddVideoToPlaylistJob(playListViewModel, videoToAdd, videoAddedAction));
                                }
                            }
                        }
                    } else if (playlistAdapter.isPlaylistSelectable) {
                        // Selection toggle follows the same copy, flip, submit and count steps as
                        // the favourite list, with the flipped list handed to
                        // resetSelectionIfEmpty before it is copied again and submitted.
                        int position = playlistViewHolder.getAdapterPosition();
                        try {
                            // Repeats the outer check, which is already true on this path.
                            if (playlistAdapter.isPlaylistSelectable) {
                                List currentList = differ;
                                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                                ArrayList list;
                                try {
                                    Gson gson = new Gson();
                                    Object json = gson.fromJson(gson.toJson(currentList), new PlaylistListTypeToken().getType());
                                    Intrinsics.checkNotNullExpressionValue(json, "fromJson(...)");
                                    list = (ArrayList) json;
                                } catch (Exception e1) {
                                    Collection collection = (Collection) currentList;
                                    list = new ArrayList<>(collection);
                                }
                                // An invalid position, such as -1 from a holder with no position,
                                // throws here and ends in the catch below before anything is
                                // submitted.
                                PlaylistItem playlistItem2 = (PlaylistItem) list.get(position);
                                playlistItem2.isSelected = !playlistItem2.isSelected;
                                playlistAdapter.resetSelectionIfEmpty(list);
                                ArrayList copy;
                                try {
                                    Gson gson = new Gson();
                                    Object json = gson.fromJson(gson.toJson(list), new PlaylistListTypeToken().getType());
                                    Intrinsics.checkNotNullExpressionValue(json, "fromJson(...)");
                                    copy = (ArrayList) json;
                                } catch (Exception e1) {
                                    copy = new ArrayList<>(list);
                                }
                                playlistAdapter.submitList(copy);
                                Iterator iterator = list.iterator();
                                int selectedCount = 0;
                                while (iterator.hasNext()) {
                                    if (((PlaylistItem) iterator.next()).isSelected) {
                                        selectedCount++;
                                    }
                                }
                                // Example: two of five playlists selected publishes 2 through
                                // VideoSubPlaylistFragment's static LiveData.
                                VideoSubPlaylistFragment.playlistCount.setValue(selectedCount);
                            }
                        } catch (Exception e1) {
                            // Any exception in the toggle is only logged; steps after the failing
                            // one, such as the submit or the count update, do not run.
                            Log.d("playListAdapterLOG", "Do Selection For Deletion PLAYLIST ADAPTER -> " + e1.getMessage());
                        }
                    } else {
                        // A null entry opens nothing.
                        PlaylistItem playlistItem3 = (PlaylistItem) playlistAdapter.getCurrentList().get(playlistViewHolder.getAdapterPosition());
                        if (playlistItem3 != null) {
                            Intent intent2 = new Intent(activity, PlayListActivity.class);
                            androidx.lifecycle.MutableLiveData<Integer> selectedVideoCount = PlayListActivity.selectedVideoCount;
                            // The playlist id is passed through the static
                            // PlayListActivity.playListId, set before the activity starts, not as
                            // an intent extra.
                            PlayListActivity.playListId = playlistItem3.id;
                            ContextCompat.startActivity(activity, intent2, null);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Folder detail tap: the folder's video list is copied into a new ArrayList
                    // and played from index 0, with the holder position as the last argument.
                    VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) target;
                    VideoFolderAdapter.DetailViewHolder detailViewHolder = (VideoFolderAdapter.DetailViewHolder) data;
                    Intrinsics.checkNotNullParameter(videoFolderAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(detailViewHolder, "this$1");
                    VideoFolderAdapter.playVideo(videoFolderAdapter, new ArrayList<>(videoFolderAdapter.getCurrentList().get(detailViewHolder.getAdapterPosition()).videos), 0, detailViewHolder.getAdapterPosition());
                    return;
                }
            // Audio row tap: hides the keyboard and logs an event, then inflates a bottom-sheet
            // menu, finds its views, sets one listener per menu row and shows the sheet.
            case 3:
                {
                    AudioListAdapter audioListAdapter = (AudioListAdapter) target;
                    AudioListAdapter.SongViewHolder songViewHolder = (AudioListAdapter.SongViewHolder) data;
                    int viewType = AudioListAdapter.SongViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(audioListAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(songViewHolder, "this$1");
                    // rootLayout, context, eventMessage2 and favouriteViewModel are checked where
                    // they are used, and each throws if unset.
                    ConstraintLayout constraintLayout = audioListAdapter.rootLayout;
                    if (constraintLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
                        throw null;
                    }
                    audioListAdapter.inputController.hideKeyboard(constraintLayout);
                    Activity activity4 = audioListAdapter.context;
                    if (activity4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String eventMessage2 = audioListAdapter.eventMessage2;
                    if (eventMessage2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventMessage2");
                        throw null;
                    }
                    analyticsHelper.logEventWithToast(activity4, eventMessage2);
                    // Read once, before the menu opens, and given to the row listeners that take a
                    // position, so they act on the row that opened the menu.
                    int position = songViewHolder.getAdapterPosition();
                    Activity activity5 = audioListAdapter.context;
                    if (activity5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity5);
                    Activity activity6 = audioListAdapter.context;
                    if (activity6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // Inflated with a null parent and without attaching; the sheet becomes its
                    // parent through setContentView.
                    View dialogView = LayoutInflater.from(activity6).inflate(R.layout.audio_bottom_menu_dialog, null, false);
                    // Id of the first view that is missing from the inflated layout
                    int missingId = R.id.addToFavourite;
                    // Example: if addToFavourite and convertToMp3 are found but createNewPlayList
                    // is not, missingId ends as createNewPlayList and the lookup chain stops
                    // there.
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.addToFavourite);
                    if (linearLayout != null) {
                        missingId = R.id.convertToMp3;
                        LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.convertToMp3);
                        if (linearLayout2 != null) {
                            missingId = R.id.createNewPlayList;
                            LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.createNewPlayList);
                            if (linearLayout3 != null) {
                                missingId = R.id.delete;
                                LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.delete);
                                if (linearLayout4 != null) {
                                    // The layout's root is cast to ConstraintLayout, so a
                                    // different root type throws ClassCastException.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) dialogView;
                                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.favImg);
                                    if (imageView != null) {
                                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.favText);
                                        if (textView != null) {
                                            LinearLayout linearLayout5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.mutePlay);
                                            if (linearLayout5 != null) {
                                                LinearLayout linearLayout6 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.privateFolderImg);
                                                if (linearLayout6 != null) {
                                                    LinearLayout linearLayout7 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.rename);
                                                    if (linearLayout7 != null) {
                                                        LinearLayout linearLayout8 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.share);
                                                        if (linearLayout8 != null) {
                                                            LinearLayout linearLayout9 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.videoCut);
                                                            if (linearLayout9 != null) {
                                                                // Built only after every lookup succeeds;
                                                                // FavouriteIconCallback gets it so the favourite
                                                                // check result can reach the row's icon and text.
                                                                IconTextRowBinding iconTextRowBinding = new IconTextRowBinding(constraintLayout2, linearLayout, linearLayout2, linearLayout3, linearLayout4, imageView, textView, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9);
                                                                bottomSheetDialog.setContentView(constraintLayout2);
                                                                // The adapter keeps the row of the open menu;
                                                                // several of the listeners below are given only the
                                                                // adapter, a fixed number and the dialog.
                                                                audioListAdapter.selectedPosition = position;
                                                                Activity activity7 = audioListAdapter.context;
                                                                if (activity7 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                    throw null;
                                                                }
                                                                // The favourite lookup for this audio path runs only
                                                                // while the activity is neither finishing nor
                                                                // destroyed; otherwise the sheet still shows, with
                                                                // the icon and text from the layout.
                                                                if (!activity7.isFinishing()) {
                                                                    Activity activity8 = audioListAdapter.context;
                                                                    if (activity8 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                        throw null;
                                                                    }
                                                                    if (!activity8.isDestroyed()) {
                                                                        FavouriteViewModel favouriteViewModel = audioListAdapter.favouriteViewModel;
                                                                        if (favouriteViewModel == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("favouriteViewModel");
                                                                            throw null;
                                                                        }
                                                                        favouriteViewModel.checkAudioAlreadyInFavourite(((MusicEntity) audioListAdapter.getCurrentList().get(position)).path, new FavouriteIconCallback(iconTextRowBinding));
                                                                    }
                                                                }
                                                                // Every row listener gets this dialog; the second
                                                                // argument is the row position for the favourite,
                                                                // rename, share and delete rows and a fixed number
                                                                // for the others.
                                                                linearLayout6.setOnClickListener(new MultiActionClickListener2(audioListAdapter, 2, bottomSheetDialog));
                                                                linearLayout2.setOnClickListener(new ActionClickListener2(audioListAdapter, 3, bottomSheetDialog));
                                                                linearLayout9.setOnClickListener(new VideoCutClickListener(audioListAdapter, 0, bottomSheetDialog));
                                                                linearLayout.setOnClickListener(new FavouriteClickListener(audioListAdapter, position, bottomSheetDialog));
                                                                linearLayout3.setOnClickListener(new CreatePlaylistClickListener(audioListAdapter, 0, bottomSheetDialog));
                                                                linearLayout7.setOnClickListener(new ShareOrRenameClickListener(audioListAdapter, position, bottomSheetDialog));
                                                                linearLayout8.setOnClickListener(new BottomSheetOptionClickListener(position, 2, audioListAdapter, bottomSheetDialog));
                                                                linearLayout5.setOnClickListener(new DialogClickListener2(audioListAdapter, 3, bottomSheetDialog));
                                                                linearLayout4.setOnClickListener(new DeleteClickListener(audioListAdapter, position, bottomSheetDialog));
                                                                // Shown only after the content view and all row
                                                                // listeners are set.
                                                                bottomSheetDialog.show();
                                                                return;
                                                            } else {
                                                                missingId = R.id.videoCut;
                                                            }
                                                        } else {
                                                            missingId = R.id.share;
                                                        }
                                                    } else {
                                                        missingId = R.id.rename;
                                                    }
                                                } else {
                                                    missingId = R.id.privateFolderImg;
                                                }
                                            } else {
                                                missingId = R.id.mutePlay;
                                            }
                                        } else {
                                            missingId = R.id.favText;
                                        }
                                    } else {
                                        missingId = R.id.favImg;
                                    }
                                }
                            }
                        }
                    }
                    // Reached after any failed lookup; getResourceName turns missingId into the
                    // view's resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
                }
            case 4:
                {
                    // FFmpeg cancel button: target holds the running execution id in a Ref.LongRef
                    // and data is the dialog shown during the run.
                    Ref.LongRef executionId = (Ref.LongRef) target;
                    Dialog dialog = (AlertDialog) data;
                    VideoCache audioConverter = VideoCache.INSTANCE;
                    Intrinsics.checkNotNullParameter(executionId, "$ffmpegProcessExecutionId");
                    // Cancels the native run with that id, then clears FFmpegKit's stored session
                    // history before closing the dialog.
                    FFmpegKitConfig.nativeFFmpegCancel(executionId.element);
                    FFmpegKitConfig.clearSessions();
                    dialog.dismiss();
                    return;
                }
            case 5:
                {
                    // Music-player speed option: only the last of eight highlight flags is true,
                    // the player speed is set to 4.0 and the slider is moved to 4.0.
                    MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) target;
                    VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) data;
                    int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(musicPlayerActivity, "this$0");
                    Intrinsics.checkNotNullParameter(videoSpeedDialogBinding, "$videoSpeedDialogBinding");
                    musicPlayerActivity.highlightSpeedButton(videoSpeedDialogBinding, false, false, false, false, false, false, false, true);
                    musicPlayerActivity.applySpeed(4.0f, false, true);
                    musicPlayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 4.0f);
                    return;
                }
            case 6:
                {
                    // Sort by name: checks the first radio, unchecks the other two and relabels
                    // the first two options as A to Z and Z to A.
                    SpeedOptionsBinding speedOptionsBinding = (SpeedOptionsBinding) target;
                    AudioFragment audioFragment = (AudioFragment) data;
                    int defaultTab = AudioFragment.DEFAULT_TAB;
                    Intrinsics.checkNotNullParameter(speedOptionsBinding, "$this_with");
                    Intrinsics.checkNotNullParameter(audioFragment, "this$0");
                    speedOptionsBinding.firstRadio.setChecked(true);
                    speedOptionsBinding.secondRadio.setChecked(false);
                    speedOptionsBinding.thirdRadio.setChecked(false);
                    String fromAToZ = audioFragment.getString(R.string.from_a_to_z);
                    speedOptionsBinding.firstLabel.setText(fromAToZ);
                    String fromZToA = audioFragment.getString(R.string.from_z_to_a);
                    speedOptionsBinding.secondLabel.setText(fromZToA);
                    // Only the first of the three sort flags is true, so the saved order is by
                    // name; the sort event is logged afterwards.
                    audioFragment.getSharedPrefViewModel().setSortOrder(true, false, false);
                    analyticsHelper.logEventWithToast(audioFragment.requireActivity(), audioFragment.sortByNameEvent);
                    return;
                }
            default:
                {
                    // Any other action code: video-player speed option with only the first of
                    // eight highlight flags true, the speed set to 0.25 and the slider moved to
                    // 0.25, the same steps as case 5 on ExoPlayerFragment.
                    ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) target;
                    VideoSpeedDialogBinding videoSpeedDialogBinding2 = (VideoSpeedDialogBinding) data;
                    boolean isTrackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                    Intrinsics.checkNotNullParameter(exoPlayerFragment, "this$0");
                    Intrinsics.checkNotNullParameter(videoSpeedDialogBinding2, "$videoSpeedDialogBinding");
                    exoPlayerFragment.highlightSpeedButton(videoSpeedDialogBinding2, true, false, false, false, false, false, false, false);
                    exoPlayerFragment.changeSpeed(0.25f, false, true);
                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding2, 0.25f);
                    return;
                }
        }
    }
}
