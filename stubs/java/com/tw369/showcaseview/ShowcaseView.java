// Stand-in for the tw369 guide library's com.tw369.showcaseview.ShowcaseView (a vendor library, not
// served here), written for this project from its callers: a one-time guide laid over the activity. A
// mask darkens the screen except around the target view; the guide image and the caller's buttons sit on
// it, placed on a 10 x 10 grid of the screen. A guide id, once dismissed, is not shown again.
package com.tw369.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ShowcaseView extends FrameLayout {

    public interface ShowcaseListener {
        void onShown(ShowcaseView view);

        void onDismissed(ShowcaseView view);
    }

    private static final String PREFS = "showcase_guides";

    private final Activity activity;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> placed = new ArrayList<>();
    private final List<float[]> places = new ArrayList<>();
    private String guideId;
    private boolean cancelOnTouchOutside = true;
    private long animationDuration;
    private long animationDelay;
    private View target;
    private int targetShape;
    private ImageView guideImage;
    private ShowcaseListener listener;

    private ShowcaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        maskPaint.setColor(0xCC222222);
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Lays the guide over the activity, unless its guide id was dismissed before or it is already showing. */
    public void show() {
        if (getParent() != null || (guideId != null && prefs().getBoolean(guideId, false))) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (guideImage != null && animationDuration > 0) {
            guideImage.setAlpha(0f);
            guideImage.animate().alpha(1f).setDuration(animationDuration).setStartDelay(animationDelay).start();
        }
        if (listener != null) {
            listener.onShown(this);
        }
    }

    /** Takes the guide away and remembers its guide id as seen. */
    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (guideId != null) {
            prefs().edit().putBoolean(guideId, true).apply();
        }
        if (listener != null) {
            listener.onDismissed(this);
        }
    }

    private void place(View view, int width, int height, float x, float y) {
        addView(view, new LayoutParams(width, height));
        placed.add(view);
        places.add(new float[]{x, y});
    }

    /** Buttons take their content's size, no more than the size their caller gave. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (View v : placed) {
            if (v != guideImage) {
                v.measure(MeasureSpec.makeMeasureSpec(v.getLayoutParams().width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(v.getLayoutParams().height, MeasureSpec.AT_MOST));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = right - left;
        int h = bottom - top;
        for (int i = 0; i < placed.size(); i++) {
            View v = placed.get(i);
            int cx = Math.round(places.get(i)[0] * w / 10f);
            int cy = Math.round(places.get(i)[1] * h / 10f);
            int l = Math.max(0, Math.min(w - v.getMeasuredWidth(), cx - v.getMeasuredWidth() / 2));
            int t = Math.max(0, Math.min(h - v.getMeasuredHeight(), cy - v.getMeasuredHeight() / 2));
            v.layout(l, t, l + v.getMeasuredWidth(), t + v.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (target != null && target.isShown()) {
            int[] self = new int[2];
            int[] at = new int[2];
            getLocationInWindow(self);
            target.getLocationInWindow(at);
            float pad = 6 * getResources().getDisplayMetrics().density;
            RectF hole = new RectF(at[0] - self[0] - pad, at[1] - self[1] - pad,
                    at[0] - self[0] + target.getWidth() + pad, at[1] - self[1] + target.getHeight() + pad);
            if (targetShape == 1) {
                mask.addCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2, Path.Direction.CW);
            } else {
                mask.addRoundRect(hole, pad, pad, Path.Direction.CW);
            }
        }
        canvas.drawPath(mask, maskPaint);
    }

    /** The guide keeps every touch from the screen below; a tap on the mask closes it if so set. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cancelOnTouchOutside && event.getActionMasked() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    public static class Builder {

        private final ShowcaseView view;

        public Builder(Activity activity) {
            view = new ShowcaseView(activity);
        }

        /** Names the guide: once dismissed, a guide of this id is not shown again. */
        public Builder setGuideId(String guideId) {
            view.guideId = guideId;
            return this;
        }

        /** The mask's colour, as "#aarrggbb" or "#rrggbb". */
        public Builder setMaskColor(String color) {
            view.maskPaint.setColor(Color.parseColor(color));
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancel) {
            view.cancelOnTouchOutside = cancel;
            return this;
        }

        /** The guide image fades in over duration ms, after delay ms. */
        public Builder setArrowAnimation(long duration, long delay) {
            view.animationDuration = duration;
            view.animationDelay = delay;
            return this;
        }

        /** The guide has one page here, so the index changes nothing. */
        public Builder setPageIndex(int pageIndex) {
            return this;
        }

        /** The view left clear of the mask: a circle around it for shape 1, a rounded box otherwise. */
        public Builder setTarget(View target, int shape) {
            view.target = target;
            view.targetShape = shape;
            return this;
        }

        /**
         * The guide image, centred at grid point (x, y) (tenths of the screen's width and height) and drawn
         * at scale times its own size. The last flag changes nothing here.
         */
        public Builder setGuideImage(int resId, float x, float y, float scale, boolean flag) {
            ImageView image = new ImageView(view.getContext());
            Drawable d = ContextCompat.getDrawable(view.getContext(), resId);
            image.setImageDrawable(d);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int w = d.getIntrinsicWidth() > 0 ? Math.round(d.getIntrinsicWidth() * scale) : LayoutParams.WRAP_CONTENT;
            int h = d.getIntrinsicHeight() > 0 ? Math.round(d.getIntrinsicHeight() * scale) : LayoutParams.WRAP_CONTENT;
            view.guideImage = image;
            view.place(image, w, h, x, y);
            return this;
        }

        /**
         * A button centred at grid point (x, y), as big as its content and at most width x height pixels, so
         * that buttons placed side by side stay apart on a narrow screen; the caller handles its clicks.
         */
        public Builder addButton(View button, int width, int height, float x, float y) {
            view.place(button, width, height, x, y);
            return this;
        }

        public Builder setListener(ShowcaseListener listener) {
            view.listener = listener;
            return this;
        }

        /** The guide; every call returns the same one, so a later build().dismiss() closes what show() opened. */
        public ShowcaseView build() {
            return view;
        }
    }
}
