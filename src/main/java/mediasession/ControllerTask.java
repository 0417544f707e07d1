/*
 * Runs one of several unrelated deferred actions, chosen by kind, on a target and payload captured
 * at construction, casting each to the types that kind expects. The kinds rethrow a strict-mode
 * violation, pass a cancellation from one future to another, forward period and decoder events to
 * listeners, attach a media controller callback, and release a session's pending controller. run
 * reads only final fields, so a task can be built on one thread and posted to another. A kind
 * paired with objects of the wrong types fails with ClassCastException when run.
 */
package mediasession;

import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.util.Pair;

import androidx.fragment.app.strictmode.Violation;
import androidx.media3.exoplayer.source.i_2;

import future.BaseFuture;
import future.FutureUtils;
import future.ListenableFuture;
import future.TaskFuture;

import search.QueryHandler;

import checks.Intrinsics;

import videoprocessing.VideoEventListener;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import session.ControllerBridge;
import session.ControllerReleaser;
import session.ServiceHost;
import session.Session;
import session.SessionController;

import util.Logger;
import util.Util;

import app.media.DecoderCounters;
import app.media.SourceRegistry;

public final class ControllerTask
    implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ControllerTask( Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Used by kind 5: builds a MediaControllerCompat for the payload token and stores it on the
     * target bridge. It then registers the bridge's callback, delivering on the owner's
     * application handler when one is set.
     */
    private final void registerCallback() {
        ControllerBridge mcs = (ControllerBridge) this.target;
        MediaSessionCompat.Token token =
            (MediaSessionCompat.Token) this.payload;
        MediaControllerCompat mediaControllerCompat =
                    new MediaControllerCompat( mcs.context, token );
        mcs.controllerCompat = mediaControllerCompat;

        MediaControllerCompat.a_2 callback = mcs.controllerCallback;
        Handler handler  = mcs.owner.applicationHandler;

        // This check runs after the controller is already stored on the bridge, so a null callback
        // leaves controllerCompat set while registration is abandoned with an exception.
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        // putIfAbsent returns non-null when the callback is already a key, so a second
        // registration only logs a warning and does nothing else.
        if (mediaControllerCompat.b.putIfAbsent(callback, true) != null) {
            android.util.Log.w(
                "MediaControllerCompat", "the callback has already been registered");
        } else {
            // With no application handler, new Handler() binds to the looper of the thread running
            // this task, so that thread must have one.
            if (handler == null) {
                handler = new Handler();
            }

            callback.n(handler);
            MediaControllerCompat.MediaControllerImplApi21 controllerImpl = mediaControllerCompat.a;
            controllerImpl.a.registerCallback(callback.a, handler);
            Object obj = controllerImpl.b;
            synchronized (obj) {
                if (controllerImpl.e.a() != null) {
                    MediaControllerCompat.MediaControllerImplApi21.a_2 extraCallback = new MediaControllerCompat.MediaControllerImplApi21.a_2(callback);
                    controllerImpl.d.put(callback, extraCallback);
                    callback.c = extraCallback;

                    try {
                        controllerImpl.e.a().T0(extraCallback);
                        callback.m(13, null, null);
                    } catch (RemoteException e) {
                        android.util.Log.e("MediaControllerCompat", "Dead object in registerCallback.", e);
                    }
                } else {
                    callback.c = null;
                    controllerImpl.c.add(callback);
                }
            }

        }
    
    }

    @Override
    public final void run() {
        switch (kind) {
            // Logs the violation with the tag and then throws it, so the thread running this task
            // ends with that violation unless a caller higher up catches it.
            case 0:
                {
                    String tag = (String) this.target;
                    Violation violation = (Violation) this.payload;
                    Intrinsics.checkNotNull("$violation", violation);
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                    throw violation;
                }
            case 1:
                {
                    BaseFuture outerFuture = (TaskFuture) this.target;
                    Future listenableFuture = (ListenableFuture) this.payload;
                    int sdkInt = Util.SDK_INT;
                    // Only a cancelled outer future cancels the inner one. cancel(false) does not
                    // interrupt work already running, and an outer future that completed or failed
                    // leaves the inner one alone.
                    if (outerFuture.value instanceof BaseFuture.Cancellation) {
                        listenableFuture.cancel(false);
                    }
                    return;
                }
            case 2:
                {
                    SourceRegistry.EventForwarder forwarder = (SourceRegistry.EventForwarder) this.target;
                    Pair pair = (Pair) this.payload;
                    forwarder.outer.listener.dispatchPeriodSignal((Integer) pair.first, (i_2.b_2) pair.second);
                    return;
                }
            case 3:
                {
                    androidx.media3.exoplayer.audio.c_2.a_2 dispatcher = (androidx.media3.exoplayer.audio.c_2.a_2) this.target;
                    DecoderCounters counters = (DecoderCounters) this.payload;
                    int sdkInt = Util.SDK_INT;
                    dispatcher.b.o(counters);
                    return;
                }
            case 4:
                {
                    VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher) this.target;
                    DecoderCounters counters = (DecoderCounters) this.payload;
                    // Synchronizes with updates to the counters.
                    synchronized (counters) {
                    }
                    VideoEventListener listener = dispatcher.listener;
                    int sdkInt = Util.SDK_INT;
                    listener.reportFinalCounters(counters);
                    return;
                }
            case 5:
                registerCallback();
                return;
            case 6:
                {
                    ControllerReleaser releaser = (ControllerReleaser) this.target;
                    Session session = (Session) this.payload;
                    int hostFlags = ServiceHost.HOST_FLAGS;
                    // Removing the entry first means a later run for the same session finds
                    // nothing and only clears the bound controller.
                    Future future = (ListenableFuture) releaser.pendingFutures.remove(session);
                    // cancel(false) returns false only when the future is already done or
                    // cancelled. A still-pending future is cancelled here and nothing is released.
                    // A done one yields the controller to release, and a cancelled or failed one
                    // is logged below.
                    if (future != null && !future.cancel(false)) {
                        SessionController controller;
                        try {
                            controller = (SessionController) FutureUtils.getDone(future);
                        } catch (CancellationException | ExecutionException e) {
                            Logger.logFailure("MediaController", "MediaController future failed (so we couldn't release it)", e);
                            session.impl.boundController = null;
                            return;
                        }
                        controller.release();
                    }
                    // The bound controller is cleared on every path through this case, including
                    // when no future was pending.
                    session.impl.boundController = null;
                    return;
                }
            // Any kind other than 0 to 6 ends here. Unlike the other branches, the target holds
            // the query string and the payload holds the handler.
            default:
                {
                    QueryHandler queryHandler = (QueryHandler) this.payload;
                    String query = (String) this.target;
                    Intrinsics.checkNotNull("this$0", queryHandler);
                    Intrinsics.checkNotNull("$query", query);
                    throw null;
                }
        }
    }
}
