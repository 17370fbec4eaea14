/*
 * Builds a horizontal row of star ImageViews once in the constructor, all showing the empty
 * drawable. A click on a star, when clicking is enabled, calls setStar with its 1-based position,
 * which notifies the listener and then fills stars up to the value's whole part. The drawable
 * setters affect only later setStar calls, and size changes do not resize stars already built.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import thwy.cust.android.R;

/**
 * 星星组件（可以点击的）.
 */
public class RatingBar extends LinearLayout {
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Attributes are read by position in the RatingBar styleable array, so these indices must
        // follow its declared order. The defaults are 20 px stars, a 10 px gap, 5 stars and
        // clickable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        this.starImageSize = typedArray.getDimension(5, 20);
        this.starPadding = typedArray.getDimension(6, 10);
        this.starStep = typedArray.getFloat(7, 1);
        // Any value other than 0 or 1 makes fromStep throw IllegalArgumentException, which fails
        // construction.
        this.stepSize = StepSize.fromStep(typedArray.getInt(8, 1));
        this.starCount = typedArray.getInteger(1, 5);
        this.starEmptyDrawable = typedArray.getDrawable(2);
        this.starFillDrawable = typedArray.getDrawable(3);
        this.mClickable = typedArray.getBoolean(0, true);
        typedArray.recycle();

        for (int i = 0; i < starCount; ++i) {
            ImageView imageView = getStarImageView();
            imageView.setImageDrawable(this.starEmptyDrawable);

            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mClickable){
                        // indexOfChild gives the clicked star's 0-based place, so tapping the
                        // third star sets a rating of 3.
                        setStar(indexOfChild(view) + 1);
                    }
                }
            });
            addView(imageView);
        }
    }

    public enum StepSize {
        Half(0), Full(1);

        int step;

        StepSize(int step) {
            this.step = step;
        }

        public static StepSize fromStep(int step) {
            for (StepSize stepSize : StepSize.values()) {
                if (stepSize.step == step) {
                    return stepSize;
                }
            }
            throw new IllegalArgumentException();
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    private int starCount;
    private float starStep;
    private float starImageSize;
    private float starPadding;
    private Drawable starFillDrawable;
    private Drawable starEmptyDrawable;
    private boolean mClickable;

    private StepSize stepSize;
    private OnRatingChangeListener onRatingChangeListener;

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    /**
     * This only gates the star click handlers; the flag is not passed to the base View.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    private ImageView getStarImageView() {
        ImageView imageView = new ImageView(getContext());
        // Each star is a square of the rounded size, with the padding as its right margin, so the
        // gap also trails the last star.
        LayoutParams layoutParams = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
        layoutParams.setMargins(0, 0, Math.round(starPadding), 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMinimumWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    /**
     * The listener receives the new value before the images change. The value is cut to its whole
     * part, so 2.5 fills two stars and empties the rest.
     */
    public void setStar(float starCount) {
        if (this.onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(starCount);
        }
        this.starStep = starCount;
        int entireStar = (int) starCount;
        for (int i = 0; i < entireStar; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);
        }
        for (int i = entireStar; i < this.starCount; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starEmptyDrawable);
        }
    }
}
