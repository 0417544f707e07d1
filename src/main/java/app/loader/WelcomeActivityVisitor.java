/*
 * Injection contract whose visit method receives a WelcomeActivity.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.WelcomeActivity;

public interface WelcomeActivityVisitor {
    void visit(WelcomeActivity welcomeActivity);
}
