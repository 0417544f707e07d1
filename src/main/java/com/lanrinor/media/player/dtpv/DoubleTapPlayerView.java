// The app's DoubleTapPlayerView (after github vkay94/DoubleTapPlayerView), on media3's PlayerView:
// a single tap shows or hides the controller as on PlayerView, a double tap seeks 10 s back on the
// left half and 10 s forward on the right half. Inflated from fragment_exo_player as exoPlayerView.
package com.lanrinor.media.player.dtpv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

public class DoubleTapPlayerView extends PlayerView {

    private static final long SEEK_MILLIS = 10_000;

    private final GestureDetector gestureDetector;

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, so a double
                // tap never toggles the controller.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Split at half the width: at 1080 px wide, x below 540 seeks back, and 540 or
                // above seeks forward.
                seekBy(e.getX() < getWidth() / 2f ? -SEEK_MILLIS : SEEK_MILLIS);
                return true;
            }
        });
    }

    private void seekBy(long deltaMillis) {
        Player player = getPlayer();
        if (player == null) {
            return;
        }
        // Clamped at 0: position 4 s minus 10 s seeks to 0.
        long target = Math.max(0, player.getCurrentPosition() + deltaMillis);
        long duration = player.getDuration();
        // If the duration is unknown, there is no upper clamp.
        if (duration != C.TIME_UNSET) {
            target = Math.min(target, duration);
        }
        player.seekTo(target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Every touch is consumed, so the detector sees whole gestures; PlayerView's own touch
        // handling is bypassed.
        return true;
    }
}
