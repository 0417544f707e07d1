// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MediaContent (the SDK's public API is
// not served): a native ad's main image or video.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {

    Drawable getMainImage();
}
