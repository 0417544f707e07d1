/*
 * On each finger lift (ACTION_UP, value 1), toggles the owner's dropdown and restamps
 * dropdownActivatedAt; other actions are ignored, and the listener always returns false, so the
 * view still handles the touch itself.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class DropdownTouchListener implements View.OnTouchListener {
    public final DropdownController owner;

    public DropdownTouchListener(DropdownController dropdownController) {
        this.owner = dropdownController;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DropdownController dropdownController = this.owner;
        dropdownController.getClass();
        if (motionEvent.getAction() == 1) {
            // The popup counts as stale outside a 300 ms window after it was last activated
            long elapsed = System.currentTimeMillis() - dropdownController.dropdownActivatedAt;
            boolean stale = false;
            // A negative gap, for instance after the clock moves backwards, also counts as stale;
            // a tap 150 ms after dismissal keeps dropdownMenuOpen true, while one at 450 ms clears
            // it before toggling.
            if (elapsed < 0 || elapsed > 300) {
                stale = true;
            }
            if (stale) {
                dropdownController.dropdownMenuOpen = false;
            }
            dropdownController.toggleDropdown();
            dropdownController.dropdownMenuOpen = true;
            dropdownController.dropdownActivatedAt = System.currentTimeMillis();
            return false;
        }
        return false;
    }
}
