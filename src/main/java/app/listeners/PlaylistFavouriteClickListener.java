/*
 * Toggles a playlist's favourite status when its option is tapped in a bottom sheet, using the
 * playlist at position in the adapter's current list. If the playlist has no videos, the only
 * effect is a toast. Otherwise, unless the activity is finishing or destroyed, it launches a
 * coroutine on the FavouriteViewModel's scope. That coroutine removes the playlist from favourites
 * when favoriteList is non-empty, or adds playListVideoToFavourite when it is empty. Any exception
 * in that work is logged and shown as a generic error toast, and the sheet is dismissed at the end
 * of every path.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;

import app.media.model.PlaylistItem;
import app.switcher.CommonUtils;
import app.viewmodel.jobs.AddFavouriteListJob;
import app.viewmodel.jobs.DeletePlaylistFromFavouriteJob;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistFavouriteClickListener implements View.OnClickListener {
    /**
     * Videos of the tapped playlist. Only whether it is empty is checked, to choose between the
     * toast and the favourite toggle.
     */
    public final List allVideosFromPlaylist;
    public final PlaylistAdapter adapter;
    /**
     * Only its size is read: non-empty selects removal from favourites, empty selects adding.
     */
    public final ArrayList favoriteList;
    /**
     * Index into the adapter's current list of the playlist whose id is used for removal.
     */
    public final int position;
    public final ArrayList playlistVideos;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public PlaylistFavouriteClickListener(List list, PlaylistAdapter playlistAdapter, ArrayList favoriteList, int position, ArrayList playListVideoToFavourite, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.allVideosFromPlaylist = list;
        this.adapter = playlistAdapter;
        this.favoriteList = favoriteList;
        this.position = position;
        this.playlistVideos = playListVideoToFavourite;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        List videos = this.allVideosFromPlaylist;
        Intrinsics.checkNotNullParameter(videos, "$allVideosFromSpecificPlaylist");
        PlaylistAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        List differ = adapter.getCurrentList();
        ArrayList videoList = this.favoriteList;
        Intrinsics.checkNotNullParameter(videoList, "$favoriteList");
        ArrayList videosToFavorites = this.playlistVideos;
        Intrinsics.checkNotNullParameter(videosToFavorites, "$playListVideoToFavourite");
        androidx.appcompat.app.AppCompatDialog playsheetDialog = this.dialog;
        Intrinsics.checkNotNullParameter(playsheetDialog, "$dialog");
        // XOR with true negates isEmpty, so hasVideos is true when the list has at least one
        // entry.
        boolean hasVideos = videos.isEmpty() ^ true;
        Activity context = adapter.activity;
        if (hasVideos) {
            try {
                // Work is skipped on a finishing or destroyed activity, but the sheet is still
                // dismissed below.
                if (context.isFinishing()) {
                } else if (context.isDestroyed()) {
                } else {
                    int size = videoList.size();
                    FavouriteViewModel favouriteViewModel = adapter.favouriteViewModel;
                    if (size > 0) {
                        // If position is outside the current list, get throws here and the catch
                        // below shows the generic error toast.
                        Log.d("playListAdapterLOG", "Playlist ID -> " + ((PlaylistItem) differ.get(position)).id);
                        // A null view model skips the job without any message.
                        if (favouriteViewModel != null) {
                            long id = ((PlaylistItem) differ.get(position)).id;
                            // The job inherits the view model scope's context and
                            // CoroutineStart.DEFAULT schedules it at once. onClick does not wait
                            // for it, so the sheet closes while it runs.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(favouriteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeletePlaylistFromFavouriteJob(favouriteViewModel, id));
                        }
                    } else if (favouriteViewModel != null) {
                        // Adds the stored playlist videos to favourites. The playlist id is not
                        // used in this case.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(favouriteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavouriteListJob(favouriteViewModel, videosToFavorites));
                    }
                }
            } catch (Exception e) {
                Log.d("playListAdapterLOG", "Exception occurred in the playlist adapter: " + e.getMessage());
                String string = context.getString(R.string.error_occurred);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtils.showToast(context, string);
            }
        } else {
            // An empty playlist is reported to the user; no favourite change is attempted.
            CommonUtils.showToast(context, context.getString(R.string.the_following_playlist_have_no_video));
        }
        playsheetDialog.dismiss();
    }
}
