// Stand-in for the app's vendored copy of DoubleTapPlayerView (github vkay94/DoubleTapPlayerView,
// not served by any registry), on media3's PlayerView: a single tap shows or hides the controller
// as on PlayerView, a double tap seeks 10 s back on the left half and 10 s forward on the right
// half. The original's animated seek overlay (YouTubeOverlay) is not driven by this stand-in.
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
    private boolean doubleTapEnabled = true;

    public DoubleTapPlayerView(Context context) {
        this(context, null);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubleTapEnabled) {
                    return performClick();
                }
                seekBy(e.getX() < getWidth() / 2f ? -SEEK_MILLIS : SEEK_MILLIS);
                return true;
            }
        });
    }

    public boolean isDoubleTapEnabled() {
        return doubleTapEnabled;
    }

    public void setDoubleTapEnabled(boolean doubleTapEnabled) {
        this.doubleTapEnabled = doubleTapEnabled;
    }

    private void seekBy(long deltaMillis) {
        Player player = getPlayer();
        if (player == null) {
            return;
        }
        long target = Math.max(0, player.getCurrentPosition() + deltaMillis);
        long duration = player.getDuration();
        if (duration != C.TIME_UNSET) {
            target = Math.min(target, duration);
        }
        player.seekTo(target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
