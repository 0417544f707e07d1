package app.tasks;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serving several callback interfaces; kind chooses the branch, and primary and
 * secondary hold different types per kind. Only the app's kind 9 (the native-ad registry the
 * activities get injected as storage) is kept; the library roles are listed in build/left-out.txt.
 */
public final class BillingActionHandler {

    public final int kind;

    public final Object primary;

    public final Object secondary;

    /**
     * Kind 9 keeps the preference store as primary and the network helper as secondary, the order
     * dispatchToRegistered reads them in.
     */
    public BillingActionHandler(app.switcher.NetworkHelper connectivity, app.switcher.PreferenceStore sgs) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(sgs, "pref");
        Intrinsics.checkNotNullParameter(connectivity, "internetController");
        this.primary = sgs;
        this.secondary = connectivity;
    }

    public BillingActionHandler( Object obj,int kind, Object other) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = other;
    }

    /**
     * Argument order is the reverse of the other generic constructor: the first value goes to
     * secondary.
     */
    public BillingActionHandler(Object obj, Object other, int kind) {
        this.kind = kind;
        this.secondary = obj;
        this.primary = other;
    }

    /**
     * Requests an ad for key str, first adding an entry for it when none exists and the network is
     * up; with shouldLoad false nothing happens.
     */
    public final void dispatchToRegistered(AppCompatActivity hostActivity,boolean shouldLoad, final String str) {
        if (shouldLoad) {
            // The list is a shared static one; the lookup finds the first entry whose key matches.
            ArrayList<app.nativead.NativeSingleModel> arrayList = app.switcher.CommonUtils.pendingItems;
            Iterator<app.nativead.NativeSingleModel> it = arrayList.iterator();
            int nextIndex = 0;
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                } else if (Intrinsics.areEqual(it.next().getKey(), str)) {
                    break;
                } else {
                    index++;
                }
            }
            // Not registered yet: register a new entry when the network is available, then look it up again.
            if (index == -1) {
                app.switcher.NetworkHelper networkHelper = (app.switcher.NetworkHelper) this.secondary;
                if (networkHelper.isNetworkAvailable()) {
                    final ArrayList<app.nativead.NativeSingleModel> arrayList2 = app.switcher.CommonUtils.pendingItems;
                    arrayList2.add(new app.nativead.NativeSingleModel(new app.nativead.NativeSingleController(networkHelper, (app.switcher.PreferenceStore) this.primary), str));
                    // Searches again after the add; since the new entry sits at the end, a key
                    // seen nowhere before lands at the last index.
                    Iterator<app.nativead.NativeSingleModel> it2 = arrayList2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            index = -1;
                            break;
                        } else if (Intrinsics.areEqual(it2.next().getKey(), str)) {
                            index = nextIndex;
                            break;
                        } else {
                            nextIndex++;
                        }
                    }
                }
            }
            // Stays -1 when the key was absent and the network was down, so no request is made.
            if (index != -1) {
                app.nativead.NativeSingleModel nativeSingleModel = app.switcher.CommonUtils.pendingItems.get(index);
                nativeSingleModel.getNativeSingleController().loadNewNative(hostActivity, str);
            }
        }
    }
}
