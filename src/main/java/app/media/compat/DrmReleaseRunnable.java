package app.media.compat;

public final class DrmReleaseRunnable implements Runnable {
    public final androidx.media3.exoplayer.drm.b_2.a_2 args;
    public final androidx.media3.exoplayer.drm.b_2 manager;
    public final int eventCode;

    public DrmReleaseRunnable(androidx.media3.exoplayer.drm.b_2.a_2 args, androidx.media3.exoplayer.drm.b_2 manager, int eventCode) {
        this.args = args;
        this.manager = manager;
        this.eventCode = eventCode;
    }

    @Override
    public final void run() {
        // The manager is called in a fixed order: first the no-argument call, then the call taking
        // the window index, b and eventCode.
        androidx.media3.exoplayer.drm.b_2.a_2 args = this.args;
        int windowIndex = args.a;
        androidx.media3.exoplayer.drm.b_2 manager = this.manager;
        manager.c();
        manager.s(windowIndex, args.b, this.eventCode);
    }
}
