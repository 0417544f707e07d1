/*
 * Hilt base for VideoFragment. It builds a Hilt context wrapper around the fragment's context,
 * performs injection once on attach, and hands out a Hilt-wrapped inflater. Injection goes through
 * SortChangeCallback.onSortChanged on the generated component. The wrapper is always prepared
 * before inject() runs in both onAttach overloads.
 */
package app.creation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.nativead.NativeAdScreen;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltVideoFragment extends NativeAdScreen {
    public ContextWrapper contextWrapper;

    /**
     * Taken from Hilt's getContext fix flag; true keeps getContext returning the wrapper after
     * detach.
     */
    public boolean hasBaseContext;

    /**
     * Makes repeated attaches inject only once.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((SortChangeCallback) generatedComponent()).onSortChanged((VideoFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws if a second attach brings a different activity than the one the wrapper was built
        // for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the Hilt-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
