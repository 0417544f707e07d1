package equalizer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import components.GeneratedApplicationMarker;

import contextfix.ContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import factories.ViewModelFactories;

import util.Checks;

/**
 * Bottom sheet base that wraps its context and injects EqualizerFragment once through the
 * generated component; subclasses must be EqualizerFragment.
 */
public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.c_2 implements GeneratedApplicationMarker {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableContextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Wraps the host context once so views inflated by this fragment can reach its component
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.O(), this);
            this.disableContextWrapper = ContextFix.isDisabled(super.O());
        }
    }

    @Override
    public final Context O() {
        // With no host context null is returned unless the wrapper is disabled; otherwise callers
        // always get the wrapper.
        if (super.O() == null && !this.disableContextWrapper) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final v0_2.b_2 m() {
        // View models come from the Hilt factory wrapping the default one.
        return ViewModelFactories.getFragmentFactory(this, super.m());
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        // The lock is only taken while the manager is unset; the volatile field makes the built
        // manager visible to other threads.
        return this.componentManager.i();
    }

    @Override
    public final void c0(Activity activity) {
        boolean sameActivity;
        // Marks the superclass attach call as made, as the fragment lifecycle expects of
        // overrides.
        X = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // A second attach must be to the same activity, because the wrapper keeps the first
        // context.
        if (wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Checks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Both attach paths may run; the flag keeps injection to a single time.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((EqualizerFragment) this);
        }
    }

    @Override
    public final void d0(Context context) {
        super.d0(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((EqualizerFragment) this);
        }
    }

    @Override
    public final LayoutInflater j0(Bundle bundle) {
        LayoutInflater inflater = super.j0(bundle);
        // Views inflated here get a wrapped context so they can reach this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
