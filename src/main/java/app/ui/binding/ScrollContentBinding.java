/*
 * Holds a scrollable screen: a ScrollView root, an inner ConstraintLayout container, six card
 * layouts, two images, three separator views and a title text, all passed in by the caller. The
 * constructor stores each argument in the field of the same name. getRoot returns the ScrollView,
 * not the container. Nothing here inflates or checks the views, so a field is null whenever its
 * argument is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
    public final ConstraintLayout cardFifth;
    public final ConstraintLayout cardFirst;
    public final ConstraintLayout cardFourth;
    public final ConstraintLayout cardSecond;
    public final ConstraintLayout cardSixth;
    public final ConstraintLayout cardThird;
    public final ConstraintLayout container;
    public final ImageView image;
    public final ImageView imageSecond;
    public final ScrollView scrollView;
    public final View separatorA;
    public final View separatorB;
    public final View separatorC;
    public final TextView titleText;

    /**
     * The parameter order differs from the field declaration order. imageSecond comes between
     * cardSecond and cardThird, and titleText comes between cardThird and cardFourth, so callers
     * must follow this sequence.
     */
    public ScrollContentBinding(
        ScrollView scrollView,
        ConstraintLayout container,
        ImageView image,
        View separatorA,
        View separatorB,
        View separatorC,
        ConstraintLayout cardFirst,
        ConstraintLayout cardSecond,
        ImageView imageSecond,
        ConstraintLayout cardThird,
        TextView titleText,
        ConstraintLayout cardFourth,
        ConstraintLayout cardFifth,
        ConstraintLayout cardSixth
    ) {
        this.scrollView = scrollView;
        this.container = container;
        this.image = image;
        this.separatorA = separatorA;
        this.separatorB = separatorB;
        this.separatorC = separatorC;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageSecond = imageSecond;
        this.cardThird = cardThird;
        this.titleText = titleText;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.cardSixth = cardSixth;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }
}
