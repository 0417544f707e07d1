/*
 * Immutable holder of one DRM scheme's UUID, its data bytes and whether a secure decoder is
 * required, usable wherever a CryptoConfig is expected.
 */
package app.media.compat;

import androidx.media3.decoder.CryptoConfig;

import java.util.UUID;

import androidx.media3.common.util.Util;

public final class SchemeData
implements CryptoConfig {
    // true on the Amazon Fire TV models AFTM and AFTB
    public static final boolean isAmazonFireTv = "Amazon".equals(Util.MANUFACTURER) && ("AFTM".equals(Util.MODEL) || "AFTB".equals(Util.MODEL));
    public final UUID uuid;
    /**
     * The array is stored as given with no copy, so later changes by the caller show through here.
     */
    public final byte[] data;
    public final boolean requiresSecureDecoder;

    public SchemeData(UUID uuid, byte[] data, boolean requiresSecureDecoder) {
        this.uuid = uuid;
        this.data = data;
        this.requiresSecureDecoder = requiresSecureDecoder;
    }
}
