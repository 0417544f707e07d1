package videoprocessing;

import androidx.media3.session.MediaController;

import app.nativead.NativeSingleController;

import com.lanrinor.media.player.subscription.SubscriptionManager;

import kotlin.jvm.internal.Intrinsics;

import wd.NativeLoadListener;
import zd.AdListenerWrapper;

import app.playlist.VideoSubFolderFragment;
import app.playlist.VideoSubFragment;

/**
 * Runs one action on a single target chosen by kind. Any kind not listed falls to the default
 * branch. Kinds 2 to 5 were library lambdas the shrinker merged in (a media3-session completion,
 * PlayerControlView's private progress update, a looping progress animation, a dead query branch);
 * they used internals no public API offers and no job of the app reaches them: left out.
 */
public final class UiTask
    implements Runnable {
    public final int kind;
    public final Object target;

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
                ((MediaController) target).release();
                return;
            case 6:
                NativeSingleController nativeSingleController = (NativeSingleController) target;
                Intrinsics.checkNotNullParameter(nativeSingleController, "this$0");
                // The holder's listener is detached before the holder is dropped. canLoad is set
                // to true before the ad listener is notified.
                nativeSingleController.setNativeAd(null);
                AdListenerWrapper adListenerWrapper = nativeSingleController.getAdHolder();
                if (adListenerWrapper != null) {
                    adListenerWrapper.setEventListener(null);
                }
                nativeSingleController.setAdHolder(null);
                nativeSingleController.setCanLoad(true);
                NativeLoadListener adListener = nativeSingleController.getListener();
                if (adListener != null) {
                    adListener.onDetached();
                    return;
                }
                return;
            case 7:
                SubscriptionManager subscriptionManager = (SubscriptionManager) target;
                Intrinsics.checkNotNullParameter(subscriptionManager, "this$0");
                SubscriptionManager.SubscriptionListener subscriptionListener = subscriptionManager.getListener();
                if (subscriptionListener != null) {
                    // A null listener is skipped; the call always passes false.
                    subscriptionListener.onSubscriptionStatusChanged(false);
                    return;
                }
                return;
            case 8:
                VideoSubFragment videoSubFragment = (VideoSubFragment) target;
                Intrinsics.checkNotNullParameter(videoSubFragment, "this$0");
                // 8 is View.GONE, which hides the loading view and frees its layout space.
                videoSubFragment.getBinding().loadingView.setVisibility(8);
                return;
            default:
                VideoSubFolderFragment videoSubFolderFragment = (VideoSubFolderFragment) target;
                Intrinsics.checkNotNullParameter(videoSubFolderFragment, "this$0");
                videoSubFolderFragment.getBinding().loadingView.setVisibility(8);
                return;
        }
    }
}
