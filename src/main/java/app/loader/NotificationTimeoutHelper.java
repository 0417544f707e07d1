/*
 * An empty noOp, plus a wrapper that sets a notification builder's timeout to 0 ms.
 */
package app.loader;

import android.app.Notification;

public final class NotificationTimeoutHelper {
    public static void noOp() {
    }

    public static Notification.Builder setTimeout(Notification.Builder builder) {
        return builder.setTimeoutAfter(0L);
    }
}
