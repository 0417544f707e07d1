/*
 * Injection contract whose visit method receives a SplashActivity.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.SplashActivity;

public interface SplashActivityVisitor {
    void visit(SplashActivity splashActivity);
}
