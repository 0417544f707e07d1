/*
 * Routes clicks from many screens through one View.OnClickListener: action picks a branch, and
 * each branch casts target to that screen's class and calls into it. Branches open screens, log
 * analytics events through the AnalyticsHelper singleton, request media permissions, update
 * selection listeners or show the equalizer dialog. The constructor checks nothing, so an action
 * and target of the wrong pair fail only when the click runs.
 */
package app.subscription.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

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

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.player.ExoPlayerFragment;

import app.switcher.AnalyticsHelper;

import base.BaseFragment;

import app.callbacks.FavouriteVideoListener;

import app.searchvideo.SearchVideoListener;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 7 select their own case; any other value, for example 8 or -1, falls to the
     * default branch and treats target as an ExoPlayerFragment.
     */
    public final int action;
    /**
     * Must be an instance of the class cast in the branch that action selects, otherwise onClick
     * throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        AnalyticsHelper instance = AnalyticsHelper.INSTANCE;
        switch (this.action) {
            case 0:
                final SubscriptionActivity owner = (SubscriptionActivity) this.target;
                int defaultPlanIndex = SubscriptionActivity.DEFAULT_PLAN_INDEX;
                // Throws if target is null, before any call on the owner.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.toggleDescription();
                break;
            case 1:
                final SettingsActivity owner2 = (SettingsActivity) this.target;
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // Logs the owner's backPressEvent, then finishes the host activity and opens
                // MainActivity; finish() only schedules the close, so the same context can still
                // start the next activity.
                instance.logEventWithToast(owner2.getHostContext(), owner2.backPressEvent);
                owner2.getHostContext().finish();
                owner2.getHostContext().startActivity(new Intent(owner2.getHostContext(), MainActivity.class));
                break;
            case 2:
                final SplashActivity owner3 = (SplashActivity) this.target;
                int startFlag = SplashActivity.startFlag;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                break;
            case 3:
                // Only requireActivity() is needed here, so the base type is enough;
                // requireActivity() throws if the fragment is not attached.
                final BaseFragment owner4 = (FavouriteFragment) this.target;
                MutableLiveData<Integer> favouriteCount = FavouriteFragment.favouriteCount;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                instance.logEventWithToast(owner4.requireActivity(), "Main_premium_click");
                Intent intent = new Intent(owner4.requireActivity(), SubscriptionActivity.class);
                FragmentActivity activity = owner4.requireActivity();
                // Logs the premium click first, then opens SubscriptionActivity with no options
                // bundle.
                ContextCompat.startActivity(activity, intent, null);
                break;
            case 4:
                final SearchVideoFragment owner5 = (SearchVideoFragment) this.target;
                int searchCount = SearchVideoFragment.searchCount;
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                // With selection mode off, the click does nothing.
                if (owner5.selectionEnabled) {
                    Integer selected = owner5.selectedCount.getValue();
                    // A null count counts as non-empty: 3 or null calls onSelectionClick(), and
                    // only exactly 0 calls onEmptySelection().
                    if (selected == null || selected.intValue() != 0) {
                        final SearchVideoListener searchListener = owner5.searchListener;
                        // Either listener may be unset; a null listener skips the call without
                        // error.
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
                Intrinsics.checkNotNullParameter(owner6, "this$0");
                owner6.getMusicServiceConnection().playAudioFile();
                break;
            case 6:
                final VideoFavFragment owner7 = (VideoFavFragment) this.target;
                MutableLiveData<Integer> videoCount = VideoFavFragment.videoCount;
                Intrinsics.checkNotNullParameter(owner7, "this$0");
                // Passes the fragment's permissionLauncher and settingsLauncher, in that order.
                owner7.requestMediaPermissions(owner7.permissionLauncher, owner7.settingsLauncher);
                break;
            case 7:
                final AudioFavouriteFragment owner8 = (AudioFavouriteFragment) this.target;
                MutableLiveData<Integer> favouriteCountLive = AudioFavouriteFragment.favouriteCountLive;
                Intrinsics.checkNotNullParameter(owner8, "this$0");
                // Passes pickerLauncher first and permissionLauncher second.
                owner8.requestMediaPermissions(owner8.pickerLauncher, owner8.permissionLauncher);
                break;
            default:
                final ExoPlayerFragment owner9 = (ExoPlayerFragment) this.target;
                boolean isTrackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.checkNotNullParameter(owner9, "this$0");
                // The outer try swallows failures from showing the dialog; the inner try keeps an
                // analytics failure from stopping the dialog.
                try {
                    try {
                        // Lazily obtains FirebaseAnalytics from the application context
                        if (AnalyticsHelper.firebaseAnalytics == null) {
                            // The instance is cached statically on AnalyticsHelper; if the app
                            // context is still null it stays unset and is retried on the next
                            // click.
                            Context appContext = AppClass.appContext;
                            if (appContext != null) {
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                                AnalyticsHelper.firebaseAnalytics = firebaseAnalytics;
                            }
                        }

                        FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                        if (analytics == null) {
                            // Raised when no instance could be made; the inner catch swallows it,
                            // so the event is skipped but the dialog still opens.
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }

                        String eventName = StringsKt.trim((CharSequence) "equalizer_video_btn_clk").toString();
                        Bundle bundle = new Bundle();

                        // The event carries an empty Bundle, so only its name is recorded.
                        analytics.logEvent(eventName, bundle);

                    } catch (Exception e) {
                        // Analytics failures are ignored
                    }
                    // Runs whether or not the event was logged.
                    owner9.showEqualizerDialog();
                } catch (Exception e2) {
                    // Failures while showing the dialog are ignored
                }


                break;
        }
    }
}
