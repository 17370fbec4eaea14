/*
 * Lays out three 32dp-wide text cells: minus, count and plus. The count is kept through
 * setBuyCount, which clamps it, shows it, and enables or disables the buttons. Button clicks go
 * through changeBy, which refuses steps out of range and then notifies the listener. Setting the
 * count in code never notifies.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity editor: "-", the count and "+". The count stays between the min and max counts;
 * the listener hears only the changes made with the two buttons.
 */
public class CountEditerView extends LinearLayout {

    public interface OnBuyCountChangeListener {
        void onBuyCountChanged(int count);
    }

    private final TextView minusView;
    private final TextView countView;
    private final TextView addView;
    /**
     * Defaults allow any count from 0 up to Integer.MAX_VALUE.
     */
    private int minCount = 0;
    private int maxCount = Integer.MAX_VALUE;
    private int buyCount;
    private OnBuyCountChangeListener listener;

    public CountEditerView(Context context) {
        this(context, null);
    }

    public CountEditerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int width = (int) (32 * getResources().getDisplayMetrics().density);
        minusView = newCell(context, "-", width);
        // Shows "0" before any setBuyCount, and both buttons start enabled until the first
        // setBuyCount.
        countView = newCell(context, "0", width);
        addView = newCell(context, "+", width);
        minusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBy(-1);
            }
        });
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBy(1);
            }
        });
    }

    private TextView newCell(Context context, String text, int width) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        addView(cell, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        return cell;
    }

    private void changeBy(int delta) {
        int count = buyCount + delta;
        // A step out of range is dropped, not clamped, and no callback fires. For example, count 0
        // with min 0 ignores minus.
        if (count < minCount || count > maxCount) {
            return;
        }
        // The listener hears the count only after the view has been updated.
        setBuyCount(count);
        if (listener != null) {
            listener.onBuyCountChanged(buyCount);
        }
    }

    public void setMinCount(int minCount) {
        // The limit setters do not re-clamp or refresh the shown count. Call setBuyCount after
        // changing them.
        this.minCount = minCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setBuyCount(int count) {
        // Clamps into range. For example, min 1, max 5 and count 9 give 5, and plus is disabled.
        buyCount = Math.max(minCount, Math.min(maxCount, count));
        countView.setText(String.valueOf(buyCount));
        minusView.setEnabled(buyCount > minCount);
        addView.setEnabled(buyCount < maxCount);
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setOnBuyCountChangeListener(OnBuyCountChangeListener listener) {
        this.listener = listener;
    }
}
