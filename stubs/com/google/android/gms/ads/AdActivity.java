// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdActivity (the SDK's public API is
// not served): the activity full-screen ads are shown in. Ads never fill, so it is never started;
// if it were, it would close at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public final class AdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once; the SDK's AdActivity shows the ad.
        finish();
    }
}
