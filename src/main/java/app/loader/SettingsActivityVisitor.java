/*
 * Injection contract whose visit method receives a SettingsActivity.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.SettingsActivity;

public interface SettingsActivityVisitor {
    void visit(SettingsActivity settingsActivity);
}
