package app.player.listeners;

import android.animation.ValueAnimator;

/**
 * An animator update listener that passes each animated value to a {@link SpeedController}.
 */
public final class AnimationProgressListener implements ValueAnimator.AnimatorUpdateListener {

    public final SpeedController target;

    public AnimationProgressListener(SpeedController target) {
        this.target = target;
    }

    /**
     * Passes the current animated value on to the speed controller.
     *
     * @param animation The running animation.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is expected to be a Float; an animator built with other value types
        // would throw ClassCastException here.
        target.setSpeed((Float) animation.getAnimatedValue());
    }
}
