package app.binding;

import android.util.Log;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MainActivity;

import app.ui.binding.FragmentVideoBinding;
import app.ui.binding.MainNavBinding;

import kotlin.jvm.internal.Intrinsics;

import app.creation.TabSelectListener;
import app.creation.VideoFragment;
import app.loader.AudioLoader;
import app.loader.FavouritesLoader;
import app.loader.MyCreationLoader;
import app.loader.VideosLoader;
import app.switcher.AnalyticsHelper;

/**
 * Multi-role action. Each interface method gives the two slots a different meaning.
 * The media3 (AnalyticsCollector, MediaControllerImplBase) and Firebase Remote Config lambda cases
 * the shrinker merged in here used library internals that no public API offers, and no job of the
 * app reaches them: they are left out.
 */
public final class TabSelectionAction implements Deferred.DeferredHandler, NavigationBarView.OnItemSelectedListener, TabLayoutMediator.TabConfigurationStrategy {

    public final int kind;
    public final Object first;
    public final Object second;

    public TabSelectionAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        VideoFragment fragment = (VideoFragment) this.first;
        FragmentVideoBinding binding = (FragmentVideoBinding) this.second;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // Positions 0 to 2 map to the video, folder and playlist tabs. Any other position gets no
        // label.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    tab.setText(fragment.getString(R.string.tabplaylist));
                }
            } else {
                tab.setText(fragment.getString(R.string.tabfolder));
            }
        } else {
            tab.setText(fragment.getString(R.string.tabvideo));
        }
        Log.d("videoFragmentLOG", "tab_layout_mediator is called " + position);
        // A new select listener is added for every tab configured, so each configured tab adds one
        // more listener to the same layout.
        TabSelectListener listener = new TabSelectListener(binding, fragment);
        binding.tabLayout.addOnTabSelectedListener(listener);
    }

    @Override
    public final void handle(Provider lazy) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.second;
        // Both handlers always run in order, first then second, on the same Lazy.
        firstHandler.handle(lazy);
        secondHandler.handle(lazy);
    }

    /**
     * MainActivity's bottom navigation: switches between the four tab fragments. (The shrinker had
     * inlined this body into the navigation view's menu callback, app/navigation/
     * BottomNavSelectionListener.)
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) this.first;
        MainNavBinding binding = (MainNavBinding) this.second;
        AnalyticsHelper switcher = AnalyticsHelper.INSTANCE;
        boolean handled;
        // Tab indices stored in currentTab are videos 0, audio 1, favourites 2, mycreation 3.
        // Each case compares against its own index.
        switch (item.getItemId()) {
            case R.id.audio:
                {
                    // Reselecting the tab already shown only logs. The fragment is not shown
                    // again and no loader runs.
                    int current = activity.currentTab;
                    if (current != 1) {
                        // currentTab is updated before the fragment switch and the loader, so
                        // a second selection of the same item that arrives meanwhile hits the
                        // reselect branch.
                        activity.currentTab = 1;
                        switcher.show(activity.getSupportFragmentManager(), activity.audioFragment);
                        activity.runTabAction(new AudioLoader(item, binding, activity));
                        handled = true;
                        break;
                    }
                    Log.d("checkFragmentLoad", "Not Loaded setBottomNavigationBar: R.id.audio-> " + current);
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
                    Log.d("checkFragmentLoad", "Not Loaded setBottomNavigationBar: R.id.favourite -> " + current);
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
                    Log.d("checkFragmentLoad", "Not Loaded setBottomNavigationBar: R.id.mycreation -> " + current);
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
                    Log.d("checkFragmentLoad", "Not Loaded setBottomNavigationBar: R.id.videos -> " + current);
                    handled = true;
                    break;
                }
            // Items outside the four tabs leave currentTab and the shown fragment untouched.
            default:
                handled = false;
                break;
        }
        // The navigation view's menu callback returns the inverse of this value.
        return handled;
    }
}
