/*
 * When a BottomSheetDialog is shown, sizes its peek height from the eqBottomSheet view and asks
 * the view's grandparent to lay out again. The cast assumes the shown dialog is a
 * BottomSheetDialog; any other dialog type throws ClassCastException.
 */
package equalizer;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        View sheetView = bottomSheetDialog.findViewById(R.id.eqBottomSheet);
        // A missing sheet view leaves the dialog untouched; an unmeasured view reports height 0,
        // giving a zero peek height.
        if (sheetView != null) {
            // getBehavior() creates the behavior when it is still unset.
            // Peek height follows the sheet's measured height
            bottomSheetDialog.getBehavior().setPeekHeight(sheetView.getHeight());
            // Layout is requested two levels up, and a null ancestor at either level skips the
            // request.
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
