/*
 * Routes bottom navigation menu selections to tab switches on the main activity. On each selection
 * it takes the activity and its binding from the holder's selection listener and compares the
 * item's tab index with the activity's current tab. Only when the tab changes does it store the
 * new index, show that tab's fragment through AnalyticsHelper and pass a tab-specific loader to
 * the activity's runTabAction. Selecting the tab that is already shown only logs and changes
 * nothing.
 */
package app.navigation;

import android.util.Log;
import android.view.MenuItem;

import androidx.activity.k_2;
import androidx.appcompat.view.menu.MenuBuilder;

import app.binding.TabSelectionAction;
import app.loader.AudioLoader;
import app.loader.FavouritesLoader;
import app.loader.MyCreationLoader;
import app.loader.VideosLoader;
import app.switcher.AnalyticsHelper;
import app.ui.binding.MainNavBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MainActivity;

public final class BottomNavSelectionListener implements MenuBuilder.Callback {
    /**
     * Navigation view whose selectionListener is read on every item selection; it is set once in
     * the constructor.
     */
    public final NavigationHolder view;

    public BottomNavSelectionListener(BottomNavigationView holder) {
        this.view = holder;
    }

    /**
     * Menu mode changes need no handling here, so this callback is left empty.
     */
    @Override
    public void onMenuModeChange(final MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem item) {
        var result = false;
        // The listener is read at selection time rather than cached, so a listener attached or
        // replaced after construction is still picked up.
        NavigationHolder.SelectionListener listener = view.selectionListener;
        // With no listener attached, no tab is switched and false is returned.
        if (listener != null) {
            // The selection listener carries the activity and its binding
            TabSelectionAction action = (TabSelectionAction) listener;
            MainActivity activity = (MainActivity) action.first;
            MainNavBinding binding = (MainNavBinding) action.second;
            AnalyticsHelper switcher = AnalyticsHelper.INSTANCE;
            boolean handled;
            // Each menu id maps to a fixed tab index: videos 0, audio 1, favourites 2, my creation
            // 3. The same index is written to currentTab and compared on later selections.
            switch (item.getItemId()) {
                case R.id.audio:
                    {
                        int current = activity.currentTab;
                        // Because currentTab is updated before the fragment is shown and the
                        // loader runs, a second tap on audio while the index is 1 takes the branch
                        // below and does not reload.
                        if (current != 1) {
                            activity.currentTab = 1;
                            switcher.show(activity.getSupportFragmentManager(), activity.audioFragment);
                            activity.runTabAction(new AudioLoader(item, binding, activity));
                            handled = true;
                            break;
                        }
                        // Reselecting the tab already shown only passes the message, the current
                        // index and the tag to k_2.g; handled is still set to true.
                        k_2.g("Not Loaded setBottomNavigationBar: R.id.audio-> ", current, "checkFragmentLoad");
                        handled = true;
                        break;
                    }
                case R.id.favourites:
                    {
                        int current = activity.currentTab;
                        if (current != 2) {
                            activity.currentTab = 2;
                            switcher.show(activity.getSupportFragmentManager(), activity.favouritesFragment);
                            Log.d("checkFragmentLoad", "setBottomNavigationBar: R.id.favourite -> " + activity.currentTab);
                            activity.runTabAction(new FavouritesLoader(item, binding, activity));
                            handled = true;
                            break;
                        }
                        k_2.g("Not Loaded setBottomNavigationBar: R.id.favourite -> ", current, "checkFragmentLoad");
                        handled = true;
                        break;
                    }
                case R.id.mycreation:
                    {
                        int current = activity.currentTab;
                        if (current != 3) {
                            activity.currentTab = 3;
                            switcher.show(activity.getSupportFragmentManager(), activity.myCreationFragment);
                            Log.d("checkFragmentLoad", "setBottomNavigationBar: R.id.mycreation -> " + activity.currentTab);
                            activity.runTabAction(new MyCreationLoader(item, binding, activity));
                            handled = true;
                            break;
                        }
                        k_2.g("Not Loaded setBottomNavigationBar: R.id.mycreation -> ", current, "checkFragmentLoad");
                        handled = true;
                        break;
                    }
                case R.id.videos:
                    {
                        int current = activity.currentTab;
                        if (current != 0) {
                            activity.currentTab = 0;
                            switcher.show(activity.getSupportFragmentManager(), activity.videosFragment);
                            Log.d("checkFragmentLoad", "setBottomNavigationBar: R.id.videos -> " + activity.currentTab);
                            activity.runTabAction(new VideosLoader(item, binding, activity));
                            handled = true;
                            break;
                        }
                        k_2.g("Not Loaded setBottomNavigationBar: R.id.videos -> ", current, "checkFragmentLoad");
                        handled = true;
                        break;
                    }
                // Any id outside the four tabs leaves the activity untouched and marks the
                // selection as unhandled.
                default:
                    handled = false;
                    break;
            }
            // The returned value is the inverse of handled, so picking videos yields false while
            // an unknown id yields true.
            result = !handled;
        }
        return result;
    }
}
