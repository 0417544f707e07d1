package app.subscription.ui;

/**
 * Runs the subscription activity's injection when a() fires.
 */
public final class SubscriptionContextListener implements e.b_2 {
    public final SubscriptionBaseActivity owner;

    public SubscriptionContextListener(SubscriptionBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        owner.inject();
    }
}
