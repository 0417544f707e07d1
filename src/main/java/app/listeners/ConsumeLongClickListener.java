package app.listeners;

import android.view.View;

/** Consumes long clicks without any further action. */
public final class ConsumeLongClickListener implements View.OnLongClickListener {

    /**
     * Returns true so the long press is consumed and never also fires a click on the row.
     */
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
