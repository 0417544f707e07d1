// The app's YouTubeOverlay (after github vkay94/DoubleTapPlayerView): the layer over the player in
// fragment_exo_player (ytOverlay). It draws nothing; DoubleTapPlayerView seeks without it.
package com.lanrinor.media.player.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class YouTubeOverlay extends ConstraintLayout {

    /**
     * This two-argument constructor is the one layout inflation calls when creating it from XML.
     */
    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
