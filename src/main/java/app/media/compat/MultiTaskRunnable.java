package app.media.compat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import app.switcher.VideoCache;
import app.switcher.CommonUtils;

import com.lanrinor.media.player.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred actions on two captured values, selected by {@code kind}.
 * Kinds 0, 1, 2, 4, 5 and 6 were library lambdas the shrinker merged in (a DRM event dispatch,
 * media3-session controller and legacy-stub updates, a task-queue completion); they used internals
 * no public API offers (the DRM event: a listener method that cannot be pinned among the public
 * ones) and no job of the app reaches them: left out.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Kind 3 and any unlisted value take the default branch, which expects an Activity and an
     * AlertDialog.
     */
    public final int kind;
    public final Object target;
    public final Object leftTemp;

    /**
     * The argument order differs from the field order: the first object becomes leftTemp, the int
     * becomes kind, and the last object becomes target.
     */
    public MultiTaskRunnable(Object obj, int n2, Object obj2) {
        this.kind = n2;
        this.leftTemp = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                Context ctx = (Activity)this.leftTemp;
                Dialog dialog = (AlertDialog)this.target;
                VideoCache converter = VideoCache.INSTANCE;
                Intrinsics.checkNotNullParameter(ctx, "$context");
                // The conversion-failed toast is shown before the dialog is dismissed.
                String message = ctx.getString(R.string.converion_failed);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                CommonUtils.showToast(ctx, message);
                dialog.dismiss();
            }
        }
    }
}
