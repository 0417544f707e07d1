package app.bravira;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.PermissionBaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Supplies a FragmentContextWrapper as this fragment's context and injects once on attach; a
 * retained fragment reattached to a different activity fails the check in c0.
 */
public abstract class HiltWrappedFragment extends PermissionBaseFragment {

    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of mf.a_2.a on the base context, taken when the wrapper is first built; O() uses it
     * to keep returning the wrapper after the base context goes null.
     */
    public boolean contextAttached;

    // --- Context Resolution Logic ---
    private void initContextWrapper() {
        // The wrapper is built only once; later calls keep the first base context.
        if (contextWrapper == null) {
            Context baseContext = super.O(); // The fragment's own context
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
            contextAttached = mf.a_2.a(super.O());
        }
    }



    // --- Manual Injection Logic ---

    // Method to perform the injection
    @Override
    public void inject() {
        // Both c0 and d0 may run on attach; the flag limits injection to the first.
        if (!injected) {
            injected = true;
            // Casts 'i()' (the component) to the interface and calls the inject method
            ((FragmentInjector) i()).inject((CollapsibleAdFragment) this);
        }
    }


    @Override
    public Context O() {
        // Check if context is resolved. If null AND not attached, return null.
        if (super.O() == null && !contextAttached) {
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
    public void c0(Activity activity) {
        super.c0(activity);
        // A second attach to a different activity fails this check; a first attach passes because
        // the wrapper is still null.
        db.b_2.l(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // The wrapper must exist before inject() so the injected members resolve through it.
        initContextWrapper();
        inject();
    }

    @Override
    public void d0(Context context) {
        super.d0(context);
        // Same order as c0: build the wrapper, then inject.
        initContextWrapper();
        inject();
    }

    /**
     * Views inflated through this inflater get a context that points back to this fragment.
     */
    @Override
    public LayoutInflater j0(Bundle savedInstanceState) {
        // 1. Get the inflater default
        LayoutInflater superInflater = super.j0(savedInstanceState);
        // 2. Clone the inflater with the Hilt-wrapped context (essential for custom views)
        return superInflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(superInflater, this));
    }
}
