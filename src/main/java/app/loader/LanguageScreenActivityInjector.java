/*
 * Single-method contract that receives a LanguageScreenActivity for injection.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.LanguageScreenActivity;

public interface LanguageScreenActivityInjector {
    void injectLanguageScreenActivity(LanguageScreenActivity activity);
}
