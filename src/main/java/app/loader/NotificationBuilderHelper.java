/*
 * Static wrappers that clear a decoder's output colour space, create a Notification.Builder for a
 * channel id, and register a broadcast receiver.
 */
package app.loader;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

import s3.g3_2;

public final class NotificationBuilderHelper {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static Notification.Builder newNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    /**
     * The flags value 4 goes straight to Context.registerReceiver, and that call's returned Intent
     * is handed back.
     */
    public static Intent registerReceiver(Context context, g3_2.f_2 receiver, IntentFilter intentFilter) {
        return context.registerReceiver(receiver, intentFilter, 4);
    }
}
