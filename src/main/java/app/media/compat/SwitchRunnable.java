package app.media.compat;

import app.playlist.VideoFavFragment;
import app.playlist.VideoSubFolderFragment;
import app.playlist.VideoSubFragment;
import app.ui.binding.VideoSubFolderFragmentBinding;

import com.lanrinor.media.player.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred actions, selected by {@code kind}.
 * Kinds 0 to 4, 6 and 7 were library lambdas the shrinker merged in (DefaultDrmSessionManager's
 * session release, media3-session tasks, a player-listener starter, ProfileInstaller's write,
 * SideSheetBehavior's settle step, Firebase Performance's app-start trace); they used internals no
 * public API offers (Firebase Performance is not served at all) and no job of the app reaches
 * them: left out.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Kind 5 and any value without a case fall through to the code
     * after the switch.
     */
    public final int kind;
    public final Object target;

    public SwitchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                VideoFavFragment favFragment = (VideoFavFragment)this.target;
                Intrinsics.checkNotNullParameter(favFragment, "this$0");
                favFragment.getBinding().listView.scrollToPosition(0);
                return;
            }
            case 9: {
                VideoSubFolderFragment folderFragment = (VideoSubFolderFragment)this.target;
                Intrinsics.checkNotNullParameter(folderFragment, "this$0");
                // 8 is View.GONE. The spinner is hidden before the empty-folder message is set.
                folderFragment.getBinding().loadingView.setVisibility(8);
                VideoSubFolderFragmentBinding videoSubFolderFragmentBinding = folderFragment.getBinding();
                String message = folderFragment.requireActivity().getString(R.string.no_folder_available);
                videoSubFolderFragmentBinding.emptyText.setText((CharSequence)message);
                return;
            }
        }
        // Reached for kind 5 and every kind without a case. The target must then be a
        // VideoSubFragment, or the cast throws ClassCastException.
        VideoSubFragment subFragment = (VideoSubFragment)this.target;
        Intrinsics.checkNotNullParameter(subFragment, "this$0");
        subFragment.getBinding().loadingView.setVisibility(8);
    }
}
