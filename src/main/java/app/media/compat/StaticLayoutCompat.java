/*
 * Passes a hyphenation frequency value unchanged to a StaticLayout builder.
 */
package app.media.compat;

import android.text.StaticLayout;

public final class StaticLayoutCompat {
    public static void setHyphenationFrequency(StaticLayout.Builder builder, int value) {
        builder.setHyphenationFrequency(value);
    }
}
