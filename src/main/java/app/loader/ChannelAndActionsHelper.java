/*
 * Static wrappers that look up a notification channel by a fixed id, set a picture-in-picture
 * builder's actions, and set the preferred colour space for a bitmap decode.
 */
package app.loader;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.util.ArrayList;

public final class ChannelAndActionsHelper {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // getNotificationChannel returns null when no channel with this id exists, so callers must
        // handle null.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void setActions(PictureInPictureParams.Builder builder, ArrayList arrayList) {
        builder.setActions(arrayList);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
