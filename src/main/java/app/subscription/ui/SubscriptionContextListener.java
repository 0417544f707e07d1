/*
 * One instance is created and registered in the activity's constructor; repeated callbacks are
 * absorbed by the activity's injected flag.
 */
package app.subscription.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the subscription activity's injection when onContextAvailable() fires.
 */
public final class SubscriptionContextListener implements OnContextAvailableListener {
    public final SubscriptionBaseActivity owner;

    public SubscriptionContextListener(SubscriptionBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
