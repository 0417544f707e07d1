package app.subscription.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.e0_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanrinor.media.player.AppClass;
import com.lanrinor.media.player.subscription.SubscriptionActivity;
import com.lanrinor.media.player.views.activities.MainActivity;
import com.lanrinor.media.player.views.activities.SettingsActivity;
import com.lanrinor.media.player.views.activities.SplashActivity;

import app.creation.FavouriteFragment;
import app.creation.MyCreationFragment;
import app.creation.SearchVideoFragment;

import app.playlist.VideoFavFragment;

import app.favourites.AudioFavouriteFragment;

import h.g_2;

import hg.j_2;

import app.player.ExoPlayerFragment;

import app.switcher.AnalyticsHelper;

import base.BaseFragment;

import app.callbacks.FavouriteVideoListener;

import app.searchvideo.SearchVideoListener;

/**
 * One listener class for several screens: action picks the branch and target must be the matching
 * owner type, or the cast throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        AnalyticsHelper instance = AnalyticsHelper.INSTANCE;
        // Any action outside 0 to 7 falls to default, which expects an ExoPlayerFragment.
        switch (this.action) {
            case 0:
                final SubscriptionActivity owner = (SubscriptionActivity) this.target;
                int defaultPlanIndex = SubscriptionActivity.DEFAULT_PLAN_INDEX;
                // Each branch null-checks its owner after casting.
                j_2.e("this$0", owner);
                owner.toggleDescription();
                break;
            case 1:
                final SettingsActivity owner2 = (SettingsActivity) this.target;
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                j_2.e("this$0", owner2);
                instance.logEventWithToast(owner2.getHostContext(), owner2.backPressEvent);
                // The context is finished before MainActivity is started from it.
                owner2.getHostContext().finish();
                owner2.getHostContext().startActivity(new Intent(owner2.getHostContext(), MainActivity.class));
                break;
            case 2:
                final SplashActivity owner3 = (SplashActivity) this.target;
                int startFlag = SplashActivity.startFlag;
                j_2.e("this$0", owner3);
                break;
            case 3:
                final BaseFragment owner4 = (FavouriteFragment) this.target;
                e0_2<Integer> favouriteCount = FavouriteFragment.favouriteCount;
                j_2.e("this$0", owner4);
                instance.logEventWithToast(owner4.G0(), "Main_premium_click");
                Intent intent = new Intent(owner4.G0(), SubscriptionActivity.class);
                g_2 activity = owner4.G0();
                Object staticField = g0.a_2.a;
                g0.a_2.a_3.b(activity, intent, null);
                break;
            case 4:
                final SearchVideoFragment owner5 = (SearchVideoFragment) this.target;
                int searchCount = SearchVideoFragment.searchCount;
                j_2.e("this$0", owner5);
                // Clicks do nothing unless selection mode is on.
                if (owner5.selectionEnabled) {
                    Integer selected = owner5.selectedCount.d();
                    // A null count goes to the selection listener as though items were selected;
                    // only an exact 0 reaches onEmptySelection.
                    if (selected == null || selected.intValue() != 0) {
                        final SearchVideoListener searchListener = owner5.searchListener;
                        if (searchListener != null) {
                            searchListener.onSelectionClick();
                        }
                    } else {
                        final FavouriteVideoListener favouriteListener = owner5.favouriteListener;
                        if (favouriteListener != null) {
                            favouriteListener.onEmptySelection();
                        }
                    }
                }
                break;
            case 5:
                final MyCreationFragment owner6 = (MyCreationFragment) this.target;
                int requestCodeNone = MyCreationFragment.REQUEST_CODE_NONE;
                j_2.e("this$0", owner6);
                owner6.getMusicServiceConnection().h();
                break;
            case 6:
                final VideoFavFragment owner7 = (VideoFavFragment) this.target;
                e0_2<Integer> videoCount = VideoFavFragment.videoCount;
                j_2.e("this$0", owner7);
                owner7.requestMediaPermissions(owner7.permissionLauncher, owner7.settingsLauncher);
                break;
            case 7:
                final AudioFavouriteFragment owner8 = (AudioFavouriteFragment) this.target;
                e0_2<Integer> favouriteCountLive = AudioFavouriteFragment.favouriteCountLive;
                j_2.e("this$0", owner8);
                owner8.requestMediaPermissions(owner8.pickerLauncher, owner8.permissionLauncher);
                break;
            default:
                final ExoPlayerFragment owner9 = (ExoPlayerFragment) this.target;
                boolean isTrackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                j_2.e("this$0", owner9);
                try {
                    try {
                        // Lazily obtains FirebaseAnalytics from the application context
                        if (AnalyticsHelper.firebaseAnalytics == null) {
                            Context appContext = AppClass.appContext;
                            if (appContext != null) {
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                                j_2.d("getInstance(...)", firebaseAnalytics);
                                AnalyticsHelper.firebaseAnalytics = firebaseAnalytics;
                            }
                        }

                        FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                        if (analytics == null) {
                            // Reached only when no context existed; the throw is caught below, so
                            // the event is skipped.
                            j_2.h("firebaseAnalytics");
                            throw null;
                        }

                        String eventName = ng.j_2.o0("equalizer_video_btn_clk").toString();
                        Bundle bundle = new Bundle();

                        // The event is sent with an empty bundle.
                        analytics.a.h(null, eventName, bundle, false);

                    } catch (Exception e) {
                        // Analytics failures are ignored
                    }
                    // Sits outside the inner try, so the equalizer dialog opens even if analytics
                    // failed.
                    owner9.showEqualizerDialog();
                } catch (Exception e2) {
                    // Failures while showing the dialog are ignored
                }


                break;
        }
    }
}
