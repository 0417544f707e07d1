/*
 * Runs one UI or session follow-up, selected by kind, against a single target object. The actions
 * release a controller, complete a session, update a control view, restart a progress animation,
 * clear native ad state, report a subscription status or hide a loading view. Kind 0 and any value
 * above 8 take the default branch, which expects a VideoSubFolderFragment target.
 */
package videoprocessing;

import ads.AdListener;

import analytics.AnalyticsScheduler;

import app.nativead.NativeSingleController;

import checks.Intrinsics;

import com.lanrinor.media.player.subscription.SubscriptionManager;

import progress.ProgressAnimator;

import search.QueryHandler;

import session.SessionCompletion;
import session.SessionController;

import app.playlist.VideoSubFolderFragment;
import app.playlist.VideoSubFragment;

public final class UiTask
    implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target must be of the type its kind's branch casts to, or run throws ClassCastException.
     */
    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                ((SessionController) target).release();
                return;
            case 2:
                ((SessionCompletion) target).complete();
                return;
            case 3:
                androidx.media3.ui.b_2 controlView = (androidx.media3.ui.b_2) target;
                float[] values = androidx.media3.ui.b_2.T0;
                controlView.o();
                return;
            case 4:
                ProgressAnimator progressAnimator = (ProgressAnimator) target;
                // Starts the animator and posts the restart task to the same handler 2000 ms
                // later; each run of this case adds one more post.
                progressAnimator.animator.start();
                progressAnimator.handler.postDelayed(progressAnimator.restartTask, 2000L);
                return;
            case 5:
                Intrinsics.checkNotNull("this$0", (QueryHandler) target);
                throw null;
            case 6:
                NativeSingleController nativeSingleController = (NativeSingleController) target;
                Intrinsics.checkNotNull("this$0", nativeSingleController);
                nativeSingleController.nativeAd = null;
                // The old holder's listener is cleared before the holder is dropped. canLoad is
                // then set so a new ad may be loaded, and the listener is called last, after all
                // state is cleared.
                AnalyticsScheduler analyticsScheduler = nativeSingleController.adHolder;
                if (analyticsScheduler != null) {
                    analyticsScheduler.listener = null;
                }
                nativeSingleController.adHolder = null;
                nativeSingleController.canLoad = true;
                AdListener adListener = nativeSingleController.listener;
                if (adListener != null) {
                    adListener.onAdCleared();
                    return;
                }
                return;
            case 7:
                SubscriptionManager subscriptionManager = (SubscriptionManager) target;
                Intrinsics.checkNotNull("this$0", subscriptionManager);
                SubscriptionManager.SubscriptionListener subscriptionListener = subscriptionManager.listener;
                if (subscriptionListener != null) {
                    // On this path the listener, if present, is always called with false.
                    subscriptionListener.onSubscriptionStatusChanged(false);
                    return;
                }
                return;
            case 8:
                VideoSubFragment videoSubFragment = (VideoSubFragment) target;
                Intrinsics.checkNotNull("this$0", videoSubFragment);
                // 8 is View.GONE, so the loading view is hidden and takes no layout space.
                videoSubFragment.getBinding().loadingView.setVisibility(8);
                return;
            default:
                VideoSubFolderFragment videoSubFolderFragment = (VideoSubFolderFragment) target;
                Intrinsics.checkNotNull("this$0", videoSubFolderFragment);
                videoSubFolderFragment.getBinding().loadingView.setVisibility(8);
                return;
        }
    }
}
