/*
 * Registered by FolderVideosActivityBase's constructor; when the activity's context becomes
 * available it calls inject, which runs injection only the first time.
 */
package app.loader;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FolderVideosActivityCallback implements OnContextAvailableListener {
    public final FolderVideosActivityBase activity;

    public FolderVideosActivityCallback(FolderVideosActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        activity.inject();
    }
}
