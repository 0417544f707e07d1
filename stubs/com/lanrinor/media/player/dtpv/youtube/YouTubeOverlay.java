// Stand-in for the app's vendored copy of DoubleTapPlayerView's YouTubeOverlay (github
// vkay94/DoubleTapPlayerView, not served by any registry): the layer over the player where the
// original draws its animated seek circles. Here it is a plain, empty layer; DoubleTapPlayerView
// seeks without it.
package com.lanrinor.media.player.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class YouTubeOverlay extends ConstraintLayout {

    public YouTubeOverlay(Context context) {
        super(context);
    }

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubeOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
