/*
 * Single-value deferred steps selected by kind, in the same shape as FallbackRunnable. The kinds
 * release a DRM session reference once, run a deferred action, or detach a session's player
 * listener. Others start playback, call a profile installer with the context, settle a side sheet
 * drag, or log app start metrics. The rest scroll a favorites list or show an empty-folder
 * message. Kind 5 and any kind above 9 go to the VideoSubFragment branch at the end.
 */
package app.media.compat;

import android.content.Context;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;

import app.player.listeners.PlaybackStarter;
import app.playlist.VideoFavFragment;
import app.playlist.VideoSubFolderFragment;
import app.playlist.VideoSubFragment;
import app.ui.binding.VideoSubFolderFragmentBinding;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.lanrinor.media.player.R;

import drag.DragSettler;

import executor.DirectExecutor;

import java.util.ArrayList;

import metrics.MetricRecord;
import metrics.ProcessState;
import metrics.SessionRecord;

import runtime.NullChecks;

import session.DeferredAction;
import session.SessionImpl;

import timing.TimePoint;

/** Runs one of several deferred actions, selected by {@code kind}. */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DefaultDrmSessionManager.c_2 sessionReference = (DefaultDrmSessionManager.c_2)this.target;
                // x marks the reference as handled; the early return makes a second run do
                // nothing, and x is set only after the session call and the removal.
                if (sessionReference.x) {
                    return;
                }
                DrmSession drmSession = sessionReference.w;
                if (drmSession != null) {
                    // A present session gets d with the stored v before the reference is removed
                    // from the manager's collection n.
                    drmSession.d(sessionReference.v);
                }
                sessionReference.this$0.n.remove(sessionReference);
                sessionReference.x = true;
                return;
            }
            case 1: {
                ((DeferredAction)this.target).perform();
                return;
            }
            case 2: {
                SessionImpl sessionImpl = (SessionImpl)this.target;
                SessionImpl.PlayerListener listener = sessionImpl.playerListener;
                // A session without a listener has nothing to detach.
                if (listener == null) return;
                sessionImpl.playerWrapper.removeListener(listener);
                return;
            }
            case 3: {
                ((PlaybackStarter)this.target).starter.start();
                return;
            }
            case 4: {
                androidx.profileinstaller.c_2.b((Context)this.target, new DirectExecutor(), androidx.profileinstaller.c_2.a_5, false);
                return;
            }
            case 6: {
                SideSheetBehavior.d_2 settleRunnable = (SideSheetBehavior.d_2)this.target;
                // b is cleared first. While the drag helper still reports settling, a(a) is called
                // and the method returns; once settling stops, y(a) runs only when C equals 2.
                settleRunnable.b = false;
                SideSheetBehavior behavior = settleRunnable.this$0;
                DragSettler dragHelper = behavior.D;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.a(settleRunnable.a);
                    return;
                }
                if (behavior.C != 2) return;
                behavior.y(settleRunnable.a);
                return;
            }
            case 7: {
                AppStartTrace trace = (AppStartTrace)this.target;
                TimePoint startTime = AppStartTrace.R;
                // Builds a parent record _as from the app start point to G, with child records
                // inside it. _astui runs from start to E; only when F is set are _astfd (E to F)
                // and _asti (F to G) added. For example, start 1,000, E 4,000, F 6,000 and G 9,000
                // elapsed microseconds give _as 8,000, _astui 3,000, _astfd 2,000 and _asti 3,000.
                MetricRecord.Builder builder = MetricRecord.newBuilder();
                builder.setName("_as");
                builder.setStartMicros(trace.e().wallMicros);
                TimePoint appStart = trace.e();
                // Each duration subtracts elapsedMicros values, while each start time uses
                // wallMicros.
                builder.setDurationMicros(trace.G.elapsedMicros - appStart.elapsedMicros);
                // Capacity 3 matches the largest number of children added below.
                ArrayList<MetricRecord> arrayList = new ArrayList<MetricRecord>(3);
                MetricRecord.Builder uiBuilder = MetricRecord.newBuilder();
                uiBuilder.setName("_astui");
                uiBuilder.setStartMicros(trace.e().wallMicros);
                TimePoint uiStart = trace.e();
                uiBuilder.setDurationMicros(trace.E.elapsedMicros - uiStart.elapsedMicros);
                arrayList.add((MetricRecord)uiBuilder.build());
                if (trace.F != null) {
                    MetricRecord.Builder firstDrawBuilder = MetricRecord.newBuilder();
                    firstDrawBuilder.setName("_astfd");
                    firstDrawBuilder.setStartMicros(trace.E.wallMicros);
                    firstDrawBuilder.setDurationMicros(trace.F.elapsedMicros - trace.E.elapsedMicros);
                    arrayList.add((MetricRecord)firstDrawBuilder.build());
                    MetricRecord.Builder interactiveBuilder = MetricRecord.newBuilder();
                    interactiveBuilder.setName("_asti");
                    interactiveBuilder.setStartMicros(trace.F.wallMicros);
                    interactiveBuilder.setDurationMicros(trace.G.elapsedMicros - trace.F.elapsedMicros);
                    arrayList.add((MetricRecord)interactiveBuilder.build());
                }
                // prepareWrite is called before each direct change to builder.instance.
                builder.prepareWrite();
                MetricRecord.addAllChildren(builder.instance, arrayList);
                SessionRecord sessionRecord = trace.M.toRecord();
                builder.prepareWrite();
                MetricRecord.addSession(builder.instance, sessionRecord);
                MetricRecord record = builder.build();
                // The finished record is logged with the FOREGROUND_BACKGROUND state.
                trace.w.log(record, ProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 8: {
                VideoFavFragment favFragment = (VideoFavFragment)this.target;
                NullChecks.checkParameter("this$0", favFragment);
                favFragment.getBinding().listView.g0(0);
                return;
            }
            case 9: {
                VideoSubFolderFragment folderFragment = (VideoSubFolderFragment)this.target;
                NullChecks.checkParameter("this$0", folderFragment);
                // Hides the loading view (8 is View.GONE), then puts the no_folder_available
                // string into the empty text.
                folderFragment.getBinding().loadingView.setVisibility(8);
                VideoSubFolderFragmentBinding videoSubFolderFragmentBinding = folderFragment.getBinding();
                String message = folderFragment.G0().getString(R.string.no_folder_available);
                videoSubFolderFragmentBinding.emptyText.setText((CharSequence)message);
                return;
            }
        }
        // Default for kind 5, which has no case of its own, and for any kind above 9.
        VideoSubFragment subFragment = (VideoSubFragment)this.target;
        NullChecks.checkParameter("this$0", subFragment);
        subFragment.getBinding().loadingView.setVisibility(8);
    }
}
