package app.listeners;

import app.switcher.AudioConverter;

/**
 * Sets both shared flags to true each time it runs, so running it again changes nothing.
 */
public final class ResetFlagsRunnable implements Runnable {
    @Override
    public final void run() {
        AudioConverter.isLoading = true;
        AudioConverter.isFlagD = true;
    }
}
