/*
 * Handles clicks for many screens through one listener: the integer kind given at construction
 * selects a branch in onClick, which casts the stored target to the type that branch expects and
 * runs one action on it. Kinds 0 to 9 each have their own branch, and every other value falls to
 * the default branch, which treats the target as an ExoPlayerFragment. Whoever creates the
 * listener must pair kind and target correctly, since a mismatched pair only fails as a
 * ClassCastException at click time. Branches share nothing except the AnalyticsHelper singleton
 * and static fields on other classes.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanrinor.media.player.AppClass;
import com.lanrinor.media.player.subscription.SubscriptionActivity;
import com.lanrinor.media.player.views.activities.HiddenVideoFoldersActivity;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.activities.SettingsActivity;

import checks.NullChecks;
import app.creation.FavouriteFragment;
import creation.MyCreationFragment;
import app.creation.SearchVideoFragment;
import app.media.entity.MusicEntity;
import app.favourites.AudioFavouriteFragment;
import app.favourites.SongListFragment;
import app.callbacks.FavouriteVideoListener;
import app.player.ExoPlayerFragment;
import playlisttab.ClickListenerHandle;
import strings.Texts;
import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;
import app.switcher.KeyboardHelper;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; 0 to 9 are specific, and anything else runs the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; its runtime type must match what that branch
     * casts to.
     */
    public final Object target;

    public ClickActionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fetched on every click but used only by kind 5's settings path and the default branch,
        // which log events with a toast.
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        switch (this.kind) {
            case 0:
                ((DropdownController) this.target).toggleDropdown();
                return;
            case 1:
                ((AlertDialog) this.target).dismiss();
                return;
            case 2:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
                int planIndex = SubscriptionActivity.DEFAULT_PLAN_INDEX;
                NullChecks.checkParameter("this$0", subscriptionActivity);
                subscriptionActivity.toggleDescription();
                return;
            case 3:
                HiddenVideoFoldersActivity hiddenVideoFoldersActivity = (HiddenVideoFoldersActivity) this.target;
                int folderIndex = HiddenVideoFoldersActivity.defaultIndex;
                NullChecks.checkParameter("this$0", hiddenVideoFoldersActivity);
                hiddenVideoFoldersActivity.finish();
                return;
            case 4:
                final MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) this.target;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                NullChecks.checkParameter("this$0", musicPlayerActivity);
                // The inner try swallows any failure while logging, so the equalizer dialog still
                // opens; the outer try swallows failures from showEqualizerDialog itself, so this
                // click never throws an Exception.
                try {
                    try {
                        // The Firebase instance is created lazily and cached in the static
                        // AnalyticsHelper.firebaseAnalytics; if AppClass.appContext is still null,
                        // no instance is made and the null check below is reached.
                        if (AnalyticsHelper.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                NullChecks.checkExpression("getInstance(...)", instance);
                                AnalyticsHelper.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            NullChecks.throwUninitialized("firebaseAnalytics");
                            // If the call above returns, throw null raises a NullPointerException,
                            // which the inner catch absorbs, so the event is skipped and the
                            // dialog still opens.
                            throw null;
                        }
                        String eventName = Texts.trim("equalizer_btn_clk").toString();
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.a.h(null, eventName, bundle, false);
                    } catch (Exception ignored) {
                    }
                    musicPlayerActivity.showEqualizerDialog();
                } catch (Exception ignored) {
                }
                return;
            case 5:
                FavouriteFragment favouriteFragment = (FavouriteFragment) this.target;
                e0_2<Integer> favouriteCount = FavouriteFragment.favouriteCount;
                NullChecks.checkParameter("this$0", favouriteFragment);
                // searching decides what the click means: while true it flips editing, otherwise
                // it leaves for settings.
                if (favouriteFragment.searching) {
                    // As the more menu's selection item: the rows bind again in or out of selection mode.
                    if (favouriteFragment.editing ^= true) {
                        // isSelectionMode is static on FavouriteAdapter, so the mode is shared by
                        // every adapter instance, not only this fragment's.
                        app.creation.FavouriteAdapter.isSelectionMode = true;
                        favouriteFragment.getFavouriteAdapter().submitList(favouriteFragment.getFavouriteAdapter().getCurrentList());
                        return;
                    }
                    app.creation.FavouriteAdapter.isSelectionMode = false;
                    favouriteFragment.getFavouriteAdapter().submitList(favouriteFragment.getFavouriteAdapter().getCurrentList());
                    return;
                } else {
                    // When not searching, finish() runs first, then SettingsActivity is launched
                    // through permissionLauncher, and finally Main_setting_click is logged with a
                    // toast.
                    favouriteFragment.G0().finish();
                    Intent intent = new Intent(favouriteFragment.G0(), SettingsActivity.class);
                    favouriteFragment.permissionLauncher.a(intent);
                    analyticsHelper.logEventWithToast(favouriteFragment.G0(), "Main_setting_click");
                    return;
                }
            case 6:
                SearchVideoFragment searchVideoFragment = (SearchVideoFragment) this.target;
                int initialTab = SearchVideoFragment.INITIAL_TAB;
                NullChecks.checkParameter("this$0", searchVideoFragment);
                // Closing search also clears the global VideoCache.searchOpen flag. Then only
                // the selected tab is refreshed: 0 refreshes favourites and 1 the playlist. A null
                // or other tab value refreshes nothing.
                searchVideoFragment.setSearchVisible(false);
                VideoCache.searchOpen = false;
                Integer tab = searchVideoFragment.selectedTab.d();
                // Either tab handle may be null, in which case that refresh is skipped silently.
                if (tab == null || tab.intValue() != 0) {
                    if (tab != null && tab.intValue() == 1) {
                        ClickListenerHandle clickListenerHandle = searchVideoFragment.playlistTab;
                        if (clickListenerHandle != null) {
                            clickListenerHandle.refresh();
                        }
                    }
                } else {
                    FavouriteVideoListener favouriteVideoListener = searchVideoFragment.favouritesTab;
                    if (favouriteVideoListener != null) {
                        favouriteVideoListener.refresh();
                    }
                }
                // The keyboard is hidden using the binding's root layout as the view.
                KeyboardHelper keyboardHelper = searchVideoFragment.getKeyboardHelper();
                ConstraintLayout constraintLayout = searchVideoFragment.getBinding().root;
                NullChecks.checkExpression("getRoot(...)", constraintLayout);
                keyboardHelper.hideKeyboard(constraintLayout);
                return;
            case 7:
                MyCreationFragment myCreationFragment = (MyCreationFragment) this.target;
                int requestCode = MyCreationFragment.REQUEST_CODE_NONE;
                NullChecks.checkParameter("this$0", myCreationFragment);
                // The search bar is closed first, then the music list is reloaded, and finally the
                // keyboard is hidden from the search field.
                myCreationFragment.toggleSearchBar(false);
                myCreationFragment.updateMusicList();
                KeyboardHelper creationKeyboardHelper = myCreationFragment.getKeyboardHelper();
                EditText editText = myCreationFragment.getBinding().searchEditText;
                NullChecks.checkExpression("searchEditText", editText);
                creationKeyboardHelper.hideKeyboard(editText);
                return;
            case 8:
                SongListFragment songListFragment = (SongListFragment) this.target;
                MusicEntity musicEntity = SongListFragment.selectedSong;
                NullChecks.checkParameter("this$0", songListFragment);
                songListFragment.requestAccess(songListFragment.intentSenderLauncher, songListFragment.permissionLauncher);
                return;
            case 9:
                AudioFavouriteFragment audioFavouriteFragment = (AudioFavouriteFragment) this.target;
                e0_2<Integer> favouriteCountLive = AudioFavouriteFragment.favouriteCountLive;
                NullChecks.checkParameter("this$0", audioFavouriteFragment);
                // The service connection is refreshed first, then the adapter is filtered with an
                // empty query and false.
                audioFavouriteFragment.getMusicServiceConnection().refresh();
                audioFavouriteFragment.getFavouriteAudioAdapter().filter("", false);
                return;
            default:
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) this.target;
                boolean fullscreen = ExoPlayerFragment.isFullscreen;
                NullChecks.checkParameter("this$0", exoPlayerFragment);
                // Configuration orientation 1 is portrait, so a portrait screen requests 6 (sensor
                // landscape) and a landscape or undefined one requests 7 (sensor portrait); for
                // example, orientation 2 gives 7.
                exoPlayerFragment.G0().setRequestedOrientation(exoPlayerFragment.S().getConfiguration().orientation == 1 ? 6 : 7);
                // The logged event name is the fragment's rotateBtnTag field.
                analyticsHelper.logEventWithToast(exoPlayerFragment.G0(), exoPlayerFragment.rotateBtnTag);
                return;
        }
    }
}
