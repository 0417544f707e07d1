package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt plumbing the app's own fragment bases share: wraps the host context once and calls inject()
 * on every attach; each subclass injects through its screen's injector, once (see injected).
 */
public abstract class HiltInjectingFragment extends PermissionBaseFragment {
    /**
     * Built once from the host context and never reset here, so it outlives a detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * FragmentGetContextFix's answer for the base context, read when the wrapper is built;
     * getContext() keeps returning the wrapper after the base context goes null only when it is set.
     */
    public boolean getContextFixDisabled;
    /** Set by a subclass's inject() before it injects, so a repeated attach never injects twice. */
    public boolean injected = false;

    /** Only the first call builds the wrapper and reads the flag; later calls keep both. */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Both read super.getContext(), the bare host context, because this class's
            // getContext() returns the wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: only hand out the wrapper when the flag allows it.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        // Past the check, the built wrapper is returned, even after the base context goes null
        // when getContextFixDisabled is true.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        // super runs first, so the base context exists when the wrapper is built from it.
        super.onAttach(activity);
        // A second attach to a different activity would leave the wrapper on the old one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Runs on every attach; subclasses guard with injected so fields are set only once.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /** Views inflated through this inflater get a context that points back to this fragment. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's factories but gives inflated views the wrapper as
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
