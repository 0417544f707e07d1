/*
 * Serves several unrelated callback roles from one class: the constructor used decides the kind
 * value and what the two untyped fields primary and secondary hold, and each method casts those
 * fields to the types its role needs. In the billing role, a context and an o3_2 detail record are
 * stored, and logBillingEvent or logBillingStatus wraps each event or status in a t3_2 record
 * before passing it to a BillingLogger. g, n and p branch on kind and forward ad results, failures
 * or clicks to the objects held in the fields. dispatchToRegistered uses the preference store and
 * network helper to find or add an entry in the shared CommonUtils.pendingItems list and ask its
 * controller for an ad.
 */
package app.tasks;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.e11;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.gn0;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.op1;
import com.google.android.gms.internal.ads.rd1;
import com.google.android.gms.internal.ads.tn0;
import com.google.android.gms.internal.ads.un0;
import com.google.android.gms.internal.ads.ur1;
import com.google.android.gms.internal.ads.v60;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.ads.zz;

import com.google.android.gms.internal.play_billing.h3_2;
import com.google.android.gms.internal.play_billing.o3_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.internal.play_billing.t3_2;

import d9.c7_2;
import d9.e3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class BillingActionHandler implements ur1, xl, v60, e3_2, ta.c_2 {

    /**
     * Chooses the branch in g, n and p: kind 3 and kind 2 have their own branches there, and any
     * other kind takes the default branch; the billing constructor sets 0 and the
     * preference/network constructor sets 9.
     */
    public final int kind;

    /**
     * Its type depends on the role, for example the o3_2 details for billing, the PreferenceStore
     * for kind 9, or an un0 for the touch and click methods.
     */
    public final Object primary;

    public final Object secondary;

    /**
     * Used with dispatchToRegistered, which later casts secondary back to NetworkHelper and
     * primary to PreferenceStore; each argument is passed to hg.j_2.e with a label before it is
     * stored.
     */
    public BillingActionHandler(app.switcher.NetworkHelper connectivity, app.switcher.PreferenceStore sgs) {
        this.kind = 9;
        hg.j_2.e("pref", sgs);
        hg.j_2.e("internetController", connectivity);
        this.primary = sgs;
        this.secondary = connectivity;
    }

    /**
     * The first argument goes to primary, while the other generic constructor below puts its first
     * argument into secondary, so callers must pick the overload that matches the field layout the
     * methods expect.
     */
    public BillingActionHandler( Object obj,int kind, Object other) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = other;
    }

    public BillingActionHandler(Object obj, Object other, int kind) {
        this.kind = kind;
        this.secondary = obj;
        this.primary = other;
    }

    /**
     * details may be null; both logging methods then build records without the detail part.
     */
    public BillingActionHandler(Context context, o3_2 details) {
        this.kind = 0;
        this.secondary = new BillingLogger(context);
        this.primary = details;
    }

    @Override
    public final void B(String first, int code, String second, boolean flag) {
        // All four parameters are ignored; the message is built only from the stored map.
        tn0 messageSender = (tn0) this.primary;
        Map map = (Map) this.secondary;
        messageSender.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "validatorHtmlLoaded");
        // If the map has no id entry, the message is still sent, with a null id value.
        hashMap.put("id", (String) map.get("id"));
        messageSender.b.b(hashMap);
    }

    @Override
    public final Object a_6() {
        // Throws when the context from primary's v is null instead of building sa.l_2 with a
        // missing context.
        Context context = ((sa.g_2) this.primary).v.a_6();
        if (context != null) {
            return new sa.l_2(context, (sa.m_2) ((ta.c_2) this.secondary).a_6());
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final JSONObject b() {
        return ((un0) this.primary).s();
    }

    @Override
    public final void c(MotionEvent motionEvent) {
        ((un0) this.primary).onTouch(null, motionEvent);
    }

    @Override
    public final void g(Object obj) {
        int kind = this.kind;
        Object owner = this.secondary;
        switch (kind) {
            // In this branch primary holds a String and obj is the second String; both are passed
            // to adLayout.B.b, and the result goes to adLayout.C.
            case 3:
                gb0 adLayout = (gb0) owner;
                String str = (String) obj;
                rd1 adSink = adLayout.C;
                adSink.a(adLayout.B.b(adLayout.z, adLayout.A, false, (String) this.primary, str, adLayout.A.d));
                return;
            default:
                e11 adQueue = (e11) owner;
                // Recording the result and checking h.e() happen under one lock on the queue, so
                // two callbacks cannot both see the check succeed and hand h.a() to b twice.
                synchronized (adQueue) {
                    adQueue.h.c(obj, (ed1) this.primary);
                    if (adQueue.h.e()) {
                        e11 adQueue2 = (e11) owner;
                        adQueue2.b(adQueue2.h.a());
                    }
                }
                return;
        }
    }

    @Override
    public final void k(String str, int code, Throwable error, byte[] data, Map map) {
        ((c7_2) this.secondary).x(true, code, error, data);
    }

    @Override
    public final void n(Throwable error) {
        int kind = this.kind;
        Object obj = this.secondary;
        switch (kind) {
            // Mirrors g's kind 3 branch but passes null where the success value would go.
            case 3:
                gb0 adLayout = (gb0) obj;
                rd1 adSink = adLayout.C;
                adSink.a(adLayout.B.b(adLayout.z, adLayout.A, false, (String) this.primary, null, adLayout.A.d));
                return;
            default:
                e11 adQueue = (e11) obj;
                synchronized (adQueue) {
                    // Like g's default branch, except it calls h.b with only the ed1 key instead
                    // of recording a value.
                    adQueue.h.b((ed1) this.primary);
                    if (adQueue.h.e()) {
                        e11 adQueue2 = (e11) obj;
                        adQueue2.b(adQueue2.h.a());
                    }
                }
                return;
        }
    }

    @Override
    public final JSONObject a() {
        return ((un0) this.primary).n();
    }

    public final void dispatchToRegistered(ui.HostActivity hostActivity,boolean shouldLoad, final String str) {
        // When shouldLoad is false, nothing happens, not even registration.
        if (shouldLoad) {
            ArrayList<app.nativead.NativeSingleModel> arrayList = app.switcher.CommonUtils.pendingItems;
            Iterator<app.nativead.NativeSingleModel> it = arrayList.iterator();
            int nextIndex = 0;
            // index counts entries passed before a match, so it ends as the position of the first
            // entry whose key matches str; duplicate keys resolve to the earliest one.
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                } else if (hg.j_2.a(it.next().key, str)) {
                    break;
                } else {
                    index++;
                }
            }
            // Not registered yet: register a new entry when the network is available, then look it up again.
            if (index == -1) {
                app.switcher.NetworkHelper networkHelper = (app.switcher.NetworkHelper) this.secondary;
                // Without network, nothing is added, index stays -1 and no ad is requested.
                if (networkHelper.isNetworkAvailable()) {
                    final ArrayList<app.nativead.NativeSingleModel> arrayList2 = app.switcher.CommonUtils.pendingItems;
                    arrayList2.add(new app.nativead.NativeSingleModel(new app.nativead.NativeSingleController(networkHelper, (app.switcher.PreferenceStore) this.primary), str));
                    // The list is searched again from the start with nextIndex. For example, with
                    // two non-matching entries, the new one lands at position 2, nextIndex counts
                    // 0 and 1, and index becomes 2.
                    Iterator<app.nativead.NativeSingleModel> it2 = arrayList2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            index = -1;
                            break;
                        } else if (hg.j_2.a(it2.next().key, str)) {
                            index = nextIndex;
                            break;
                        } else {
                            nextIndex++;
                        }
                    }
                }
            }
            if (index != -1) {
                app.nativead.NativeSingleModel nativeSingleModel = app.switcher.CommonUtils.pendingItems.get(index);
                nativeSingleModel.controller.requestAd(hostActivity, str);
            }
        }
    }

    /**
     * Returns silently on null. Any Throwable while building or logging is caught and reported
     * under the BillingLogger tag, so callers never see a logging failure.
     */
    public final void logBillingEvent(com.google.android.gms.internal.play_billing.e3_2 event) {
        if (event == null) {
            return;
        }
        try {
            t0_2 builder = t3_2.q();
            o3_2 details = (o3_2) this.primary;
            if (details != null) {
                // builder.h() is called before each write to builder.w, once for the details and
                // once for the event.
                builder.h();
                t3_2.t((t3_2) builder.w, details);
            }
            builder.h();
            t3_2.u((t3_2) builder.w, event);
            ((BillingLogger) this.secondary).log((t3_2) builder.d());
        } catch (Throwable unused) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingLogger", "Unable to log.");
        }
    }

    /**
     * Same flow as logBillingEvent, except the status is stored through t3_2.p.
     */
    public final void logBillingStatus(h3_2 status) {
        if (status == null) {
            return;
        }
        try {
            t0_2 builder = t3_2.q();
            o3_2 details = (o3_2) this.primary;
            if (details != null) {
                builder.h();
                t3_2.t((t3_2) builder.w, details);
            }
            builder.h();
            t3_2.p((t3_2) builder.w, status);
            ((BillingLogger) this.secondary).log((t3_2) builder.d());
        } catch (Throwable unused) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public final void p() {
        int kind = this.kind;
        Object obj = this.secondary;
        switch (kind) {
            // When the flag read from s7.r_2.d.c.a(mj.k0) is true, the call waits until the
            // adContainer.c.l monitor is free, then returns without doing anything under it.
            case 2:
                zz adContainer = (zz) obj;
                adContainer.getClass();
                if (((Boolean) s7.r_2.d.c.a(mj.k0)).booleanValue()) {
                    synchronized (adContainer.c.l) {
                    }
                    return;
                }
                return;
            default:
                // In this branch primary is the un0 wrapper and secondary is the ViewGroup passed
                // to onClick.
                op1 templateKeys = gn0.K;
                un0 webViewWrapper = (un0) this.primary;
                Map assets = webViewWrapper.q();
                if (assets == null) {
                    return;
                }
                // Forward the click only when one of the template keys has a value.
                int count = templateKeys.y;
                // index ends at the first template key with a non-null asset, or -1. For example,
                // with keys [a, b] and assets {b: x}, index is 1.
                int index = 0;
                while (true) {
                    if (index < count) {
                        if (assets.get((String) templateKeys.get(index)) != null) {
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                if (index == -1) {
                    return;
                }
                webViewWrapper.onClick((ViewGroup) obj);
                return;
        }
    }
}
