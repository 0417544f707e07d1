/*
 * Static wrapper that sets the expanded aspect ratio on the given picture-in-picture parameters
 * builder, mutating it in place.
 */
package app.loader;

import android.app.PictureInPictureParams;
import android.util.Rational;

public final class PictureInPictureHelper {
    public static void applyExpandedAspectRatio(PictureInPictureParams.Builder builder, Rational ratio) {
        builder.setExpandedAspectRatio(ratio);
    }
}
