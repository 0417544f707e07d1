/*
 * Bundles a kind code and two objects into an action that can serve as a listener event, an
 * extractor factory, a remote call, a controller task, a session task or a critical section. Each
 * role casts first and second to its own types, so the caller must build the action with the pair
 * that role expects. The runOn role reconciles new player and session commands with a
 * PlayerComponent and notifies only about what changed.
 */
package app.binding;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import checks.EqualizerSettings;

import collect.ArrayFixedList;

import com.google.android.gms.internal.ads.da_2;

import extractor.Extractor;
import extractor.ExtractorsProvider;

import java.util.Map;

import session.CommandButton;
import session.ControllerConnection;
import session.ControllerProxy;
import session.PlayerComponent;
import session.PlayerComponentEvent;
import session.RemoteSession;
import session.SessionCommands;
import session.SessionController;
import session.SessionCore;
import session.SessionImpl;
import session.SessionStub;
import session.SessionVariant;

import sync.SynchronizationGuard;

import upload.Uploader;

import util.ListenerSet;
import util.ObjectUtil;

import video.VideoInfo;

import wrap.WrappingExtractor;

public final class PlayerCommandAction implements ListenerSet.Event, ExtractorsProvider, PlayerComponent.RemoteCall, ControllerProxy.Task, SessionStub.ControllerTask, SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Object first;
    public final Object second;

    public PlayerCommandAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public PlayerCommandAction(String adUris, ControllerConnection connection) {
        // This form fixes kind at 6, stores the connection in first and stores the string in
        // second.
        this.kind = 6;
        this.second = adUris;
        this.first = connection;
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 0:
                ((PlayerListener) o).onEventY();
                break;
            case 1:
                ((PlayerListener) o).onEventLowC0();
                break;
            default:
                // Every kind other than 0 and 1 reports a video size change, reading first as the
                // event time and second as the size.
                PlayerListener.EventTime eventTime = (PlayerListener.EventTime) this.first;
                VideoInfo videoSize = (VideoInfo) this.second;
                ((PlayerListener) o).onVideoSizeChangedForEvent(eventTime, videoSize);
                break;
        }
    }

    public final Extractor[] createExtractors() {
        da_2 provider = (da_2) this.first;
        androidx.media3.common.i_2 format = (androidx.media3.common.i_2) this.second;
        // Always yields exactly one extractor. It is a WrappingExtractor around provider.f(format)
        // when provider.j(format) is true, and otherwise a d_2.b_2 built from the format.
        return new Extractor[]{provider.j(format) ? new WrappingExtractor(provider.f(format), format) : new androidx.media3.exoplayer.source.d_2.b_2(format)};
    }

    @Override
    public final void runOn(PlayerComponent playerComponent) {
        SessionCommands sessionCommands = (SessionCommands) this.first;
        androidx.media3.common.q_2.a_2 playerCommands = (androidx.media3.common.q_2.a_2) this.second;
        if (playerComponent.isConnected()) {
            // Nothing is recomputed or reported when neither command set differs from what the
            // component already holds.
            boolean playerCommandsChanged = !ObjectUtil.equalsNullable(playerComponent.playerCommands, playerCommands);
            boolean sessionCommandsChanged = !ObjectUtil.equalsNullable(playerComponent.sessionCommands, sessionCommands);
            if (playerCommandsChanged || sessionCommandsChanged) {
                boolean availableCommandsChanged;
                if (playerCommandsChanged) {
                    playerComponent.playerCommands = playerCommands;
                    androidx.media3.common.q_2.a_2 previousCommands = playerComponent.availableCommands;
                    // Available commands are rebuilt only when the player command set changed,
                    // combining it with the session's player commands. Whether they changed is
                    // judged against the previous combined value.
                    playerComponent.availableCommands = PlayerComponent.combineCommands(playerCommands, playerComponent.sessionPlayerCommands);
                    availableCommandsChanged = !ObjectUtil.equalsNullable(playerComponent.availableCommands, previousCommands);
                } else {
                    availableCommandsChanged = false;
                }
                boolean customLayoutChanged;
                if (sessionCommandsChanged) {
                    playerComponent.sessionCommands = sessionCommands;
                    ArrayFixedList previousLayout = playerComponent.customLayout;
                    // This filtering uses availableCommands as just updated above, so the order of
                    // the two blocks matters.
                    playerComponent.customLayout = CommandButton.filterAvailable(previousLayout, sessionCommands, playerComponent.availableCommands);
                    customLayoutChanged = !playerComponent.customLayout.equals(previousLayout);
                } else {
                    customLayoutChanged = false;
                }
                if (availableCommandsChanged) {
                    PlayerComponentEvent event = new PlayerComponentEvent(1, playerComponent);
                    // Queues event 13 on the listener set; nothing here flushes the queue.
                    playerComponent.listeners.queueEvent(13, event);
                }
                if (sessionCommandsChanged) {
                    SessionController controller = playerComponent.getController();
                    controller.getClass();
                    // Controller callbacks must run on the controller's application looper;
                    // otherwise the state check fails.
                    EqualizerSettings.checkState(Looper.myLooper() == controller.getApplicationLooper());
                    playerComponent.getController();
                    controller.listener.onCommandsChanged();
                }
                if (customLayoutChanged) {
                    SessionController controller = playerComponent.getController();
                    controller.getClass();
                    EqualizerSettings.checkState(Looper.myLooper() == controller.getApplicationLooper());
                    playerComponent.getController();
                    controller.listener.onCustomLayoutChanged();
                }
            }
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        Iterable iterable = (Iterable) this.second;
        // Marks the given events as processed in the uploader's store; the task has no result.
        uploader.eventStore.markProcessed(iterable);
        return null;
    }

    @Override
    public final Object runFor(SessionImpl session, SessionCore.ControllerInfo controllerInfo, int seq) {
        SessionVariant variant = (SessionVariant) session;
        variant.getClass();
        controllerInfo.callback.getClass();
        throw null;
    }

    @Override
    public final Extractor[] createForUri(Uri uri, Map map) {
        // The uri and map are ignored, and every call builds a fresh extractor array from the
        // stored provider and format.
        return createExtractors();
    }

    @Override
    public final void call(RemoteSession remoteSession, int seq) throws RemoteException {
        PlayerComponent playerComponent = (PlayerComponent) this.first;
        androidx.media3.common.p_2 parameters = (androidx.media3.common.p_2) this.second;
        // The parameters are serialized to a Bundle and sent to the remote session along with the
        // call's sequence number.
        Bundle bundle = parameters.w();
        remoteSession.submitParameters(playerComponent.controllerStub, seq, bundle);
    }
}
