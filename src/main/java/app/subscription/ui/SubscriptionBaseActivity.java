/*
 * Base for SubscriptionActivity that injects it once: the constructor registers a listener calling
 * inject() when a context is available, and the injected flag blocks repeats.
 */
package app.subscription.ui;

import base.MediaBaseActivity;

import com.lanrinor.media.player.subscription.SubscriptionActivity;

public abstract class SubscriptionBaseActivity extends MediaBaseActivity {

    public boolean injected;


    public SubscriptionBaseActivity() {
        injected = false;
        addOnContextAvailableListener(new SubscriptionContextListener(SubscriptionBaseActivity.this));
    }

    /**
     * The cast means only a SubscriptionActivity can be injected here.
     */
    @Override
    public final void inject(){
        if (!injected) {
            injected = true;
            ((SubscriptionInjector) generatedComponent()).inject((SubscriptionActivity) this);
        }
    }
}
