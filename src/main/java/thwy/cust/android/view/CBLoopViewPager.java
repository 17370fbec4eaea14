/*
 * Wires a LoopPagerAdapter in both directions (setLoop, setPager) before giving it to ViewPager,
 * then jumps to the start page without animation. The real index comes from the adapter's
 * getRealPosition. The touch handler treats a short horizontal move as a tap and reports that real
 * index.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import adapter.IndexChangeListener;
import adapter.LoopPagerAdapter;

/**
 * The pager of a ConvenientBanner. With looping on it starts one round in, so it can be swiped
 * both ways, and a tap reports the real index of the page tapped.
 */
public class CBLoopViewPager extends android.support.v4.view.ViewPager {

    private LoopPagerAdapter<?> loopAdapter;
    private boolean canLoop = true;
    private IndexChangeListener onItemClickListener;
    private float downX;
    private final int touchSlop;

    public CBLoopViewPager(Context context) {
        this(context, null);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(LoopPagerAdapter<?> adapter, boolean canLoop) {
        this.loopAdapter = adapter;
        this.canLoop = canLoop;
        // Configured before super.setAdapter, so the pager reads the page count with looping
        // already applied.
        adapter.setLoop(canLoop);
        adapter.setPager(this);
        super.setAdapter(adapter);
        setCurrentItem(getFristItem(), false);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // A LoopPagerAdapter set through the plain method still goes the looping way, with the
        // current canLoop flag, which is true by default.
        if (adapter instanceof LoopPagerAdapter) {
            setAdapter((LoopPagerAdapter<?>) adapter, canLoop);
        } else {
            super.setAdapter(adapter);
        }
    }

    /**
     * The page a looping pager starts on: the first item of the second round.
     */
    public int getFristItem() {
        // For example, with 5 items looping starts on page 5. Without looping, or without an
        // adapter, it starts on page 0.
        return canLoop && loopAdapter != null ? loopAdapter.getDataSize() : 0;
    }

    /**
     * The page of the last item of the first round.
     */
    public int getLastItem() {
        // 5 items give 4. With no items it gives -1.
        return loopAdapter == null ? 0 : loopAdapter.getDataSize() - 1;
    }

    public int getRealItem() {
        return loopAdapter == null ? 0 : loopAdapter.getRealPosition(getCurrentItem());
    }

    public void setOnItemClickListener(IndexChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onItemClickListener != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap is a down and an up that are less than the touch slop apart
                    // horizontally. A swipe does not report a tap.
                    if (Math.abs(downX - ev.getX()) < touchSlop) {
                        onItemClickListener.onIndexChanged(getRealItem());
                    }
                    break;
                default:
                    break;
            }
        }
        // Always passed on, so swiping still works while taps are being reported.
        return super.onTouchEvent(ev);
    }
}
