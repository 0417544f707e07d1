/*
 * Single-method contract that receives a PrivacyPolicyActivity for injection.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.PrivacyPolicyActivity;

public interface PrivacyPolicyActivityInjector {
    void injectPrivacyPolicyActivity(PrivacyPolicyActivity activity);
}
