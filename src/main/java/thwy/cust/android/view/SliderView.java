/*
 * A HorizontalScrollView around one content group. The group's first child is stretched to the
 * scroller's width, so the row starts closed with the rest of the group off to the right. When a
 * touch ends, the row snaps fully open or fully closed; shrink closes it from code. Only a width
 * change stretches the first child, so the content has to be set before the row's width is first
 * known.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to show the actions after its first part. The content is a
 * horizontal group: its first child takes the row's full width, the others (e.g. a delete
 * button) wait beyond the right edge until the row is slid open.
 */
public class SliderView extends HorizontalScrollView {

    /**
     * The single child given to setContentView. It is null until then, and while it is null the
     * snapping is off.
     */
    private View content;

    public SliderView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setContentView(View view) {
        // A HorizontalScrollView accepts only one child, so the old one is removed first.
        removeAllViews();
        content = view;
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Closes the row, hiding the actions again. */
    public void shrink() {
        scrollTo(0, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Acts only on a width change, and only when the content is a ViewGroup that has a first
        // child to stretch.
        if (w != oldw && content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            final View first = ((ViewGroup) content).getChildAt(0);
            first.getLayoutParams().width = w;
            // Posted so the layout request runs after the pass that is calling onSizeChanged.
            post(new Runnable() {
                @Override
                public void run() {
                    first.requestLayout();
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && content != null) {
            // Snap to open or closed, whichever is nearer. A row already there starts no scroll,
            // which would take the list's next drag until it ran out.
            int actions = Math.max(0, content.getWidth() - getWidth());
            // actions is how far the content overhangs the row. For content 460 px wide in a 360
            // px row it is 100, so a scroll past 50 snaps open to 100 and anything else snaps back
            // to 0.
            int target = getScrollX() > actions / 2 ? actions : 0;
            if (target != getScrollX()) {
                smoothScrollTo(target, 0);
            }
        }
        // Returns super's result; the snap only adds a scroll.
        return handled;
    }
}
