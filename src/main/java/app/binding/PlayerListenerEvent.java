/*
 * Picks one of two PlayerListener callbacks by constructor parameter order: the boolean-then-int
 * form selects onEventQ and the int-then-boolean form selects onEventS, and all constructor
 * arguments are discarded.
 */
package app.binding;

import util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {
    public final int eventType;

    public PlayerListenerEvent(PlayerListener.EventTime eventTime, boolean flag, int i) {
        eventType = 0;
    }

    public PlayerListenerEvent(PlayerListener.EventTime eventTime, int i, boolean flag) {
        eventType = 1;
    }

    @Override
    public final void invoke(Object o) {
        switch (eventType) {
            case 0:
                ((PlayerListener) o).onEventQ();
                break;
            default:
                ((PlayerListener) o).onEventS();
                break;
        }
    }
}
