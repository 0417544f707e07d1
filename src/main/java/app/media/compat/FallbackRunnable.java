/*
 * Single-value deferred steps: the constructor stores a kind and one target, and run() casts the
 * target to the type that kind expects. Kind 0 calls d(null) on a DRM session. Kind 1 sends a
 * changed player snapshot to a session's controllers. The other kinds notify a playback starter,
 * sync a dropdown with its popup state, finish a message intent that took too long, or hide a
 * fragment's loading view. Any kind above 5 is handled by the VideoSubFragment branch at the end.
 */
package app.media.compat;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.media3.exoplayer.drm.DefaultDrmSession;

import app.player.listeners.PlaybackStarter;
import app.playlist.VideoSubFolderFragment;
import app.playlist.VideoSubFragment;
import app.ui.DropdownController;

import java.util.List;

import messaging.IntentBridge;

import runtime.NullChecks;

import session.ControllerRegistry;
import session.PlayerSnapshot;
import session.SessionHandle;
import session.SessionImpl;
import session.SessionUtils;
import session.SnapshotDispatch;

import util.Logger;

/** Runs one of several deferred actions, selected by {@code kind}. */
public final class FallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public FallbackRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Object rightValue = this.target;
                ((DefaultDrmSession)rightValue).d(null);
                return;
            }
            case 1: {
                SessionImpl sessionImpl = (SessionImpl)this.target;
                // released is read under the session lock, and the method exits when it is set, so
                // nothing is sent or rescheduled afterwards; the lock is dropped before the rest
                // runs.
                synchronized (sessionImpl.lock) {
                    if (sessionImpl.released) {
                        return;
                    }
                }
                PlayerSnapshot snapshot = sessionImpl.playerWrapper.currentSnapshot();
                // Sends only when no message 1 is queued on the main handler and
                // SessionUtils.needsUpdate finds the new snapshot differs from the last one.
                if (!sessionImpl.mainHandler.hasMessages(1) && SessionUtils.needsUpdate(snapshot, sessionImpl.lastState.snapshot)) {
                    ControllerRegistry<IBinder> registry = sessionImpl.stub.registry;
                    List controllers = registry.controllers();
                    int n2 = 0;
                    while (n2 < controllers.size()) {
                        SessionHandle.ControllerEntry controller = (SessionHandle.ControllerEntry)controllers.get(n2);
                        // Flags for commands 16 and 17 are looked up per controller, so the same
                        // snapshot can go out with different flags to each controller.
                        boolean bl2 = registry.hasCommand(16, controller);
                        boolean bl3 = registry.hasCommand(17, controller);
                        sessionImpl.dispatchToController(controller, new SnapshotDispatch(snapshot, bl2, bl3, controller));
                        ++n2;
                    }
                    try {
                        // The legacy callback is notified once, after all controllers; a
                        // RemoteException from it is logged and does not stop the rescheduling
                        // below.
                        sessionImpl.legacyStub.callback.onPlayerInfoChanged(0, snapshot, true, true, 0);
                    }
                    catch (RemoteException remoteException) {
                        Logger.error("MSImplBase", "Exception in using media1 API", remoteException);
                    }
                }
                // Runs whether or not anything was sent, so the comparison repeats on the next
                // scheduled pass; only the released exit above skips it.
                sessionImpl.scheduleUpdate();
                return;
            }
            case 2: {
                ((PlaybackStarter)this.target).notifyState(2);
                return;
            }
            case 3: {
                DropdownController controller = (DropdownController)this.target;
                // The popup state is read once and used both for updateDropdown and for
                // popupShowing, so the two agree.
                boolean bl2 = controller.autoCompleteView.isPopupShowing();
                controller.updateDropdown(bl2);
                controller.popupShowing = bl2;
                return;
            }
            case 4: {
                IntentBridge.BoundIntent boundIntent = (IntentBridge.BoundIntent)this.target;
                // Logs the intent's action, then finishes the completion with null so that
                // anything waiting on it can proceed.
                Log.w((String)"FirebaseMessaging", (String)("Service took too long to process intent: " + boundIntent.intent.getAction() + " finishing."));
                boundIntent.completion.finish(null);
                return;
            }
            case 5: {
                VideoSubFolderFragment folderFragment = (VideoSubFolderFragment)this.target;
                NullChecks.checkParameter("this$0", folderFragment);
                // 8 is View.GONE, so the loading view is hidden and takes no layout space.
                folderFragment.getBinding().loadingView.setVisibility(8);
                return;
            }
        }
        // Default branch for every kind other than 0 to 5.
        VideoSubFragment subFragment = (VideoSubFragment)this.target;
        NullChecks.checkParameter("this$0", subFragment);
        subFragment.getBinding().loadingView.setVisibility(8);
    }
}
