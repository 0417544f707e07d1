// Stand-in for firebase-config's com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
// (Firebase Remote Config is not served by any registry): one config value and where it came from.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    long asLong() throws IllegalArgumentException;

    double asDouble() throws IllegalArgumentException;

    String asString();

    byte[] asByteArray();

    boolean asBoolean() throws IllegalArgumentException;

    /** FirebaseRemoteConfig.VALUE_SOURCE_STATIC, _DEFAULT or _REMOTE. */
    int getSource();
}
