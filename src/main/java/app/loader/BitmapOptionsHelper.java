/*
 * Resets the preferred colour space in BitmapFactory.Options to null.
 */
package app.loader;

import android.graphics.BitmapFactory;

public final class BitmapOptionsHelper {
    public static void clearColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }
}
