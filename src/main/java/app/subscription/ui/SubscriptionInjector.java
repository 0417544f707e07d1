/*
 * SubscriptionBaseActivity.inject() casts generatedComponent() to this type and passes itself.
 */
package app.subscription.ui;

import com.lanrinor.media.player.subscription.SubscriptionActivity;

public interface SubscriptionInjector {
    void inject(SubscriptionActivity subscriptionActivity);
}
