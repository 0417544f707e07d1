/*
 * Runs tasks on a handler chosen by kind. Kind 0 posts to the Handler given as target. Any other
 * kind passes the runnable to Util.postOrRun with the callback handler of the ControllerFuture
 * target.
 */
package videoprocessing;

import android.os.Handler;

import java.util.concurrent.Executor;

import session.ControllerFuture;

import util.Util;

public final class TaskExecutor implements Executor {
    public final int kind;
    public final Object target;

    public TaskExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Handler) target).post(runnable);
                return;
            default:
                Util.postOrRun(((ControllerFuture) target).callbackHandler, runnable);
                return;
        }
    }
}
