/*
 * When the AutoCompleteTextView popup closes, sets the owner's dropdownMenuOpen to true, stamps
 * dropdownActivatedAt with the current time and unchecks the icon; DropdownTouchListener compares
 * later taps against that timestamp.
 */
package app.ui;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownController owner;

    public DropdownDismissListener(DropdownController dropdownController) {
        this.owner = dropdownController;
    }

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        DropdownController dropdownController = this.owner;
        dropdownController.dropdownMenuOpen = true;
        dropdownController.dropdownActivatedAt = System.currentTimeMillis();
        dropdownController.setIconChecked(false);
    }
}
