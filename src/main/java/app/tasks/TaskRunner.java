/*
 * Defers one of several small actions so that it can run as a Runnable, for example on an executor
 * or handler. run switches on kind, casts target to the type that kind expects, and performs a
 * single call or short sequence on it: resetting a billing client, notifying callbacks, removing a
 * listener or starting follow-up work. The bi0 constructor stores its client behind a
 * WeakReference, and kind 7 reads it back from there.
 */
package app.tasks;

import android.os.RemoteException;

import androidx.activity.a0_2;

import com.google.android.gms.internal.ads.ae1;
import com.google.android.gms.internal.ads.bi0;
import com.google.android.gms.internal.ads.f20;
import com.google.android.gms.internal.ads.fj0;
import com.google.android.gms.internal.ads.j40;
import com.google.android.gms.internal.ads.j90;
import com.google.android.gms.internal.ads.jb0;
import com.google.android.gms.internal.ads.jd2;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.n31;
import com.google.android.gms.internal.ads.rf_2;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.uh2;
import com.google.android.gms.internal.ads.uq;
import com.google.android.gms.internal.ads.vc2;
import com.google.android.gms.internal.ads.xq0;
import com.google.android.gms.internal.ads.zh0;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;

import s7.e3_2;

import u7.f1_2;
import u7.p0_2;

public final class TaskRunner implements Runnable {

    /**
     * Values 0 to 11 have their own branches; any other value falls to the default branch, which
     * treats target as uh2.
     */
    public final int kind;

    /**
     * Cast without checks in run, so a target that does not match kind fails with
     * ClassCastException only when the task runs.
     */
    public final Object target;

    public TaskRunner(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    // Each kind runs a different deferred action on its target.
    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                BillingClientState billingClientState = (BillingClientState) obj;
                // The client state and connection are cleared before the result is reported, so
                // code reacting to notifyResult finds the client already reset; the same b_2.k
                // result is both logged and delivered.
                billingClientState.client.state = 0;
                billingClientState.client.connection = null;
                billingClientState.client.logger.logBillingEvent(a0_2.v(24, 6, com.android.billingclient.api.b_2.k));
                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.k;
                billingClientState.notifyResult(result);
                return;
            case 1:
                uq adCallback = ((e3_2) obj).v;
                if (adCallback != null) {
                    // A RemoteException is logged and swallowed, so a failed remote notification
                    // does not propagate out of run.
                    try {
                        adCallback.o5(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        f20.h("Could not notify onComplete event.", e);
                        return;
                    }
                }
                return;
            case 2:
                ((f1_2) obj).F();
                return;
            case 3:
                ((k30) obj).c("firstFrameRendered");
                return;
            case 4:
                k40 listenerSet = r7.q_2.A.y;
                j40 listener = (j40) obj;
                // Removes this listener from the shared set held at r7.q_2.A.y.
                listenerSet.v.remove(listener);
                return;
            case 5:
                ae1.a(((j90) obj).v, true);
                return;
            case 6:
                ((jb0) obj).v.d.b();
                return;
            case 7:
                // The client may already have been collected; in that case the task does nothing.
                fj0 webViewController = (bi0) ((WeakReference) obj).get();
                if (webViewController != null) {
                    webViewController.U(zh0.v);
                    return;
                }
                return;
            case 8:
                sr0 viewBinder = (sr0) obj;
                viewBinder.b.a.a(viewBinder.a, false);
                return;
            case 9:
                ((xq0) obj).getClass();
                return;
            case 10:
                n31 task = (n31) obj;
                task.getClass();
                // Nothing is done inline; the work is handed to the task's own executor f as a new
                // rf_2 of kind 8.
                task.f.execute(new rf_2(8, task));
                return;
            case 11:
                jd2 adRequester = (jd2) obj;
                vc2 response = adRequester.B();
                // The response from B is passed to D together with the code 1028 and a p0_2 built
                // from the same response; f.c() runs only afterwards.
                adRequester.D(response, 1028, new p0_2(21, response));
                adRequester.f.c();
                return;
            default:
                uh2 stateStore = (uh2) obj;
                Map map = uh2.f0;
                stateStore.j();
                return;
        }
    }

    /**
     * Holds the client weakly, so a pending runner does not keep it reachable.
     */
    public TaskRunner(bi0 client) {
        this.kind = 7;
        this.target = new WeakReference(client);
    }
}
