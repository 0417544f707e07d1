package app.playlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.PermissionBaseFragment;

import video.VideoOptionsInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for VideoFavFragment: wraps the host context once and injects on the first attach, through
 * VideoOptionsInjector. inject() casts this to VideoFavFragment, so any other subclass fails there.
 */
public abstract class HiltVideoFavFragment extends PermissionBaseFragment {
    public ContextWrapper contextWrapper;
    /**
     * FragmentGetContextFix's answer for the base context, read when the wrapper is built;
     * getContext() keeps returning the wrapper after the base context goes null only when it is set.
     */
    public boolean getContextFixDisabled;
    public boolean injected = false;

    /** Only the first call builds the wrapper and reads the flag; later calls keep both. */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Set before injecting, so a repeated or re-entrant attach never injects twice.
        if (!injected) {
            injected = true;
            ((VideoOptionsInjector) generatedComponent()).injectVideoFavFragment((VideoFavFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: only hand out the wrapper when the flag allows it.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity would leave the wrapper on the old one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
