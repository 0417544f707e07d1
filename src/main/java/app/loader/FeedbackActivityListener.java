/*
 * Contract for receiving a FeedbackActivity through its single attachFeedback method.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.FeedbackActivity;

public interface FeedbackActivityListener {
    void attachFeedback(FeedbackActivity feedback);
}
