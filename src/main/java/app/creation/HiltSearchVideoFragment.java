package app.creation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.nativead.NativeAdScreen;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for SearchVideoFragment: wraps the context and injects once, on the first attach.
 */
public abstract class HiltSearchVideoFragment extends NativeAdScreen {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean hasBaseContext;

    public boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the first
     * hasBaseContext value.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.O(), this);
            hasBaseContext = mf.a_2.a(super.O());
        }
    }

    @Override
    public final void inject() {
        // The flag makes injection happen once, even though both c0 and d0 call inject().
        if (!injected) {
            injected = true;
            ((SearchVideoFragmentInjector) i()).injectSearchVideoFragment((SearchVideoFragment) this);
        }
    }

    @Override
    public final Context O() {
        // Returns null only when there is no base context and none was recorded; after that it
        // always hands out the wrapper.
        if (super.O() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void c0(final Activity activity) {
        super.c0(activity);
        // The check passes on the first attach (no wrapper yet) or when reattaching to the same
        // activity; any other activity fails it with the message given.
        db.b_2.l(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void d0(final Context context) {
        super.d0(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater j0(final Bundle bundle) {
        final LayoutInflater inflater = super.j0(bundle);
        // Each inflater is cloned with a new wrapper so inflated views see the fragment's context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
