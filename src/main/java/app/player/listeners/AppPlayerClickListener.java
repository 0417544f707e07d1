package app.player.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.subscription.SubscriptionActivity;
import com.lanrinor.media.player.views.activities.PlayerActivity;

import ads.InterstitialHelper;
import app.creation.AudioFragment;
import app.creation.MyCreationFragment;
import app.creation.ReturnToMainCallback;
import app.creation.VideoFragment;
import app.playlist.VideoSubFragment;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;
import config.AppState;

/**
 * The screens' click cases of the merged PlayerClickListener (left out: its kinds 0 and 1 are
 * media3-ui PlayerControlView internals). kind picks the action and target must be of the type
 * that kind expects, or the cast throws ClassCastException:
 * - (2) dismiss the {@link AlertDialog};
 * - (4) PlayerActivity's next button: plays the next video, when there is one;
 * - (5) AudioFragment's day/night button: show the day/night interstitial;
 * - (7) MyCreationFragment's premium icon: open the subscription screen when online, else say so;
 * - (8) VideoFragment's search button: show the search bar and log the search event;
 * - (9) VideoSubFragment's permission button: request the storage permission.
 * The other screens of that class set their buttons' listeners themselves.
 */
public final class AppPlayerClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public AppPlayerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((AlertDialog) target).dismiss();
                break;
            case 4:
                ((PlayerActivity) target).playNext();
                break;
            case 5: {
                AudioFragment fragment = (AudioFragment) target;
                // The callback returns to the main screen once the interstitial flow ends.
                InterstitialHelper.showInterstitial(fragment.requireActivity(),
                        "Day_Night_Intr",
                        AppState.dayNightAdUnitId,
                        fragment.internetController(),
                        fragment.myPref(),
                        new ReturnToMainCallback(fragment),
                        "interstitial_key_for_dayNight",
                        AppState.dayNightAdFlag);
                break;
            }
            case 7: {
                MyCreationFragment creationFragment = (MyCreationFragment) target;
                if (creationFragment.getInternetController().isConnected()) {
                    AnalyticsHelper.INSTANCE.logEventWithToast(creationFragment.requireActivity(), "Main_premium_click");
                    creationFragment.startActivity(new Intent(creationFragment.requireActivity(), SubscriptionActivity.class));
                } else {
                    CommonUtils.showToast(creationFragment.requireActivity(), creationFragment.getString(R.string.check_your_internet));
                }
                break;
            }
            case 8: {
                VideoFragment videoFragment = (VideoFragment) target;
                videoFragment.setSearchBarVisible(true);
                AnalyticsHelper.INSTANCE.logEventWithToast(videoFragment.requireActivity(), videoFragment.getSearchButtonEvent());
                break;
            }
            case 9: {
                VideoSubFragment subFragment = (VideoSubFragment) target;
                Log.d("videoSubFragmentLOG", "Permission Button Is Tapped");
                subFragment.requestStoragePermission(subFragment.getPermissionLauncher(), subFragment.getManageStorageLauncher());
                break;
            }
            default:
                break;
        }
    }
}
