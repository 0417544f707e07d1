/*
 * Long-click handler that returns true, which tells Android the long press was consumed, so no
 * further handling follows.
 */
package app.loader;

import android.view.View;

import com.lanrinor.media.player.views.activities.MainActivity;

public final class MainActivityLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int code = MainActivity.DEFAULT_CODE;
        return true;
    }
}
