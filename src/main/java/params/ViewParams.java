package params;

import android.app.Activity;

import java.util.ArrayList;

import app.nativead.NativeSingleController;
import app.nativead.NativeSingleModel;
import app.switcher.CommonUtils;
import app.switcher.NetworkHelper;
import app.switcher.PreferenceStore;

/**
 * The native-ad registry each activity gets injected as storage (ActivityComponent.createViewParams):
 * the app's kind 9 of the merged app.tasks.BillingActionHandler, which is left out for its Mobile
 * Ads and Play Billing internals. The preference store goes to each controller it creates, which
 * checks it before loading, so a purchase still turns the ads off.
 */
public final class ViewParams {

    /**
     * The preference store every controller created here gets and checks before loading.
     */
    public final PreferenceStore primary;

    /**
     * Checked before a new key is registered, and given to each new controller.
     */
    public final NetworkHelper secondary;

    public ViewParams(NetworkHelper connectivity, PreferenceStore pref) {
        this.primary = pref;
        this.secondary = connectivity;
    }

    /** Index of the first shared controller registered under key, or -1. */
    private static int indexOf(String key) {
        // A static list, so every activity's ViewParams sees the same entries.
        ArrayList<NativeSingleModel> items = CommonUtils.pendingItems;
        for (int i = 0; i < items.size(); i++) {
            // First match wins. Entries are added here only when a key is absent, so each key has
            // one entry.
            if (items.get(i).getKey().equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Requests an ad for key str, first adding an entry for it when none exists and the network is
     * up; with shouldLoad false nothing happens.
     */
    public final void dispatchToRegistered(Activity hostActivity, boolean shouldLoad, final String str) {
        if (shouldLoad) {
            int index = indexOf(str);
            // Not registered yet: register a new entry when the network is available, then look it up again.
            if (index == -1 && secondary.isNetworkAvailable()) {
                // This controller serves every later request for the same key.
                CommonUtils.pendingItems.add(new NativeSingleModel(new NativeSingleController(secondary, primary), str));
                index = indexOf(str);
            }
            // Stays -1 when the key was absent and the network was down, so no request is made.
            if (index != -1) {
                CommonUtils.pendingItems.get(index).getNativeSingleController().loadNewNative(hostActivity, str);
            }
        }
    }
}
