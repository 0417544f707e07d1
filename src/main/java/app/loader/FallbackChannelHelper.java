/*
 * Looks up the notification channel with a fixed fallback id; the result is null if that channel
 * was never created.
 */
package app.loader;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class FallbackChannelHelper {
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }
}
