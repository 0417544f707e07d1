/*
 * A listener event that drops its constructor arguments and calls onEventLowK on each listener.
 */
package app.binding;

import util.ListenerSet;

public final class PlayerSimpleAction implements ListenerSet.Event {
    public PlayerSimpleAction(PlayerListener.EventTime eventTime, int value) {
    }

    @Override
    public final void invoke(Object o) {
        ((PlayerListener) o).onEventLowK();
    }
}
