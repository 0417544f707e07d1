/*
 * Static one-line wrappers over platform calls: clipping a canvas outside a rectangle, turning off
 * a notification channel's badge, setting a picture-in-picture aspect ratio, and an empty noOp.
 */
package app.loader;

import android.app.NotificationChannel;
import android.app.PictureInPictureParams;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Rational;

public final class ApiCompatHelper {
    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void noOp() {
    }

    public static void setPipAspectRatio(PictureInPictureParams.Builder builder, Rational rational) {
        builder.setAspectRatio(rational);
    }
}
