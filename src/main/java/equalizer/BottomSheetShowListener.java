package equalizer;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewParent;

import com.lanrinor.media.player.R;

/**
 * On show, sizes the equalizer bottom sheet's peek height to the sheet's own height.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int defaultValue = EqualizerFragment.defaultValue;
        com.google.android.material.bottomsheet.b_2 bottomSheetDialog = (com.google.android.material.bottomsheet.b_2) dialogInterface;
        View sheetView = bottomSheetDialog.findViewById(R.id.eqBottomSheet);
        if (sheetView != null) {
            // The behavior field can be unset before first use; e() fills it so the next line has
            // an object to call.
            if (bottomSheetDialog.A == null) {
                bottomSheetDialog.e();
            }
            // Peek height follows the sheet's measured height
            bottomSheetDialog.A.H(sheetView.getHeight());
            // Relayout the sheet's grandparent so the new peek height takes effect; either parent
            // may be absent.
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
