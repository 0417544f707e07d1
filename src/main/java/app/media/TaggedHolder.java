/*
 * Holds two object slots whose meaning is set by `kind` and by the constructor used, and
 * implements several unrelated callback interfaces. Each method casts first and second to the
 * types it needs, so an instance only works with the methods matching how it was built. Kind 2
 * carries a Context and a BillingReceiver for registerBillingReceiver; kind 1 behaves as a value
 * pair in equals, hashCode and toString, while other kinds keep identity semantics. clear drops
 * both references.
 */
package app.media;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import adclient.AdClientConfig;
import adconfig.AdOptions;
import app.tasks.BillingActionHandler;
import billing.BillingReceiver;
import billing.PurchasesListener;
import core.Pair;
import futures.ListenableFuture;
import links.Link;
import reporting.ReportTask;

import com.google.android.gms.internal.ads.cw0;
import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.hj;
import com.google.android.gms.internal.ads.ir1;
import com.google.android.gms.internal.ads.j31;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.nv0;
import com.google.android.gms.internal.ads.p20;
import com.google.android.gms.internal.ads.rf_2;
import com.google.android.gms.internal.ads.rm1;
import com.google.android.gms.internal.ads.u20;
import com.google.android.gms.internal.ads.ur1;
import com.google.android.gms.internal.ads.v20;
import com.google.android.gms.internal.ads.wc2;
import com.google.android.gms.internal.ads.wh1;
import com.google.android.gms.internal.ads.wr1;
import com.google.android.gms.internal.ads.xx;
import com.google.android.gms.internal.measurement.o_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaggedHolder implements rm1, ur1, ir1, j31, com.google.android.gms.internal.measurement.i0_2 {
    /**
     * Fixed at construction; read by toString, equals, hashCode and d.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Sets only kind; options is not stored and both slots stay null.
     */
    public TaggedHolder(int kind, AdOptions options) {
        this.kind = kind;
    }

    /**
     * obj is ignored. Kind 13 gets two fresh AtomicIntegers; any other kind gets a new wh1 in
     * first and, in second, a ReportTask built with 15 and that same wh1.
     */
    public TaggedHolder(int kind, Object obj) {
        this.kind = kind;
        if (kind != 13) {
            wh1 holder = new wh1();
            this.first = holder;
            this.second = new ReportTask(15, holder);
        } else {
            this.first = new AtomicInteger();
            this.second = new AtomicInteger();
        }
    }

    /**
     * Kind 5: g forwards to the sink in first and n to the failure handler in second.
     */
    public TaggedHolder(v20 sink, u20 failureHandler) {
        this.kind = 5;
        this.first = sink;
        this.second = failureHandler;
    }

    /**
     * Kind 2; the receiver is built with a reference to this holder.
     */
    public TaggedHolder(Context context, PurchasesListener purchasesListener, BillingActionHandler billingActionHandler) {
        this.kind = 2;
        this.first = context;
        this.second = new BillingReceiver(this, purchasesListener, billingActionHandler);
    }

    /**
     * General form for any kind, filling both slots directly.
     */
    public TaggedHolder(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 14, keeping the link and its target side by side.
     */
    public TaggedHolder(Link link) {
        this.kind = 14;
        this.first = link;
        this.second = link.target;
    }

    /**
     * Builds a filter for the purchases-updated and alternative-billing actions and registers the
     * receiver at most once: the registered flag is checked and set under the receiver's lock, so
     * repeat or concurrent calls do nothing. From API 33 registration goes through xx.g instead of
     * Context.registerReceiver.
     */
    public final void registerBillingReceiver(boolean enabled) {
        Context context = (Context) this.first;
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        context.getApplicationContext().getPackageName();
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        BillingReceiver receiver = (BillingReceiver) this.second;
        Context context2 = (Context) this.first;
        synchronized (receiver) {
            if (!receiver.registered) {
                if (Build.VERSION.SDK_INT >= 33) {
                    xx.g(context2, (BillingReceiver) receiver.holder.second, intentFilter);
                } else {
                    ((Context) receiver.holder.first).getApplicationContext().getPackageName();
                    context2.registerReceiver((BillingReceiver) receiver.holder.second, intentFilter);
                }
                receiver.registered = true;
            }
        }
    }

    @Override
    public final ListenableFuture a_9() {
        nv0 loader = (nv0) this.first;
        cx request = (cx) this.second;
        ej flag = mj.E9;
        // Reads a long flag used as the timeout, in milliseconds, for the futures below.
        long longValue = ((Long) AdClientConfig.instance.flagReader.get(flag)).longValue();
        cw0 pending = loader.c;
        synchronized (pending) {
            // Only the first call sets w, stores the request, calls a and attaches the rf_2
            // listener; later calls just return a new timed future over the same v and B.
            if (pending.w) {
                return wr1.b0(pending.v, longValue, TimeUnit.MILLISECONDS, pending.B);
            }
            pending.w = true;
            pending.C = request;
            pending.a();
            ListenableFuture future = wr1.b0(pending.v, longValue, TimeUnit.MILLISECONDS, pending.B);
            future.addListener(new rf_2(7, pending), p20.f);
            return future;
        }
    }

    /**
     * Calls b on the first slot, passes the second slot as a String along with event to g on the
     * returned object, and returns that object.
     */
    @Override
    public final gr0 b(o_2 event) {
        gr0 source = (gr0) this.first;
        gr0 copy = source.b();
        copy.g((String) this.second, event);
        return copy;
    }

    /**
     * After this, kind 1's toString, equals and hashCode see two nulls, while methods that call
     * into a slot throw NullPointerException.
     */
    public final void clear() {
        this.first = null;
        this.second = null;
    }

    /**
     * Passes field e of the first slot to c on the second and returns the result.
     */
    @Override
    public final Object a_7() {
        lj config = (lj) this.first;
        return ((hj) this.second).c(config.e);
    }

    @Override
    public final void g(Object obj) {
        ((v20) this.first).d(obj);
    }

    @Override
    public final void d(Object obj) {
        int kind = this.kind;
        if (kind == 9) {
            wc2 result = (wc2) obj;
        } else {
            wc2 result = (wc2) obj;
        }
    }

    /**
     * For kind 1 with first "a" and second 2 this gives Pair{a 2}; other kinds use
     * Object.toString.
     */
    @Override
    public final String toString() {
        int kind = this.kind;
        if (kind != 1) {
            return super.toString();
        }
        return "Pair{" + ((Object) this.first) + " " + ((Object) this.second) + "}";
    }

    /**
     * Only kind 1 has value equality, and it compares against a core.Pair's or another kind-1
     * holder's first and second.
     * Other kinds use identity.
     */
    @Override
    public final boolean equals(Object obj) {
        int kind = this.kind;
        if (kind != 1) {
            return super.equals(obj);
        }
        if (obj instanceof TaggedHolder && ((TaggedHolder) obj).kind == 1) {
            TaggedHolder other = (TaggedHolder) obj;
            return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    /**
     * Kind 1 XORs the slot hashes, null counting as 0, matching its equals; two slots with the
     * same hash give 0.
     */
    @Override
    public final int hashCode() {
        int kind = this.kind;
        if (kind != 1) {
            return super.hashCode();
        }
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    /**
     * Ignores the throwable and calls a_6 on the failure handler in the second slot.
     */
    @Override
    public final void n(Throwable th) {
        ((u20) this.second).a_6();
    }
}
