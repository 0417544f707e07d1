/*
 * Keeps the player view's popup in place when the anchor view is resized. Only a change in width
 * or height, not a pure move, repositions a popup that is showing.
 */
package app.player.listeners;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final androidx.media3.ui.b_2 playerView;

    public PopupLayoutListener(androidx.media3.ui.b_2 playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        androidx.media3.ui.b_2 playerViews = this.playerView;

        playerViews.getClass();
        // Reposition the popup when the view's size has changed
        if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
            PopupWindow popupWindow = playerViews.F;

            if (popupWindow.isShowing()) {
                playerViews.q();
                int widthDiff = playerViews.getWidth() - popupWindow.getWidth();
                int margin = playerViews.G;
                // x is the player width minus the popup width minus margin, and y is minus the
                // popup height minus margin. For example, widths 1080 and 400, height 300 and
                // margin 16 give (664, -316). The -1 sizes keep the popup's current width and
                // height.
                popupWindow.update(view, widthDiff - margin, -popupWindow.getHeight() - margin, -1, -1);
            }
        }
    }
}
