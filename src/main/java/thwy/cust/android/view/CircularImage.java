/*
 * Only forwards the three standard view constructors to RoundImageView. It adds no state or
 * drawing of its own, so layouts can declare it under its own name.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Circular image used for avatars in lists and headers; draws like RoundImageView.
 */
public class CircularImage extends RoundImageView {

    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
