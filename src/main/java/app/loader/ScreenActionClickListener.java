/*
 * Runs a screen's click through one shared listener class, picked by an action code, with the
 * screen held untyped as target. onClick casts target to the screen that code needs, so a code
 * paired with the wrong screen throws ClassCastException, and a null target throws at the not-null
 * check. Codes with no branch ignore the click.
 */
package app.loader;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audiolist.FavouriteAudioListener;
import app.callbacks.FavouriteVideoListener;
import app.creation.SearchVideoFragment;
import app.switcher.AnalyticsHelper;
import app.switcher.KeyboardHelper;
import com.lanrinor.media.player.views.activities.PrivacyPolicyActivity;
import com.lanrinor.media.player.views.activities.SettingsActivity;

/**
 * The app cases of the merged ActionClickListener that screens construct: 1, SettingsActivity's
 * privacy-policy card; 3, SearchVideoFragment's search clear button. ActionClickListener itself
 * stays out of the build: its other cases call members that no screen has.
 */
public final class ScreenActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 1 and 3 do anything.
     */
    public final int action;
    /**
     * The screen the chosen branch acts on; its type must match the action code.
     */
    public final Object target;

    public ScreenActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Fetched for every action but used only by case 1.
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                analyticsHelper.logEventWithToast(settingsActivity.getHostActivity(), settingsActivity.privacyPolicyClickEvent);
                settingsActivity.startActivity(new Intent(settingsActivity, (Class<?>) PrivacyPolicyActivity.class));
                return;
            case 3:
                SearchVideoFragment searchVideoFragment = (SearchVideoFragment) obj;
                int searchTab = SearchVideoFragment.INITIAL_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchVideoFragment, "this$0");
                // Hides the search bar first, then tells only the open tab that search closed.
                searchVideoFragment.setSearchVisible(false);
                Integer tab = searchVideoFragment.getSelectedTab().getValue();
                // Tab 0 is favourites and tab 1 the playlist; a null or any other tab value
                // notifies neither, but the keyboard is still hidden below.
                if (tab != null && tab.intValue() == 0) {
                    FavouriteVideoListener favouriteVideoListener = searchVideoFragment.getFavouritesTab();
                    if (favouriteVideoListener != null) {
                        favouriteVideoListener.onSearchClosed();
                    }
                } else if (tab != null && tab.intValue() == 1) {
                    FavouriteAudioListener searchResultAdapter = searchVideoFragment.getPlaylistTab();
                    if (searchResultAdapter != null) {
                        searchResultAdapter.onSearchClosed();
                    }
                }
                // The keyboard is hidden through the fragment's root view; a null root makes the
                // check below throw NullPointerException.
                KeyboardHelper keyboardHelper = searchVideoFragment.getKeyboardHelper();
                ConstraintLayout root = (ConstraintLayout) searchVideoFragment.binding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                keyboardHelper.hideKeyboard(root);
                return;
            // Any other action, such as 0 or 2, leaves the click unhandled.
            default:
                return;
        }
    }
}
