/*
 * Calls inject on the held HiddenFoldersActivityBase when that activity's context becomes
 * available, so injection waits until a context exists.
 */
package app.loader;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ExtraActivityCallback implements OnContextAvailableListener {
    public final HiddenFoldersActivityBase activity;

    public ExtraActivityCallback(HiddenFoldersActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
