/*
 * Packs a kind code and two objects into one action with four roles: a listener event chosen by
 * kind, a database check for stored events, a task that applies new PlayerInfo to a connected
 * PlayerComponent, and a controller task for a session. The caller decides which role runs, and
 * each role reads first and second as different types. The runOn path merges incoming player info
 * with any pending info. It then either defers the result while requests are outstanding, or
 * commits it and reports which parts changed.
 */
package app.binding;

import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import androidx.media3.common.PlaybackException;

import functions.ResultMapper;

import session.ControllerProxy;
import session.PlayerComponent;
import session.PlayerInfo;
import session.PlayerInfoMerger;
import session.SessionCore;
import session.SessionImpl;
import session.SessionStub;
import session.SessionVariant;

import storage.EventStore;

import transport.EventContext;

import util.ListenerSet;
import util.ObjectUtil;

public final class PlaybackStateAction implements ListenerSet.Event, ControllerProxy.Task, SessionStub.ControllerTask, EventStore.Operation {

    public final int kind;
    public final Object first;
    public final Object second;

    public PlaybackStateAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object o) {
        // Kind 0, and any kind other than 1, calls a callback with no arguments; kind 1 passes
        // second as the player error.
        switch (kind) {
            case 0:
                ((PlayerListener) o).onEventZ();
                break;
            case 1:
                PlaybackException playbackException = (PlaybackException) this.second;
                ((PlayerListener) o).onPlayerError(playbackException);
                break;
            default:
                ((PlayerListener) o).onEventLowO0();
        }
    }

    @Override
    public final Object apply(Object o) {
        EventStore eventStore = (EventStore) this.first;
        EventContext eventContext = (EventContext) this.second;
        // When no context id is found, no events can belong to that context, so false is returned
        // without running the query.
        Long contextId = EventStore.findContextId((SQLiteDatabase) o, eventContext);
        if (contextId != null) {
            // LIMIT 1 turns the query into an existence check; ResultMapper maps the cursor to a
            // Boolean.
            return (Boolean) EventStore.withCursor(eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new ResultMapper(8));
        }
        return false;
    }

    @Override
    public final void runOn(PlayerComponent playerComponent) {
        PlayerInfo playerInfo = (PlayerInfo) this.first;
        PlayerInfo.Exclusions exclusions = (PlayerInfo.Exclusions) this.second;
        // Updates are ignored entirely while the component is not connected.
        if (playerComponent.isConnected()) {
            PlayerInfo pendingInfo = playerComponent.pendingPlayerInfo;
            if (pendingInfo != null) {
                PlayerInfo.Exclusions pendingExclusions = playerComponent.pendingExclusions;
                // Pending info is merged in first so that an earlier deferred update is kept when
                // a newer one arrives.
                if (pendingExclusions != null) {
                    Pair pair = PlayerInfoMerger.merge(pendingInfo, pendingExclusions, playerInfo, exclusions, playerComponent.availableCommands);
                    playerInfo = (PlayerInfo) pair.first;
                    exclusions = (PlayerInfo.Exclusions) pair.second;
                }
            }
            Integer noReason = null;
            playerComponent.pendingPlayerInfo = null;
            playerComponent.pendingExclusions = null;
            // While requests are outstanding, the merged info is parked as pending instead of
            // applied, and a later call merges it again.
            if (!playerComponent.pendingRequests.isEmpty()) {
                playerComponent.pendingPlayerInfo = playerInfo;
                playerComponent.pendingExclusions = exclusions;
            } else {
                PlayerInfo oldInfo = playerComponent.playerInfo;
                PlayerInfo newInfo = (PlayerInfo) PlayerInfoMerger.merge(oldInfo, PlayerInfo.Exclusions.NONE, playerInfo, exclusions, playerComponent.availableCommands).first;
                playerComponent.playerInfo = newInfo;
                // Each reason is null when its part is unchanged, so listeners hear only about
                // real changes. For example, equal old and new timelines give a null timeline
                // reason.
                Integer discontinuityReason = oldInfo.oldPositionInfo.equals(playerInfo.oldPositionInfo) && oldInfo.newPositionInfo.equals(playerInfo.newPositionInfo) ? null : Integer.valueOf(newInfo.discontinuityReason);
                Integer transitionReason = !ObjectUtil.equalsNullable(oldInfo.getCurrentMediaItem(), newInfo.getCurrentMediaItem()) ? Integer.valueOf(newInfo.mediaItemTransitionReason) : null;
                playerComponent.notifyPlayerInfoChanged(oldInfo, newInfo, !oldInfo.timeline.equals(newInfo.timeline) ? Integer.valueOf(newInfo.timelineChangeReason) : null,
                        oldInfo.playWhenReady != newInfo.playWhenReady ? Integer.valueOf(newInfo.playWhenReadyChangeReason) : noReason, discontinuityReason, transitionReason);
            }
        }
    }

    @Override
    public final Object runFor(SessionImpl session, SessionCore.ControllerInfo controllerInfo, int seq) {
        SessionImpl variant = (SessionVariant) session;
        variant.disconnect(controllerInfo);
        throw null;
    }
}
