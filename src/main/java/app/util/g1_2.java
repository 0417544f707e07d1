package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The layout inflation that the shrunk view-binding code (the DI components' binding providers)
 * calls under this class name and the member f(name, context, layout, root, attach): checks the
 * context as the named parameter, then inflates through LayoutInflater.
 */
public final class g1_2 {
    private g1_2() {
    }

    public static View f(String name, Context context, int layout, ViewGroup root, boolean attachToRoot) {
        // A null context throws before any inflation, with name reported as the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, name);
        // With attachToRoot false, root only supplies layout params and the view comes back
        // unattached; with true, root is returned.
        return LayoutInflater.from(context).inflate(layout, root, attachToRoot);
    }
}
