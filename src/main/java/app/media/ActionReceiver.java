/*
 * Broadcast receiver whose onReceive takes no action on any intent it is given.
 */
package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {

    public static final int requestCode = 0;

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
