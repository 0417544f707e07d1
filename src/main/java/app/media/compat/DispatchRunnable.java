/*
 * Packs a deferred step into a Runnable. The constructor captures two objects and a kind, and
 * run() casts both objects to the types that kind expects before doing one step. Kinds 0 to 7 have
 * cases; every other kind falls through to the progress-label update at the end. Each caller must
 * pair a kind with values of matching types, or run() fails with a ClassCastException.
 */
package app.media.compat;

import android.graphics.SurfaceTexture;
import android.support.v4.media.MediaBrowserCompat;
import android.view.Surface;

import app.switcher.AudioConverter;
import app.ui.binding.TextProgressBinding;

import browser.BrowserService;

import commands.ControllerCommand;

import events.Event;
import events.EventSink;

import extractor.PositionMap;

import futures.AsyncFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import runtime.NullChecks;

import seeking.ForwardingPositionMap;

import session.LibraryLegacyStub;
import session.SessionHandle;
import session.SessionImpl;
import session.SessionStub;

import tasks.TaskQueue;

import util.Logger;

import video.SurfaceRenderer;

import work.SerialExecutor;

/** Runs one of several deferred actions on two captured values, selected by {@code kind}. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object leftTemp;

    /**
     * The order is swapped: the first argument is stored in leftTemp, the last in target, and kind
     * sits between them.
     */
    public DispatchRunnable(Object obj, int n2, Object obj2) {
        this.kind = n2;
        this.leftTemp = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Hands the dispatcher's stored fields a and b to the listener's h0.
                androidx.media3.exoplayer.drm.b_2.a_2 eventDispatcher = (androidx.media3.exoplayer.drm.b_2.a_2)this.leftTemp;
                androidx.media3.exoplayer.drm.b_2 listener = (androidx.media3.exoplayer.drm.b_2)this.target;
                int n2 = eventDispatcher.a;
                listener.h0(n2, eventDispatcher.b);
                return;
            }
            case 1: {
                androidx.media3.exoplayer.source.m_2 mediaPeriod = (androidx.media3.exoplayer.source.m_2)this.leftTemp;
                PositionMap positionMap = (PositionMap)this.target;
                // The given map is kept only while N is null; otherwise an unseekable map carrying
                // the unset duration -9223372036854775807 (Long.MIN_VALUE + 1) takes its place.
                mediaPeriod.U = mediaPeriod.N == null ? positionMap : new PositionMap.Unseekable(-9223372036854775807L);
                // When the incoming map reports no duration but V already holds one, the current U
                // is wrapped in a ForwardingPositionMap that also receives this media period.
                if (positionMap.durationUs() == -9223372036854775807L && mediaPeriod.V != -9223372036854775807L) {
                    mediaPeriod.U = new ForwardingPositionMap(mediaPeriod, mediaPeriod.U);
                }
                // V is reread from whichever map was chosen, so the duration of a wrapped or
                // substituted map replaces the earlier value.
                mediaPeriod.V = mediaPeriod.U.durationUs();
                // unknown duration without an explicit length marks the source as live
                boolean bl2 = !mediaPeriod.b0_3 && positionMap.durationUs() == -9223372036854775807L;
                mediaPeriod.W = bl2;
                // X is 7 in the live case and 1 otherwise.
                mediaPeriod.X = bl2 ? 7 : 1;
                long durationUs = mediaPeriod.V;
                boolean seekable = positionMap.isSeekable();
                boolean live = mediaPeriod.W;
                ((androidx.media3.exoplayer.source.n_2)mediaPeriod.B).w(durationUs, seekable, live);
                // When the flag R is set, x() is skipped.
                if (com.lanrinor.media.player.R) return;
                mediaPeriod.x();
                return;
            }
            case 2: {
                SurfaceRenderer renderer = (SurfaceRenderer)this.leftTemp;
                SurfaceTexture surfaceTexture = (SurfaceTexture)this.target;
                // The old texture and surface are captured before the fields change, so they can
                // still be released after the listeners have moved to the new Surface.
                SurfaceTexture oldTexture = renderer.surfaceTexture;
                Surface oldSurface = renderer.surface;
                Surface surface2 = new Surface(surfaceTexture);
                renderer.surfaceTexture = surfaceTexture;
                renderer.surface = surface2;
                for (SurfaceRenderer.SurfaceListener surfaceListener : renderer.listeners) {
                    surfaceListener.onSurfaceChanged(surface2);
                }
                // Either old value may be null; each one is released only when present, and only
                // after every listener has been told about the new surface.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface == null) return;
                oldSurface.release();
                return;
            }
            case 3: {
                Future listenableFuture = (AsyncFuture)this.leftTemp;
                BrowserService.Result result = (BrowserService.Result)this.target;
                int n2 = LibraryLegacyStub.requestCount;
                try {
                    // get() waits for the future; a value is cast to a MediaItem and sent, while
                    // an interrupt, failure or cancellation is logged and answered with null, so
                    // those cases still send a result.
                    result.sendResult((MediaBrowserCompat.MediaItem)listenableFuture.get());
                }
                catch (InterruptedException | ExecutionException | CancellationException exception) {
                    Logger.warn("MLSLegacyStub", "Library operation failed", exception);
                    result.sendResult(null);
                }
                return;
            }
            case 4: {
                SessionImpl sessionImpl = (SessionImpl)this.leftTemp;
                SessionHandle.ControllerEntry controller = (SessionHandle.ControllerEntry)this.target;
                SessionStub stub = sessionImpl.stub;
                // Wraps a ControllerCommand for this controller and hands it to the stub's
                // dispatch with the fixed arguments Integer.MIN_VALUE and 1.
                stub.dispatch(controller, Integer.MIN_VALUE, 1, SessionStub.wrapTask(new ControllerCommand(stub, controller)));
                return;
            }
            case 5: {
                Runnable runnable = (Runnable)this.leftTemp;
                SerialExecutor serialExecutor = (SerialExecutor)this.target;
                // These checks fail before the command runs, so scheduleNext is not reached when
                // either value is null.
                NullChecks.checkParameter("$command", runnable);
                NullChecks.checkParameter("this$0", serialExecutor);
                try {
                    runnable.run();
                }
                finally {
                    // Runs in finally so the executor moves on whether the command returns or
                    // throws; the exception still propagates after scheduleNext.
                    serialExecutor.scheduleNext();
                }
                return;
            }
            case 6: {
                Runnable runnable = (Runnable)this.leftTemp;
                TaskQueue.Completion completion = (TaskQueue.Completion)this.target;
                // On success the completer gets a null result; any Exception is recorded on it and
                // not rethrown, so run() returns normally in both cases.
                try {
                    runnable.run();
                    ((TaskQueue.Completer)completion).this$0.setResult(null);
                }
                catch (Exception exception) {
                    ((TaskQueue.Completer)completion).this$0.setException(exception);
                }
                return;
            }
            // Hands the captured event to the captured sink.
            case 7: {
                ((EventSink)this.leftTemp).accept((Event)this.target);
                return;
            }
        }
        // Reached for any kind not matched above. The string must hold a plain integer: for
        // example "42" sets the bar to 42 and the label to "42%". A non-numeric string makes
        // parseInt throw NumberFormatException before the label changes.
        TextProgressBinding binding = (TextProgressBinding)this.leftTemp;
        String completePercentage = (String)this.target;
        AudioConverter converter = AudioConverter.INSTANCE;
        NullChecks.checkParameter("$this_with", binding);
        NullChecks.checkParameter("$completePercentage", completePercentage);
        binding.progressBar.setProgress(Integer.parseInt(completePercentage));
        completePercentage = completePercentage + "%";
        binding.textView.setText((CharSequence)completePercentage);
    }
}
