/*
 * When an animation ends, refreshes the owning DropdownController's icon state and then starts its
 * followUpAnimator, so one animation chains into the next only after the icon has been updated.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DropdownAnimatorListener extends AnimatorListenerAdapter {
    public final DropdownController owner;

    public DropdownAnimatorListener(DropdownController dropdownController) {
        this.owner = dropdownController;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        DropdownController dropdownController = this.owner;
        dropdownController.updateIconState();
        dropdownController.followUpAnimator.start();
    }
}
