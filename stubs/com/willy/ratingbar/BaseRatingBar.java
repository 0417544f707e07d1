// Stand-in for SimpleRatingBar's com.willy.ratingbar.BaseRatingBar (com.github.williamyyu:
// SimpleRatingBar is not served by any registry): a plain working rating bar. It draws numStars
// stars, the first `rating` of them filled (partly for a fraction), and a touch sets the rating in
// steps of stepSize, never below minimumStars.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's bar, this one draws its own path stars in fixed gray and amber, with no
 * drawable, star-size, indicator, scrollable or clear-rating settings.
 */
public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float minimumStars = 0f;
    private float rating = 0f;
    private float stepSize = 1f;
    private int starPadding = 0;
    private OnRatingChangeListener onRatingChangeListener;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to View; none of the library's rating-bar XML attributes are read.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyPaint.setColor(Color.LTGRAY);
        filledPaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        setClickable(true);
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) {
            return;
        }
        this.numStars = numStars;
        if (rating > numStars) {
            rating = numStars;
        }
        requestLayout();
        invalidate();
    }

    public int getNumStars() {
        return numStars;
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = Math.max(0f, Math.min(minimumStars, numStars));
        if (rating < this.minimumStars) {
            setRating(this.minimumStars);
        }
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public float getRating() {
        return rating;
    }

    public void setStepSize(float stepSize) {
        if (stepSize > 0) {
            this.stepSize = stepSize;
        }
    }

    public float getStepSize() {
        return stepSize;
    }

    /** Space, in pixels, on each side of every star. */
    public void setStarPadding(int starPadding) {
        this.starPadding = Math.max(0, starPadding);
        requestLayout();
        invalidate();
    }

    public int getStarPadding() {
        return starPadding;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private void setRating(float newRating, boolean fromUser) {
        float clamped = Math.max(minimumStars, Math.min(newRating, numStars));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        invalidate();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, rating, fromUser);
        }
    }

    private float defaultStarSize() {
        return 32 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float cell = defaultStarSize() + 2 * starPadding;
        int width = resolveSize((int) (cell * numStars) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) cell + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        float innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.max(0f, Math.min(cell, innerHeight) - 2 * starPadding);
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            float cy = getPaddingTop() + innerHeight / 2f;
            buildStar(cx, cy, size / 2f);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(cx - size / 2f, cy - size / 2f, cx - size / 2f + size * fill, cy + size / 2f);
                canvas.drawPath(star, filledPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.4f;
        for (int point = 0; point < 10; point++) {
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float r = point % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (point == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are gated only by isEnabled here; the library also honours its indicator and
        // scrollable settings.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float stars = (event.getX() - getPaddingLeft()) / cellWidth();
                // Rounded up to the next step, so touching any part of a star selects it.
                float stepped = (float) Math.ceil(stars / stepSize) * stepSize;
                setRating(stepped, true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
