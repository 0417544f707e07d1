/*
 * Holds a ConstraintLayout with two radio buttons, built from views the caller passes in; getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RadioChoiceBinding implements ViewBinding {
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final ConstraintLayout rootView;

    /**
     * Arguments are matched by position. The first RadioButton is the fourth argument and the
     * second RadioButton is the sixth, while the TextViews sit between and around them.
     */
    public RadioChoiceBinding(
        ConstraintLayout rootView,
        TextView addToFavourite,
        TextView convertToMp3,
        RadioButton firstRadioButton,
        TextView dateButton,
        RadioButton secondRadioButton,
        TextView titleButton
    ) {
        this.rootView = rootView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
