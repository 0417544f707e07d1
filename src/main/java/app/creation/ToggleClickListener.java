/*
 * A click listener that takes the click and does nothing with it.
 */
package app.creation;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * Read only by the switch; any value behaves the same.
     */
    public final int selector;

    public ToggleClickListener(final int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(final View view) {
        // Both variants only consume the click.
        switch (this.selector) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }
}
