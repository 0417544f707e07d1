/*
 * Static helpers style a TextInputLayout's end-icon CheckableImageButton: they tint its drawable,
 * add a ripple background on old API levels, set its click, focus and accessibility flags, and map
 * an integer to an ImageView.ScaleType. Both tint methods resolve a stateful color list against
 * the layout's and the button's drawable states together, so the chosen color reflects both views.
 * The helpers keep no state of their own.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

import drawables.DrawableTinting;
import ripple.RippleBackgrounds;
import units.DisplayUnits;
import viewcompat.ViewAnimatorHandle;
import viewcompat.ViewSupport;

public final class EndIconHelper {
    /**
     * A null or stateless list is applied directly as the tint list; a stateful list is reduced to
     * one color for the current merged state, so the tint stays fixed until this runs again.
     * mutate() keeps the tint from reaching drawables that share the same constant state.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = DrawableTinting.wrap(drawable).mutate();
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableTinting.Compat.setTintList(drawable, colorStateList);
            } else {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // The layout's states come first and the button's follow; for example, 3 and 2
                // states give a 5-element array with the button's states at indexes 3 and 4.
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
                DrawableTinting.Compat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                DrawableTinting.Compat.setTintMode(drawable, mode);
            }
        }
        // The drawable is set back only when it is a new object, and a null drawable leaves the
        // button untouched.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Runs only on API 22 and below, where the button gets a ripple background sized from 4 dp
     * converted to pixels.
     */
    public static void applyRippleBackground(CheckableImageButton checkableImageButton) {
        if (Build.VERSION.SDK_INT <= 22) {
            Context context = checkableImageButton.getContext();
            int sizePx = (int) DisplayUnits.dpToPx(checkableImageButton.getContext(), 4);
            int[] states = RippleBackgrounds.states;
            checkableImageButton.setBackground(RippleBackgrounds.Factory.create(context, sizePx));
        }
    }

    /**
     * Unlike applyIconTint, this does nothing without a drawable or a stateful list and never sets
     * a tint mode.
     */
    public static void applyStatefulIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int[] drawableState = textInputLayout.getDrawableState();
        int[] drawableState2 = checkableImageButton.getDrawableState();
        int length = drawableState.length;
        int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
        System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
        int colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
        Drawable tinted = DrawableTinting.wrap(drawable).mutate();
        DrawableTinting.Compat.setTintList(tinted, ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(tinted);
    }

    /**
     * The button is focusable if it has a click listener or is given a long-click listener, while
     * clickable and pressable follow click listeners alone. Accessibility importance is 1 (yes)
     * when focusable and 2 (no) otherwise. The listener is not attached here; only whether it is
     * null is checked.
     */
    public static void setupIconInteraction(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean longClickable;
        WeakHashMap<View, ViewAnimatorHandle> weakHashMap = ViewSupport.animators;
        boolean hasClickListeners = ViewSupport.ClickSupport.hasClickListeners(checkableImageButton);
        if (onLongClickListener != null) {
            longClickable = true;
        } else {
            longClickable = false;
        }
        boolean focusable = true;
        if (!hasClickListeners && !longClickable) {
            focusable = false;
        }
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasClickListeners);
        checkableImageButton.setPressable(hasClickListeners);
        checkableImageButton.setLongClickable(longClickable);
        ViewSupport.AccessibilitySupport.setImportance(checkableImageButton, !focusable ? 2 : 1);
    }

    /**
     * Maps 0 to 3 onto FIT_XY, FIT_START, FIT_CENTER and FIT_END, 5 onto CENTER_CROP and 6 onto
     * CENTER_INSIDE; 4 and any other value give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 5) {
                            if (i != 6) {
                                return ImageView.ScaleType.CENTER;
                            }
                            return ImageView.ScaleType.CENTER_INSIDE;
                        }
                        return ImageView.ScaleType.CENTER_CROP;
                    }
                    return ImageView.ScaleType.FIT_END;
                }
                return ImageView.ScaleType.FIT_CENTER;
            }
            return ImageView.ScaleType.FIT_START;
        }
        return ImageView.ScaleType.FIT_XY;
    }
}
