/*
 * Hooks Hilt injection into the attach step of SongListFragment. Each onAttach overload builds the
 * context wrapper once and then calls inject, so fields are filled by the end of the first attach.
 * getContext serves that cached wrapper, while onGetLayoutInflater wraps each inflater anew.
 */
package app.favourites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.PermissionBaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentOne extends PermissionBaseFragment {
    public ContextWrapper contextWrapper;
    public boolean usesParentContext;
    public boolean injected;

    /**
     * Runs only while contextWrapper is null, so the wrapper and usesParentContext are set
     * together, once.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before the component call, so later attaches skip injection; the cast requires
            // this to be a SongListFragment.
            injected = true;
            ((FragmentInjectorOne) generatedComponent()).inject((SongListFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Not attached yet: only hand out the wrapper when the flag allows it.
        if (super.getContext() == null && !usesParentContext) {
            // Nothing here sets usesParentContext before the first initContextWrapper, so an
            // unattached fragment gets null.
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The wrapper outlives detach, so reattaching to another activity fails this check.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Nothing is cached here, unlike getContext.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
