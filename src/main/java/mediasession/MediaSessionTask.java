/*
 * Runs one of several deferred actions picked by kind, casting target and payload to the types
 * that kind needs. Branches forward period and decoder events to listeners, start a DRM session
 * acquisition, and release a controller whose future was cancelled. Others connect a player to a
 * session and its compat session, hand a controller or a media button intent to a session, fill a
 * result sink, or record an app start trace. The fields are final, so a task can be built on one
 * thread and run on another.
 */
package mediasession;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Pair;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.source.i_2;

import perfmetrics.AppState;
import perfmetrics.TraceRecord;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.protobuf.u_2;

import tasks.ResultSink;

import videoprocessing.VideoEventListener;

import work.ResultSource;

import commands.CommandCode;

import future.BaseFuture;

import perflog.PerfLogger;

import session.ControllerFuture;
import session.LegacySessionStub;
import session.PlayerWrapper;
import session.ServiceHost;
import session.Session;
import session.SessionController;
import session.SessionImpl;
import session.SessionStub;

import sessioninfo.SessionUsers;

import util.Logger;
import util.Util;

import app.media.DecoderCounters;
import app.media.SourceRegistry;

public final class MediaSessionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The target comes before the kind in the parameters, the reverse of the field order.
     */
    public MediaSessionTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                {
                    SourceRegistry.EventForwarder forwarder = (SourceRegistry.EventForwarder) this.target;
                    Pair pair = (Pair) this.payload;
                    forwarder.outer.listener.dispatchPeriodEvent((Integer) pair.first, (i_2.b_2) pair.second);
                    return;
                }
            case 2:
                {
                    androidx.media3.exoplayer.audio.c_2.a_2 dispatcher = (androidx.media3.exoplayer.audio.c_2.a_2) this.target;
                    DecoderCounters counters = (DecoderCounters) this.payload;
                    // Synchronizes with updates to the counters.
                    synchronized (counters) {
                    }
                    androidx.media3.exoplayer.audio.c_2 listener = dispatcher.b;
                    int sdkInt = Util.SDK_INT;
                    listener.t(counters);
                    return;
                }
            case 3:
                {
                    DefaultDrmSessionManager.c_2 reference = (DefaultDrmSessionManager.c_2) this.target;
                    androidx.media3.common.i_2 format = (androidx.media3.common.i_2) this.payload;
                    DefaultDrmSessionManager manager = reference.this$0;
                    // The acquisition runs only while both guards hold; otherwise the task does
                    // nothing and the reference keeps its previous w.
                    if (manager.p != 0 && !reference.x) {
                        Looper looper = manager.t;
                        // getClass() on a null looper throws NullPointerException here, before any
                        // session is created or the reference is added to n.
                        looper.getClass();
                        reference.w = manager.f(looper, reference.v, format, false);
                        manager.n.add(reference);
                    }
                    return;
                }
            case 5:
                {
                    VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher) this.target;
                    DecoderCounters counters = (DecoderCounters) this.payload;
                    int sdkInt = Util.SDK_INT;
                    dispatcher.listener.reportCounters(counters);
                    return;
                }
            case 6:
                {
                    BaseFuture controllerFuture = (ControllerFuture) this.target;
                    SessionController controller = (SessionController) this.payload;
                    int releaseMode = ControllerFuture.RELEASE_MODE;
                    // A controller delivered after the future was cancelled has no one to receive
                    // it, so it is released here. For any other outcome this task leaves the
                    // controller alone.
                    if (controllerFuture.value instanceof BaseFuture.Cancellation) {
                        controller.release();
                    }
                    return;
                }
            case 7:
                {
                    SessionImpl sessionImpl = (SessionImpl) this.target;
                    PlayerWrapper playerWrapper = (PlayerWrapper) this.payload;
                    LegacySessionStub legacyStub = sessionImpl.legacyStub;
                    // The session holds the new wrapper and listener before the legacy dispatch,
                    // activation and callback loop run. The player info and commands are read
                    // last, from that same wrapper.
                    sessionImpl.playerWrapper = playerWrapper;
                    SessionImpl.PlayerListener playerListener = new SessionImpl.PlayerListener(sessionImpl, playerWrapper);
                    playerWrapper.addListener(playerListener);
                    sessionImpl.playerListener = playerListener;
                    try {
                        legacyStub.connectedControllers.dispatch(0, null, playerWrapper);
                    } catch (RemoteException e) {
                        Logger.error("MSImplBase", "Exception in using media1 API", e);
                    }
                    MediaSessionCompat mediaSessionCompat = legacyStub.sessionCompat;
                    mediaSessionCompat.a.a.setActive(true);
                    for (MediaSessionCompat.g_2 callback : mediaSessionCompat.c) {
                        callback.a();
                    }
                    sessionImpl.playerInfo = playerWrapper.createPlayerInfo();
                    sessionImpl.updateCommands(playerWrapper.getAvailableCommands());
                    return;
                }
            case 8:
                {
                    SessionImpl sessionImpl = (SessionImpl) this.target;
                    Session.ControllerInfo controllerInfo = (Session.ControllerInfo) this.payload;
                    SessionStub sessionStub = sessionImpl.sessionStub;
                    // getClass() throws NullPointerException on a null stub before any command is
                    // queued.
                    sessionStub.getClass();
                    sessionStub.queueCommand(controllerInfo, Integer.MIN_VALUE, 3, SessionStub.wrapTask(new CommandCode(8)));
                    return;
                }
            case 9:
                {
                    SessionImpl sessionImpl = (SessionImpl) this.target;
                    Intent intent = (Intent) this.payload;
                    int hostFlags = ServiceHost.HOST_FLAGS;
                    // When the session names no controller, one is built from the intent. It uses
                    // the package of the intent's explicit component, or the service class name
                    // when the intent has none, with -1 in both numeric user fields.
                    Session.ControllerInfo controllerInfo = sessionImpl.findControllerInfo();
                    if (controllerInfo == null) {
                        ComponentName componentName = intent.getComponent();
                        String packageName = componentName != null ? componentName.getPackageName()
                                : "androidx.media3.session.MediaSessionService";
                        controllerInfo = new Session.ControllerInfo(new SessionUsers.RemoteUser(packageName, -1, -1), 1002000300, 3, false, null, Bundle.EMPTY);
                    }
                    // A false result means the session did not handle the intent, which is then
                    // only logged.
                    if (!sessionImpl.handleMediaButton(controllerInfo, intent)) {
                        Logger.warn("MSessionService", "Ignored unrecognized media button intent.");
                    }
                    return;
                }
            case 10:
                {
                    ResultSource source = (ResultSource) this.target;
                    ResultSink sink = (ResultSink) this.payload;
                    // getClass() fails fast with NullPointerException on a null source.
                    source.getClass();
                    // Any Exception from compute reaches the sink as a failure instead of escaping
                    // run; an Error is not caught and propagates.
                    try {
                        sink.setResult(source.compute());
                    } catch (Exception e) {
                        sink.setException(e);
                    }
                    return;
                }
            default:
                {
                    // Reached for kinds 0 and 4 and every other value without a case. It builds
                    // the record from the payload builder and passes it, with the
                    // foreground-background state, to the trace's w.
                    AppStartTrace appStartTrace = (AppStartTrace) this.target;
                    u_2.a_2 builder = (TraceRecord.Builder) this.payload;
                    PerfLogger logger = AppStartTrace.R;
                    TraceRecord record = (TraceRecord) builder.p();
                    AppState state = AppState.FOREGROUND_BACKGROUND;
                    appStartTrace.w.c(record, state);
                    return;
                }
        }
    }
}
