/*
 * Static wrappers that pass straight through to Android platform calls. They check the media
 * location permission and return the platform's result code, create an empty AudioTrack builder,
 * set gravity on the layer at index 1 of a layered drawable, and set StaticLayout line spacing.
 */
package app.media.compat;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioTrack;
import android.text.StaticLayout;

public final class AudioCompatHelper {
    public static int checkAccessMediaLocation(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static AudioTrack.Builder createAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static void setLayerGravityCenter(LayerDrawable ald) {
        ald.setLayerGravity(1, 17);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float add, float mult) {
        builder.setLineSpacing(add, mult);
    }
}
