package app.listeners;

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

/**
 * Toggles a playlist in favourites. When the favourite list is non-empty the playlist is removed
 * by id; otherwise its videos are added.
 */
public final class PlaylistFavouriteClickListener implements View.OnClickListener {
    public final List allVideosFromPlaylist;
    public final PlaylistAdapter adapter;
    public final ArrayList favoriteList;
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
        hg.j_2.e("$allVideosFromSpecificPlaylist", videos);
        PlaylistAdapter adapter = this.adapter;
        hg.j_2.e("this$0", adapter);
        androidx.recyclerview.widget.d_2 differ = adapter.d;
        ArrayList videoList = this.favoriteList;
        hg.j_2.e("$favoriteList", videoList);
        ArrayList videosToFavorites = this.playlistVideos;
        hg.j_2.e("$playListVideoToFavourite", videosToFavorites);
        h.w_2 playsheetDialog = this.dialog;
        hg.j_2.e("$dialog", playsheetDialog);
        // An empty playlist only shows a message; no favourites job is started.
        boolean hasVideos = videos.isEmpty() ^ true;
        Activity context = adapter.activity;
        if (hasVideos) {
            try {
                // A finishing or destroyed activity skips the work without any message, but the
                // sheet is still dismissed.
                if (context.isFinishing()) {
                } else if (context.isDestroyed()) {
                } else {
                    int size = videoList.size();
                    FavouriteViewModel favouriteViewModel = adapter.favouriteViewModel;
                    // A null view model means no job starts, and no error is shown.
                    if (size > 0) {
                        Log.d("playListAdapterLOG", "Playlist ID -> " + ((PlaylistItem) differ.f.get(position)).id);
                        if (favouriteViewModel != null) {
                            long id = ((PlaylistItem) differ.f.get(position)).id;
                            s8.a_2.y(s8.a_2.w(favouriteViewModel), null, 0, new DeletePlaylistFromFavouriteJob(favouriteViewModel, id, null), 3);
                        }
                    } else if (favouriteViewModel != null) {
                        s8.a_2.y(s8.a_2.w(favouriteViewModel), null, 0, new AddFavouriteListJob(favouriteViewModel, videosToFavorites, null), 3);
                    }
                }
            } catch (Exception e) {
                Log.d("playListAdapterLOG", "Exception occurred in the playlist adapter: " + e.getMessage());
                String string = context.getString(R.string.error_occurred);
                hg.j_2.d("getString(...)", string);
                CommonUtils.showToast(context, string);
            }
        } else {
            androidx.datastore.preferences.protobuf.e_2.g(context, R.string.the_following_playlist_have_no_video, "getString(...)", context);
        }
        // The sheet is dismissed on every path, including after an error.
        playsheetDialog.dismiss();
    }
}
