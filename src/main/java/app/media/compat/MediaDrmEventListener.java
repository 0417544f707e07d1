/*
 * Forwards platform MediaDrm events to a handler. Each event becomes a message whose what is the
 * event type and whose obj is the session id; extra and data are not forwarded.
 */
package app.media.compat;

import android.media.MediaDrm;
import android.os.Handler;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;

public final class MediaDrmEventListener
implements MediaDrm.OnEventListener {
    public final androidx.media3.exoplayer.drm.h_2 sessionLock;
    public final androidx.media3.exoplayer.drm.g_2.b_2 eventCallback;

    public MediaDrmEventListener(androidx.media3.exoplayer.drm.h_2 sessionLock, DefaultDrmSessionManager.a_2 eventCallback) {
        this.sessionLock = sessionLock;
        this.eventCallback = eventCallback;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        // The handler is taken from the manager behind the callback on every event, so the
        // callback must be a DefaultDrmSessionManager.a_2 or the cast fails.
        Handler handler = ((DefaultDrmSessionManager.a_2)this.eventCallback).this$0.y;
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
