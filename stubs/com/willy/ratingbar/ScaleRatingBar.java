// Stand-in for SimpleRatingBar's com.willy.ratingbar.ScaleRatingBar (com.github.williamyyu:
// SimpleRatingBar is not served by any registry): the rating bar of BaseRatingBar; the original's
// scale animation of a star on change is left out.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
