package app.bravira;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.PermissionBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Supplies a FragmentContextWrapper as this fragment's context and injects once on attach; a
 * retained fragment reattached to a different activity fails the check in onAttach(Activity).
 */
public abstract class HiltWrappedFragment extends PermissionBaseFragment {

    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled on the base context, taken when the wrapper is first built; getContext() uses it
     * to keep returning the wrapper after the base context goes null.
     */
    public boolean contextAttached;

    // --- Context Resolution Logic ---
    private void initContextWrapper() {
        // The wrapper is built only once; later calls keep the first base context.
        if (contextWrapper == null) {
            Context baseContext = super.getContext(); // The fragment's own context
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }



    // --- Manual Injection Logic ---

    // Method to perform the injection
    @Override
    public void inject() {
        // Both onAttach variants may run on attach; the flag limits injection to the first.
        if (!injected) {
            injected = true;
            // Casts the generated component to the interface and calls the inject method
            ((FragmentInjector) generatedComponent()).inject((CollapsibleAdFragment) this);
        }
    }


    @Override
    public Context getContext() {
        // Check if context is resolved. If null AND not attached, return null.
        if (super.getContext() == null && !contextAttached) {
            // Before attach, with no base context, callers get null rather than a wrapper around
            // null.
            return null;
        } else {
            // Otherwise, resolve the Hilt FragmentContextWrapper.
            initContextWrapper();
            return contextWrapper;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails this check; a first attach passes because
        // the wrapper is still null.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // The wrapper must exist before inject() so the injected members resolve through it.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as onAttach(Activity): build the wrapper, then inject.
        initContextWrapper();
        inject();
    }

    /**
     * Views inflated through this inflater get a context that points back to this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // 1. Get the inflater default
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // 2. Clone the inflater with the Hilt-wrapped context (essential for custom views)
        return superInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superInflater, this));
    }
}
