// Stand-in for firebase-config's
// com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException (Firebase Remote Config is
// not served by any registry): a fetch that failed on the client side, here always for want of a
// network.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {

    public FirebaseRemoteConfigClientException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
