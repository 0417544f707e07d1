// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError, which the served
// play-services-ads-lite 19.0.1 lacks. The stand-in ad loaders always end with one, as offline.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    /** The error every stand-in load ends with: no network. */
    static LoadAdError networkError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network Error.", "com.google.android.gms.ads");
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + getCode() + ", message='" + getMessage() + "', domain='" + getDomain() + "'}";
    }
}
