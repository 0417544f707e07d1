/*
 * Bundles a kind code and two objects into an action with five roles: listener event, callback
 * consumer, session callback task, critical section and remote call. The consumer role either
 * delivers a custom layout, or remaps track selection overrides onto the session's own track
 * groups before applying them to the player wrapper. The other roles forward a player change,
 * record dropped log events, or serialize a media item list for the remote session.
 */
package app.binding;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.os.RemoteException;

import binder.BundleList;

import collect.ArrayFixedList;
import collect.FixedList;

import metrics.LogEventDropped;

import session.CommandButton;
import session.ControllerBridge;
import session.PlayerComponent;
import session.PlayerWrapper;
import session.RemoteSession;
import session.SessionController;
import session.SessionCore;
import session.SessionImpl;
import session.SessionStub;

import sync.SynchronizationGuard;

import upload.Uploader;

import util.ListenerSet;
import util.ValueConsumer;

public final class TrackSelectionAction implements ListenerSet.Event, PlayerComponent.RemoteCall, ValueConsumer, SessionImpl.CallbackTask, SynchronizationGuard.CriticalSection {

    public final int kind;
    public final Object first;
    public final Object second;

    public TrackSelectionAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object o) {
        int kind = this.kind;
        Object payload = this.second;
        switch (kind) {
            case 1:
                ((PlayerListener) o).onEventLowJ();
                break;
            case 0:
                ((PlayerListener) o).onEventT();
                break;
            // Unlike TabSelectionAction, this takes the media item directly from first rather than
            // from player state.
            default:
                androidx.media3.common.l_2 mediaItem = (androidx.media3.common.l_2) first;
                Integer num = (Integer) payload;
                ((androidx.media3.common.q_2.c_2) o).Z(num, mediaItem);
        }
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        Object payload = this.second;
        Object owner = first;
        switch (kind) {
            case 4: {
                ControllerBridge bridge = (ControllerBridge) owner;
                ControllerBridge.State state = (ControllerBridge.State) payload;
                SessionController.Callback callback = (SessionController.Callback) o;
                FixedList<CommandButton> customLayout = state.customLayout;
                callback.onSetCustomLayout(bridge.controller, customLayout);
                callback.onCustomLayoutChanged();
                break;
            }
            default: {
                SessionStub stub = (SessionStub) owner;
                androidx.media3.common.x_2 parameters = (androidx.media3.common.x_2) payload;
                PlayerWrapper playerWrapper = (PlayerWrapper) o;
                // With no overrides, the parameters reach the player unchanged and no builder is
                // created.
                if (!parameters.U.isEmpty()) {
                    androidx.media3.common.x_2.b_2 builder = parameters.a().c();
                    Iterator iterator = parameters.U.values().iterator();
                    while (iterator.hasNext()) {
                        androidx.media3.common.w_2 override = (androidx.media3.common.w_2) iterator.next();
                        androidx.media3.common.v_2 group = override.v;
                        // The mapped group replaces the override's group only when the lookup
                        // finds one and its v equals the original group's v. Otherwise the
                        // override is added unchanged, so no override is ever dropped.
                        androidx.media3.common.v_2 mappedGroup = (androidx.media3.common.v_2) stub.owner.trackGroupsById.get(group.w);
                        if (mappedGroup != null && override.v.v == mappedGroup.v) {
                            builder.a(new androidx.media3.common.w_2(mappedGroup, override.w));
                        } else {
                            builder.a(override);
                        }
                    }
                    // The rebuilt parameters replace the originals before they are applied.
                    parameters = builder.b();
                }
                playerWrapper.setTrackParameters(parameters);
            }
        }
    }

    @Override
    public final void dispatch(SessionCore.ControllerCallback callback, int seq) {
        PlayerWrapper oldPlayer = (PlayerWrapper) this.first;
        PlayerWrapper newPlayer = (PlayerWrapper) this.second;
        // Forwards both players unchanged, together with the callback's sequence number.
        callback.onPlayerChanged(seq, oldPlayer, newPlayer);
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        Map map = (Map) this.second;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each map value is an Integer count widened to long, and each key is passed as the
            // string argument recorded with the INVALID_PAYLOD reason.
            long intValue = ((Integer) entry.getValue()).intValue();
            uploader.healthRecorder.recordDropped(intValue, LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        // No result is produced; null satisfies the critical section's return type.
        return null;
    }

    @Override
    public final void call(RemoteSession remoteSession, int seq) throws RemoteException {
        PlayerComponent playerComponent = (PlayerComponent) this.first;
        List<androidx.media3.common.d_2> list = (List) this.second;
        FixedList.Builder builder = new FixedList.Builder<>();
        for (int index = 0; index < list.size(); index++) {
            // Each item is converted with b(true) and collected in list order, then the result is
            // wrapped as a BundleList.
            builder.add(((androidx.media3.common.l_2) list.get(index)).b(true));
        }
        ArrayFixedList items = builder.build();
        remoteSession.submitBundleList(playerComponent.controllerStub, seq, new BundleList(items));
    }
}
