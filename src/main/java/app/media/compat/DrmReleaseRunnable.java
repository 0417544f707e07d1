package app.media.compat;

public final class DrmReleaseRunnable implements Runnable {
    public final androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher args;
    public final androidx.media3.exoplayer.drm.DrmSessionEventListener manager;
    public final int eventCode;

    public DrmReleaseRunnable(androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher args, androidx.media3.exoplayer.drm.DrmSessionEventListener manager, int eventCode) {
        this.args = args;
        this.manager = manager;
        this.eventCode = eventCode;
    }

    @Override
    public final void run() {
        // The manager gets the call taking the window index, the period id and eventCode (media3
        // 1.5.1 no longer has the deprecated no-argument call that came first).
        androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher args = this.args;
        int windowIndex = args.windowIndex;
        androidx.media3.exoplayer.drm.DrmSessionEventListener manager = this.manager;
        manager.onDrmSessionAcquired(windowIndex, args.mediaPeriodId, this.eventCode);
    }
}
