/*
 * On show, sizes a BottomSheetDialog's peek height from its eqBottomSheet view and triggers a
 * layout pass on the view's grandparent. Casting assumes the dialog is a BottomSheetDialog; any
 * other type throws ClassCastException.
 */
package equalizer;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.R;

public final class SettingsBottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        View sheetView = bottomSheetDialog.findViewById(R.id.eqBottomSheet);
        // Without the sheet view nothing changes; a view not yet measured has height 0, so the
        // peek height becomes 0.
        if (sheetView != null) {
            // getBehavior() creates the behavior when it is still unset.
            // Peek height follows the sheet's measured height
            bottomSheetDialog.getBehavior().setPeekHeight(sheetView.getHeight());
            // Both the parent and grandparent are null-checked, and a missing one silently skips
            // the layout request.
            ViewParent parent = sheetView.getParent();
            if (parent != null) {
                ViewParent grandParent = parent.getParent();
                if (grandParent != null) {
                    grandParent.requestLayout();
                }
            }
        }
    }
}
