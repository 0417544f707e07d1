package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.lanrinor.media.player.views.activities.HiddenVideoFoldersActivity;

import app.audiolist.FavouriteAudioListener;
import app.callbacks.FavouriteVideoListener;
import app.creation.SearchVideoFragment;
import app.switcher.VideoCache;

/**
 * The screens' click cases of the merged ClickActionListener (left out: its kind 0 is a copy of
 * Material's dropdown end-icon toggle). kind picks the action and target must be of the type that
 * case casts to: 1 dismiss the {@link AlertDialog}, 3 HiddenVideoFoldersActivity's back icon, 6
 * the favourites screen's search back button. The other screens of that class set their buttons'
 * listeners themselves.
 */
public final class AppClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target is not checked here. A wrong type only throws ClassCastException once the matching
     * kind is clicked.
     */
    public AppClickActionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 1, 3 and 6 do nothing.
        switch (this.kind) {
            case 1:
                ((AlertDialog) this.target).dismiss();
                return;
            case 3:
                ((HiddenVideoFoldersActivity) this.target).finish();
                return;
            case 6: {
                SearchVideoFragment searchVideoFragment = (SearchVideoFragment) this.target;
                // Closing search also clears the global VideoCache.searchOpen flag. Then only the
                // selected tab is refreshed: 0 the favourite videos and 1 the favourite songs. A
                // null or other tab value refreshes nothing.
                searchVideoFragment.setSearchVisible(false);
                VideoCache.searchOpen = false;
                Integer tab = searchVideoFragment.getSelectedTab().getValue();
                // The null check must come first: comparing a null Integer with an int unboxes it
                // and throws NullPointerException.
                if (tab != null && tab == 0) {
                    FavouriteVideoListener favouriteVideoListener = searchVideoFragment.getFavouritesTab();
                    if (favouriteVideoListener != null) {
                        favouriteVideoListener.onSearchClosed();
                    }
                } else if (tab != null && tab == 1) {
                    // Either tab listener can be null, so each refresh is guarded.
                    FavouriteAudioListener playlistTab = searchVideoFragment.getPlaylistTab();
                    if (playlistTab != null) {
                        playlistTab.loadFavourites();
                    }
                }
                // The keyboard is hidden using the binding's root view, so focus can be anywhere
                // in this layout.
                searchVideoFragment.inputController.hideKeyboard(searchVideoFragment.binding.getRoot());
                return;
            }
            default:
                return;
        }
    }
}
