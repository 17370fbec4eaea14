/*
 * A FrameLayout row whose second child is laid out just past the right edge, so scrolling the row
 * sideways reveals it. scrollX runs from 0 (closed) to the menu's measured width (open). The
 * nested OnSwipeItemTouchListener is added to a RecyclerView. It picks the touched row on down,
 * claims the gesture once it moves sideways beyond the touch slop, passes moves to dragBy and ends
 * with settle. It remembers one row, so touching another row closes the one left open.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row that can be swiped left to reveal a menu. The first child is the content; a second
 * child, if any, is the menu laid out to the right of the content and shown by the swipe.
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null when the row holds only its content; the width is then 0 and the row can't open.
     */
    private View menu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        // Uses the measured width, so this is 0 before the first measure.
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places every child at the left; the menu is then moved to start at the row's
        // width and keeps its own top and bottom.
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int width = right - left;
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    public boolean isOpen() {
        // Any positive scroll counts as open, including a half-dragged row.
        return getScrollX() > 0;
    }

    public void open() {
        scrollTo(menuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    void dragBy(float dx) {
        // A finger moving left gives a negative dx, which raises scrollX. The result is clamped to
        // 0..menuWidth, e.g. scrollX 50, dx -30 and a 120 px menu give 80.
        int x = (int) Math.max(0, Math.min(menuWidth(), getScrollX() - dx));
        scrollTo(x, 0);
    }

    void settle() {
        // Opens only past the halfway point, e.g. with a 120 px menu a scroll of 61 opens and 60
        // closes.
        if (getScrollX() > menuWidth() / 2) open();
        else close();
    }

    /**
     * Drives the swipe of the rows of a RecyclerView: a horizontal drag moves the touched row,
     * touching another row closes the one left open.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * The platform's minimum movement in pixels before a touch counts as a drag.
         */
        private final int touchSlop;
        private SwipeItemLayout current;
        private float downX;
        private float lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    // Only rows that are SwipeItemLayout views count; a touch on anything else
                    // clears current after the open row is closed.
                    SwipeItemLayout touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (current != null && current != touched && current.isOpen()) {
                        current.close();
                    }
                    current = touched;
                    downX = lastX = e.getX();
                    dragging = false;
                    // Down is never intercepted, so taps and vertical scrolls start normally.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Only the horizontal distance from the down point is tested, so a diagonal
                    // move with enough x travel is claimed as well.
                    if (current != null && current.menu() != null && Math.abs(e.getX() - downX) > touchSlop) {
                        dragging = true;
                        // Keeps the RecyclerView's parent views from intercepting the rest of the
                        // gesture.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (current == null || !dragging) return;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moves by the change since the last event. lastX starts at the down x, so the
                    // first step includes the slop distance already travelled.
                    current.dragBy(e.getX() - lastX);
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Ends the drag by snapping the row fully open or closed.
                    current.settle();
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
