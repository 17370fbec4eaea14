/*
 * Holds a CBLoopViewPager and a dot row pinned 8dp above the bottom center. Page changes are
 * mapped to the real item and passed to IndicatorPageListener. Turning is a self-reposting
 * turnTask. canTurn records that turning was requested, and turning records whether it is
 * currently running. That lets a touch pause turning and lifting the finger resume it. setPages
 * always loops, and it rebuilds the dots when setPageIndicator was called before it.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import adapter.IndexChangeListener;
import adapter.IndicatorPageListener;
import adapter.LoopPagerAdapter;

/**
 * Looping image banner: a pager over the given items with a row of page indicator dots, turning
 * pages by itself while started. Touching the banner pauses the turning until the finger lifts.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    private final CBLoopViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final ArrayList<ImageView> indicators = new ArrayList<>();
    private IndicatorPageListener indicatorListener;
    private List<T> items;
    private int[] indicatorRes;
    private long turningTime;
    private boolean turning;
    private boolean canTurn;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // The task stops reposting once turning is cleared or the adapter is empty. Each run
            // advances one page with the default smooth scroll.
            if (turning && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                postDelayed(turnTask, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CBLoopViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicatorContainer, lp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator listener indexes its dots directly, so it gets the real item index.
                if (indicatorListener != null && !indicators.isEmpty()) {
                    indicatorListener.onPageSelected(viewPager.getRealItem());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> items) {
        this.items = items;
        viewPager.setAdapter(new LoopPagerAdapter<T>(holderCreator, items), true);
        // Dots depend on the item count. Indicator resources given before the pages would have
        // produced zero dots, so the dots are rebuilt here.
        if (indicatorRes != null) {
            setPageIndicator(indicatorRes);
        }
        return this;
    }

    /**
     * One dot per item: indicatorRes[0] for the other pages, indicatorRes[1] for the current one.
     */
    public ConvenientBanner setPageIndicator(int[] indicatorRes) {
        this.indicatorRes = indicatorRes;
        indicatorContainer.removeAllViews();
        indicators.clear();
        // For example, 3 items with real item 0 give dots indicatorRes[1], [0], [0]. indicatorRes
        // needs at least two entries.
        int count = items == null ? 0 : items.size();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(dp(4), 0, dp(4), 0);
            dot.setImageResource(i == viewPager.getRealItem() ? indicatorRes[1] : indicatorRes[0]);
            indicators.add(dot);
            indicatorContainer.addView(dot);
        }
        // Built even with zero dots. onPageSelected skips it while the list is empty.
        indicatorListener = new IndicatorPageListener(indicators, indicatorRes);
        return this;
    }

    public ConvenientBanner startTurning(long autoTurningTime) {
        // Clears any queued task first, so only one turnTask is ever pending.
        if (turning) {
            pauseTurning();
        }
        canTurn = true;
        turning = true;
        turningTime = autoTurningTime;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        // Clearing canTurn keeps a later touch-up from restarting the turning, unlike
        // pauseTurning.
        canTurn = false;
        pauseTurning();
    }

    private void pauseTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    /**
     * Sets how long, in ms, the pager takes to scroll from one page to the next.
     */
    public void setScrollDuration(int duration) {
        try {
            // Reflection replaces ViewPager's private scroller with a FixedScroller that keeps
            // ViewPager's own interpolator. If either field cannot be reached, the stack trace is
            // printed and the default scroller stays.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            field.set(viewPager, new FixedScroller(getContext(), (Interpolator) interpolator.get(null), duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CBLoopViewPager getViewPager() {
        return viewPager;
    }

    public ConvenientBanner setOnItemClickListener(IndexChangeListener onItemClickListener) {
        viewPager.setOnItemClickListener(onItemClickListener);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            if (canTurn) {
                // Restarts with the last interval, so the next turn comes a full interval after
                // the finger lifts.
                startTurning(turningTime);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            if (canTurn) {
                pauseTurning();
            }
        }
        // The event is always dispatched on, so pausing never blocks the pager's own touch
        // handling.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the queued turn, so no page changes run on a detached view.
        removeCallbacks(turnTask);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. For example, 3dp at density 1.5 gives 4.5 + 0.5, which is
        // 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Both startScroll overloads use the fixed duration. Swipe settles and setCurrentItem
     * animations all take the same time, whatever duration ViewPager asks for.
     */
    private static class FixedScroller extends Scroller {
        private final int duration;

        FixedScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
