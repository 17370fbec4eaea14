/*
 * Shows one ellipsized line taken from a list of tips. While it is attached and holds two or more
 * tips, it moves to the next tip every three seconds with a slide-up animation. The step is a
 * Runnable that reposts itself on the view's message queue. setTipList and attaching restart it
 * and detaching removes it, so at most one chain runs. current indexes tips and is what a tap
 * reports.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line tip that cycles through a list, sliding the next tip in from below every few seconds.
 * A tap hands the tip on show to the callback.
 */
public class LooperTextView extends FrameLayout {

    public interface CallBack {
        void onclick(String content);
    }

    /**
     * Delay in milliseconds between tips; the 400 ms slide fits inside it.
     */
    private static final long INTERVAL = 3000;

    private final TextView tipText;
    private List<String> tips = new ArrayList<>();
    private int current;
    private CallBack callBack;

    private final Runnable nextTip = new Runnable() {
        @Override
        public void run() {
            // With one tip or none the chain stops here and is not reposted.
            if (tips.size() > 1) {
                // Wraps around, e.g. with three tips the index runs 0, 1, 2, then back to 0.
                current = (current + 1) % tips.size();
                tipText.setText(tips.get(current));
                // Slides from one own height below (y fraction 1) up into place (0), with x
                // unchanged.
                Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
                in.setDuration(400);
                tipText.startAnimation(in);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public LooperTextView(Context context) {
        this(context, null);
    }

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipText = new TextView(context);
        tipText.setSingleLine(true);
        tipText.setEllipsize(TextUtils.TruncateAt.END);
        tipText.setGravity(Gravity.CENTER_VERTICAL);
        tipText.setTextColor(Color.DKGRAY);
        addView(tipText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check covers an empty list, where current stays 0 and there is no tip
                // to report.
                if (callBack != null && current < tips.size()) {
                    callBack.onclick(tips.get(current));
                }
            }
        });
    }

    /**
     * Replaces the tips and starts again from the first one.
     */
    public void setTipList(List<String> list) {
        // Removing the posted step first keeps a second chain from running next to the old one.
        removeCallbacks(nextTip);
        // The caller's list is kept as given, not copied.
        tips = list != null ? list : new ArrayList<String>();
        current = 0;
        tipText.setText(tips.isEmpty() ? "" : tips.get(0));
        if (tips.size() > 1) {
            postDelayed(nextTip, INTERVAL);
        }
    }

    public void initCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without this removal, a step already posted by setTipList before attaching would run
        // alongside the new one.
        removeCallbacks(nextTip);
        if (tips.size() > 1) {
            postDelayed(nextTip, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the chain so a detached view posts nothing more.
        removeCallbacks(nextTip);
    }
}
