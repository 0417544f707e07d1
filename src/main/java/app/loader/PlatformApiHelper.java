/*
 * Static wrappers that clear a notification's settings text, look up the offline notification
 * channel, create a picture-in-picture params builder, register a receiver with flags, and set a
 * job's storage requirement.
 */
package app.loader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;

import ta.l_2;

public final class PlatformApiHelper {
    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        // Passing null clears any settings text on the builder.
        return builder.setSettingsText(null);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void registerReceiverCompat(Context context, l_2 receiver, IntentFilter intentFilter) {
        // The flags value 2 goes straight to Context.registerReceiver; unlike the helper in
        // NotificationBuilderHelper, this one drops the return value.
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }
}
