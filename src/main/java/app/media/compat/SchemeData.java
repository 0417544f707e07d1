package app.media.compat;

import crypto.CryptoSettings;

import java.util.UUID;

import util.Platform;

public final class SchemeData
implements CryptoSettings {
    // true on the Amazon Fire TV models AFTM and AFTB
    public static final boolean isAmazonFireTv = "Amazon".equals(Platform.manufacturer) && ("AFTM".equals(Platform.model) || "AFTB".equals(Platform.model));
    public final UUID uuid;
    /**
     * The array is stored as passed, so later changes to the caller's array are seen here.
     */
    public final byte[] data;
    public final boolean requiresSecureDecoder;

    public SchemeData(UUID uuid, byte[] data, boolean requiresSecureDecoder) {
        this.uuid = uuid;
        this.data = data;
        this.requiresSecureDecoder = requiresSecureDecoder;
    }
}
