/*
 * Adapts two kinds of pending update to a media controller's callbacks: a custom button layout
 * that is resolved and handed to the controller's listener, and a playback state whose timeline is
 * forwarded to a player listener. The constructor used decides what `state` holds, so only the
 * matching method may run on a given instance; the other one fails its cast.
 */
package app.media;

import android.os.Looper;

import androidx.media3.common.Player;

import java.util.List;
import java.util.Objects;

import checks.Assertions;
import collect.ImmutableList;
import futures.DirectExecutor;
import futures.ResultFuture;
import mediautil.ListenerSet;
import session.CommandButtons;
import session.ControllerCallbacks;
import session.LayoutResultTask;
import session.MediaController;
import session.MediaControllerImpl;

public final class Callback implements ListenerSet.Event, ControllerCallbacks.Task {
    public final int kind;
    public final Object state;

    /**
     * Holds a PlaybackState for applyState; kind becomes the timeline-change reason.
     */
    public Callback(PlaybackState playbackState, int kind) {
        this.kind = kind;
        this.state = playbackState;
    }

    /**
     * Holds an unresolved button list for onCustomLayoutChanged; kind is passed on to the
     * LayoutResultTask.
     */
    public Callback(int kind, ImmutableList layout) {
        this.state = layout;
        this.kind = kind;
    }

    /**
     * Does nothing at all if the controller is not connected.
     */
    @Override
    public final void onCustomLayoutChanged(MediaControllerImpl controllerImpl) {
        List list = (List) this.state;
        int count = ControllerCallbacks.instanceCount;
        if (controllerImpl.isConnected()) {
            ImmutableList previousLayout = controllerImpl.customLayout;
            // Stores the layout filtered against the session's and player's available commands
            // before any check runs, and records whether it differs by value from the previous
            // layout.
            boolean changed = !Objects.equals(controllerImpl.customLayout = CommandButtons.resolveLayout(list, controllerImpl.sessionCommands, controllerImpl.playerCommands), previousLayout);
            MediaController controller = controllerImpl.getInstance();
            // Throws IllegalStateException when called off the controller's application looper; by
            // then customLayout has already been replaced.
            Assertions.checkState(Looper.myLooper() == controller.getApplicationLooper());
            MediaController instance = controllerImpl.getInstance();
            ImmutableList layout = controllerImpl.customLayout;
            MediaController.Listener listener = controller.listener;
            // The listener must return a future; a null return throws on the next line, before any
            // change notice goes out.
            ResultFuture future = listener.onSetCustomLayout(instance, layout);
            Assertions.checkNotNull(future, "MediaController.Listener#onSetCustomLayout() must not return null");
            // The listener is asked to set the layout on every call, but the change notice is sent
            // only when the resolved layout really differs.
            if (changed) {
                controllerImpl.getInstance();
                listener.notifyLayoutChanged();
            }
            // Once the listener's future completes, LayoutResultTask receives the controller, the
            // future and kind.
            future.addListener(new LayoutResultTask(controllerImpl, future, this.kind), DirectExecutor.INSTANCE);
        }
    }

    @Override
    public final void applyState(Object obj) {
        // Passes the stored timeline to onTimelineChanged with kind as its reason; obj must be a
        // Player.Listener.
        PlaybackState playbackState = (PlaybackState) this.state;
        ((Player.Listener) obj).onTimelineChanged(playbackState.timeline, this.kind);
    }
}
