/*
 * Wraps a kind code and two payload objects so that one instance can act either as a player
 * listener event or as a consumer that forwards a custom session command to a controller callback.
 */
package app.binding;

import android.os.Bundle;

import checks.EqualizerSettings;

import concurrent.FutureResult;
import concurrent.ImmediateExecutor;

import session.CommandResultSender;
import session.PlayerComponent;
import session.SessionCommand;
import session.SessionController;

import util.ListenerSet;
import util.ValueConsumer;

public final class CustomCommandAction implements ListenerSet.Event, ValueConsumer {
    public final Object holder;
    public final int kind;
    public final Object first;
    public final Object second;

    public CustomCommandAction(int kind, androidx.media3.common.q_2.d_2 first, androidx.media3.common.q_2.d_2 second, PlayerListener.EventTime eventTime) {
        this.holder = eventTime;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object o) {
        // Calls the deprecated event first, then reports kind as the new repeat mode.
        PlayerListener listener = (PlayerListener) o;
        listener.onEventLowG0();
        listener.onRepeatModeChanged(this.kind);
    }

    @Override
    public final void accept(Object o) {
        // In this role the three fields are read as player component, command and extras bundle,
        // regardless of the constructor's parameter types.
        PlayerComponent playerComponent = (PlayerComponent) this.holder;
        SessionCommand command = (SessionCommand) this.first;
        Bundle bundle = (Bundle) this.second;
        FutureResult result = ((SessionController.Callback) o).onCustomCommand(playerComponent.getController(), command, bundle);
        EqualizerSettings.checkNotNull(result, "ControllerCallback#onCustomCommand() must not return null");
        // The result is sent back once the future completes, tagged with kind, through a listener
        // run on the immediate executor.
        result.addListener(new CommandResultSender(playerComponent, result, this.kind), ImmediateExecutor.INSTANCE);
    }
}
