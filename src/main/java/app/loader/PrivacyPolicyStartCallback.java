/*
 * Runs the privacy policy activity's guarded injection when a context becomes available.
 * injectOnce sets its flag first, so any later calls do nothing.
 */
package app.loader;

public final class PrivacyPolicyStartCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final PrivacyPolicyActivityBase owner;

    public PrivacyPolicyStartCallback(PrivacyPolicyActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        owner.injectOnce();
    }
}
