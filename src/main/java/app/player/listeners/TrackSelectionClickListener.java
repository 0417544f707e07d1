package app.player.listeners;

import android.view.View;

/**
 * Applies the settings item at index and closes the settings window.
 */
public final class TrackSelectionClickListener implements View.OnClickListener {
    public final androidx.media3.ui.b_2.d_2 selection;
    public final int index;

    /**
     * Constructs a new track selection click listener.
     *
     * @param selection The adapter that manages the item list and selection state.
     * @param index     The index of the item that this listener is attached to.
     */
    public TrackSelectionClickListener(androidx.media3.ui.b_2.d_2 selection, int index) {
        this.selection = selection;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Re-selecting the current item skips applying it again, but the window is still
        // dismissed.
        if (index != selection.f) {
            // Apply the clicked item only when it is not already selected.
            androidx.media3.ui.b_2.b(selection.this$0, selection.e[index]);

        }
        // Close the settings window.
        selection.this$0.F.dismiss();
    }
}
