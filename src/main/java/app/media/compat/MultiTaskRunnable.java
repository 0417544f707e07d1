/*
 * Two-value deferred steps in the same shape as DispatchRunnable. It forwards DRM dispatcher
 * values to a listener, reports a controller session to a group listener, and turns a library
 * future into browser items. It also fills a settable result from a session, copies player state
 * and metadata to a legacy session, and runs a task that records failures. The default shows a
 * conversion-failure toast and closes a dialog. Kind 3 has no case and lands in the default.
 */
package app.media.compat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media3.common.u_2;

import app.switcher.AudioConverter;
import app.switcher.CommonUtils;

import browser.BrowserService;

import com.lanrinor.media.player.R;

import futures.AsyncFuture;
import futures.SettableResult;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import runtime.NullChecks;

import session.CommandResult;
import session.ControllerGroup;
import session.ControllerSession;
import session.LegacySessionBridge;
import session.LibraryLegacyStub;
import session.PlayerBridge;
import session.SessionImpl;
import session.SessionUtils;

import tasks.TaskQueue;

import util.Logger;

/** Runs one of several deferred actions on two captured values, selected by {@code kind}. */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object leftTemp;

    /**
     * The first argument is stored in leftTemp and the last in target, with kind between them.
     */
    public MultiTaskRunnable(Object obj, int n2, Object obj2) {
        this.kind = n2;
        this.leftTemp = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                androidx.media3.exoplayer.drm.b_2.a_2 eventDispatcher = (androidx.media3.exoplayer.drm.b_2.a_2)this.leftTemp;
                androidx.media3.exoplayer.drm.b_2 listener = (androidx.media3.exoplayer.drm.b_2)this.target;
                int n2 = eventDispatcher.a;
                // Same forwarding as kind 0 of DispatchRunnable, but through k instead of h0.
                listener.k(n2, eventDispatcher.b);
                return;
            }
            case 1: {
                ControllerSession controllerSession = (ControllerSession)this.leftTemp;
                ControllerGroup.Listener groupListener = (ControllerGroup.Listener)this.target;
                int count = ControllerGroup.controllerCount;
                // The listener is called only when released is false; a released session returns
                // without notifying.
                if (controllerSession.released) return;
                groupListener.onReleased(controllerSession);
                return;
            }
            case 2: {
                Future listenableFuture = (AsyncFuture)this.leftTemp;
                BrowserService.Result result = (BrowserService.Result)this.target;
                int n4 = LibraryLegacyStub.requestCount;
                try {
                    // A null list is sent as null, and a non-null list is converted with
                    // SessionUtils.toBrowserItems. An interrupt, failure or cancellation is logged
                    // and answered with null.
                    List items = (List)listenableFuture.get();
                    result.sendResult(items == null ? null : SessionUtils.toBrowserItems(items));
                }
                catch (InterruptedException | ExecutionException | CancellationException exception) {
                    Logger.warn("MLSLegacyStub", "Library operation failed", exception);
                    result.sendResult(null);
                }
                return;
            }
            case 4: {
                SessionImpl sessionImpl = (SessionImpl)this.leftTemp;
                SettableResult settableResult = (SettableResult)this.target;
                CommandResult emptyResult = SessionImpl.EMPTY_RESULT;
                // Completes the settable result with whatever buildResult returns, on the thread
                // that runs this task.
                settableResult.set(sessionImpl.buildResult());
                return;
            }
            case 5: {
                LegacySessionBridge bridge = (LegacySessionBridge)this.leftTemp;
                PlayerBridge player = (PlayerBridge)this.target;
                int n2 = LegacySessionBridge.sessionCount;
                PlaybackStateCompat playbackState = player.createPlaybackState();
                bridge.compatSession.setPlaybackState(playbackState);
                u_2 metadata;
                // Playlist metadata is read only when command 17 is available; otherwise the fixed
                // u_2.v is sent, so the target is set in both cases.
                if (player.availableCommands().contains(17)) {
                    metadata = player.playlistMetadata();
                } else {
                    metadata = u_2.v;
                }
                bridge.metadataTarget.setMetadata(metadata);
                return;
            }
            case 6: {
                Runnable runnable = (Runnable)this.leftTemp;
                TaskQueue.Completion completion = (TaskQueue.Completion)this.target;
                try {
                    // Unlike kind 6 of DispatchRunnable, success sets no result here. A failure is
                    // recorded on the completer and also rethrown to the caller of run().
                    runnable.run();
                    return;
                }
                catch (Exception exception) {
                    ((TaskQueue.Completer)completion).this$0.setException(exception);
                    throw exception;
                }
            }
            default: {
                // Default for kind 3 and any kind above 6: leftTemp must be an Activity and target
                // an AlertDialog. The toast is shown before the dialog is dismissed.
                Context ctx = (Activity)this.leftTemp;
                Dialog dialog = (AlertDialog)this.target;
                AudioConverter converter = AudioConverter.INSTANCE;
                NullChecks.checkParameter("$context", ctx);
                String message = ctx.getString(R.string.converion_failed);
                NullChecks.checkExpressionValue("getString(...)", message);
                CommonUtils.showToast(ctx, message);
                dialog.dismiss();
            }
        }
    }
}
