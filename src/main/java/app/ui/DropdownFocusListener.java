/*
 * Copies the view's focus state into the owner's editTextHasFocus and refreshes the icon; when
 * focus is lost it also unchecks the icon and clears dropdownMenuOpen, so the next tap starts from
 * a closed state.
 */
package app.ui;

import android.view.View;

public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final DropdownController owner;

    public DropdownFocusListener(DropdownController dropdownController) {
        this.owner = dropdownController;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        DropdownController dropdownController = this.owner;
        dropdownController.editTextHasFocus = hasFocus;
        dropdownController.updateIconState();
        if (!hasFocus) {
            dropdownController.setIconChecked(false);
            dropdownController.dropdownMenuOpen = false;
        }
    }
}
