/*
 * Static wrappers that put ExoPlayerActivity2 into picture-in-picture with the given params, look
 * up the music notification channel, set a job's battery requirement, and set a notification's
 * badge icon type.
 */
package app.loader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.app.job.JobInfo;

import com.lanrinor.media.player.views.activities.ExoPlayerActivity2;

public final class NotificationCompatHelper {
    public static void enterPipMode(ExoPlayerActivity2 exoPlayerActivity2, PictureInPictureParams pictureInPictureParams) {
        exoPlayerActivity2.enterPictureInPictureMode(pictureInPictureParams);
    }

    public static NotificationChannel getMusicChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("MusicNotificationChannel");
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static Notification.Builder setBadgeIconType(Notification.Builder builder) {
        return builder.setBadgeIconType(0);
    }
}
