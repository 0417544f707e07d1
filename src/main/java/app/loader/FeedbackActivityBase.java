/*
 * Hands this activity, cast to FeedbackActivity, to the generated component's attachFeedback once;
 * the constructor-registered callback triggers it when the context becomes available, and the flag
 * blocks repeats.
 */
package app.loader;

import base.PermissionBaseActivity;

import com.lanrinor.media.player.views.activities.FeedbackActivity;

public abstract class FeedbackActivityBase extends PermissionBaseActivity {
    public boolean injected = false;

    public FeedbackActivityBase() {
        this.addOnContextAvailableListener(new FeedbackActivityCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FeedbackActivityListener) this.generatedComponent()).attachFeedback((FeedbackActivity) this);
        }
    }
}
