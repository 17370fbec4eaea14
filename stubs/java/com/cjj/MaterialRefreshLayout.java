// Stand-in for the MaterialRefreshLayout library's com.cjj.MaterialRefreshLayout (not served here), written
// for this project from its callers: a frame around one scrolling view. Pulling the view down past its top
// refreshes, pulling it up past its end loads more (when on); a spinner shows while either runs. The
// scrolling view may sit inside a plain frame, beside its empty-list text.
package com.cjj;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {

    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private final int trigger;
    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private int pull; // 1 pulling down, -1 pulling up, 0 none

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = Math.round(64 * getResources().getDisplayMetrics().density);
        header = spinner(Gravity.TOP);
        footer = spinner(Gravity.BOTTOM);
        setSunStyle(false);
    }

    private ProgressBar spinner(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setIndeterminate(true);
        bar.setVisibility(GONE);
        int size = Math.round(36 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size, gravity | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = lp.bottomMargin = size / 3;
        addView(bar, lp);
        return bar;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /** The sun style draws the spinner orange instead of blue. */
    public void setSunStyle(boolean sunStyle) {
        // Unlike the library, whose sun style swaps in a drawn sun header, this stub only
        // recolours the spinners.
        int color = sunStyle ? Color.rgb(0xFF, 0x98, 0x00) : ContextCompat.getColor(getContext(), R.color.material_blue);
        for (ProgressBar bar : new ProgressBar[]{header, footer}) {
            if (bar.getIndeterminateDrawable() != null) {
                bar.getIndeterminateDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /** Starts a refresh as if the user had pulled down. */
    public void autoRefresh() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    public void finishRefresh() {
        boolean was = refreshing;
        refreshing = false;
        header.setVisibility(GONE);
        if (was && listener != null) {
            listener.onfinish();
        }
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    private void startRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        header.bringToFront();
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        footer.setVisibility(VISIBLE);
        footer.bringToFront();
        if (listener != null) {
            listener.onRefreshLoadMore(this);
        }
    }

    /** The scrolling view this layout wraps: its first child other than the spinners. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** Whether the view, or a shown view it holds (a list beside its empty-list text), can still scroll that way. */
    private static boolean scrolls(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == VISIBLE && scrolls(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A child at the edge it can be pulled from may not keep this layout from watching the drag. */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        View content = content();
        if (content != null && (!scrolls(content, -1) || loadMore && !scrolls(content, 1))) {
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !scrolls(content, -1)) {
                    pull = 1;
                } else if (dy < -touchSlop && loadMore && !scrolls(content, 1)) {
                    pull = -1;
                }
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || pull == 0) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The view follows the finger at half speed, only in the pulled direction.
                content.setTranslationY(pull > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                int direction = pull;
                pull = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= trigger) {
                    if (direction > 0) {
                        startRefresh();
                    } else {
                        startLoadMore();
                    }
                }
                return true;
        }
        return true;
    }
}
