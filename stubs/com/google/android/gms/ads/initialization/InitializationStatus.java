// Stand-in for Google Mobile Ads' com.google.android.gms.ads.initialization.InitializationStatus
// (the SDK's public API is not served): the outcome handed to the init listener; the app reads
// nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
