/*
 * Sets the shared VideoCache flags isLoading and isFlagD to true when run.
 */
package app.listeners;

import app.switcher.VideoCache;

public final class ResetFlagsRunnable implements Runnable {
    @Override
    public final void run() {
        VideoCache.isLoading = true;
        VideoCache.isFlagD = true;
    }
}
