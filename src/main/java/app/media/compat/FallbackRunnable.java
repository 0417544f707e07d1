package app.media.compat;

import app.playlist.VideoSubFolderFragment;
import app.playlist.VideoSubFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred actions, selected by {@code kind}.
 * Kinds 0 to 4 were library lambdas the shrinker merged in (DefaultDrmSession, MediaSessionImpl's
 * periodic position update, a media3 player-listener starter, Material's dropdown end icon, Firebase
 * Messaging's bound-intent timeout); they used internals no public API offers and no job of the app
 * reaches them: left out.
 */
public final class FallbackRunnable implements Runnable {
    /**
     * Kind 6 and any unlisted value run the code after the switch.
     */
    public final int kind;
    public final Object target;

    public FallbackRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                VideoSubFolderFragment folderFragment = (VideoSubFolderFragment)this.target;
                Intrinsics.checkNotNullParameter(folderFragment, "this$0");
                folderFragment.getBinding().loadingView.setVisibility(8);
                return;
            }
        }
        // Reached for kind 6 and every kind without a case; the target must be a VideoSubFragment.
        VideoSubFragment subFragment = (VideoSubFragment)this.target;
        Intrinsics.checkNotNullParameter(subFragment, "this$0");
        subFragment.getBinding().loadingView.setVisibility(8);
    }
}
