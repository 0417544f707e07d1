/*
 * Static wrappers that clear a notification's shortcut id, build a RemoteAction from an icon,
 * title, description and PendingIntent, and write a Configuration's colorMode.
 */
package app.loader;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;

public final class RemoteActionHelper {
    public static Notification.Builder clearShortcut(Notification.Builder builder) {
        return builder.setShortcutId(null);
    }

    public static RemoteAction newRemoteAction(Icon icon, String str, String str2, PendingIntent pendingIntent) {
        return new RemoteAction(icon, str, str2, pendingIntent);
    }

    public static void setColorMode(Configuration configuration, int i) {
        // Stores i as given, with no range check.
        configuration.colorMode = i;
    }
}
