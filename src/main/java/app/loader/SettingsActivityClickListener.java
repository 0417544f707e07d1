/*
 * Click listener whose onClick reads SettingsActivity.DEFAULT_CODE into a local and changes no
 * other state.
 */
package app.loader;

import android.view.View;

import com.lanrinor.media.player.views.activities.SettingsActivity;

public final class SettingsActivityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int code = SettingsActivity.DEFAULT_CODE;
    }
}
