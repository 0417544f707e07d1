package app.loader;

/**
 * Callback that triggers the privacy policy activity's one-time injection.
 */
public final class PrivacyPolicyStartCallback implements e.b_2 {
    public final PrivacyPolicyActivityBase owner;

    public PrivacyPolicyStartCallback(PrivacyPolicyActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        owner.injectOnce();
    }
}
