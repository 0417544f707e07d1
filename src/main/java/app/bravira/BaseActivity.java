package app.bravira;

import base.MediaBaseActivity;

/**
 * Guards injection with a flag so the component runs inject only once, whichever path triggers it
 * first.
 */
public abstract class BaseActivity extends MediaBaseActivity {
    // Tracks whether injection has already run
    public boolean injected = false;

    public BaseActivity() {
        // Registering here means injection runs through the listener.
        addOnContextAvailableListener(new ActivityContextListener(BaseActivity.this));
    }

    @Override
    public void inject() {
        // Any later call is a no-op, so repeated listener callbacks do not reinject.
        if (!injected) {
            injected = true; // Ensure injection only happens once
            // Casts the generated component to the interface and calls the inject method
            ((ActivityInjector) generatedComponent()).inject((CollapsibleAdActivity) this);
        }
    }

    @Override
    public void onMediaChanged() {
        // The activity closes whenever the media changes.
        finish();
    }
}
