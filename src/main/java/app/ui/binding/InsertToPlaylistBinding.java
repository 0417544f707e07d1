/*
 * Inflates the insert-to-playlist layout: a LinearLayout root holding a create-playlist button and
 * a RecyclerView that lists playlists. inflate finds the button and then the list, and throws if
 * either is missing, naming that view. Otherwise it returns a binding in which all three fields
 * are non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class InsertToPlaylistBinding implements ViewBinding {
    public final LinearLayout createPlaylistButton;
    public final RecyclerView playlistRecyclerView;
    public final LinearLayout rootView;

    public InsertToPlaylistBinding(
        LinearLayout rootView,
        LinearLayout createPlaylistButton,
        RecyclerView playlistRecyclerView
    ) {
        this.rootView = rootView;
        this.createPlaylistButton = createPlaylistButton;
        this.playlistRecyclerView = playlistRecyclerView;
    }

    public static InsertToPlaylistBinding inflate(LayoutInflater layoutInflater) {
        // The null parent leaves the root unattached; the caller adds it wherever it is shown,
        // such as a dialog or sheet.
        View rootView = layoutInflater.inflate(R.layout.insert_to_playlist, null, false);
        // The button uses R.id.createPlayList, the same id name the create-playlist dialog uses
        // for its create button.
        int id = R.id.createPlayList;
        LinearLayout createPlaylistButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (createPlaylistButton != null) {
            id = R.id.playlistRV;
            RecyclerView playlistRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (playlistRecyclerView != null) {
                // The root is cast to LinearLayout here, so a layout with any other root type
                // fails with ClassCastException.
                return new InsertToPlaylistBinding(
                    (LinearLayout) rootView,
                    createPlaylistButton,
                    playlistRecyclerView
                );
            }
        }
        // Example: if the button is found but the list is not, id has moved on to R.id.playlistRV
        // and the message names the list.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
