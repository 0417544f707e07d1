/*
 * Passes ValueAnimator updates to one of two targets chosen by kind: 0 drives a DefaultTimeBar,
 * and any other value drives a ControlsAnimator. The animator must produce Float values, because
 * both branches cast getAnimatedValue() to Float.
 */
package app.player.listeners;

import android.animation.ValueAnimator;

import androidx.media3.ui.DefaultTimeBar;

public final class TimeBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public TimeBarAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object targetObject = this.target;

        switch (kind) {
            case 0: {
                DefaultTimeBar timeBar = (DefaultTimeBar) targetObject;
                int i = DefaultTimeBar.n0;
                timeBar.getClass();
                // The new value is stored before invalidate, so the redraw uses this frame's
                // value.
                timeBar.d0 = (Float) animation.getAnimatedValue();
                timeBar.invalidate(timeBar.v);
                break;
            }
            default: {
                ControlsAnimator slider = (ControlsAnimator) targetObject;
                slider.getClass();
                slider.setAnimatedValue((Float) animation.getAnimatedValue());
                break;
            }
        }
    }
}
