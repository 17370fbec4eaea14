/*
 * Draws the letters in equal-height cells and maps a touch's y position to a cell. choose holds
 * the cell under the finger, drawn in blue, and is -1 when no cell is touched. The listener fires
 * only when the finger enters a new cell. Lifting or cancelling clears the highlight and hides the
 * optional hint view. setLetters resets the selection and redraws.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical strip of index letters. Touching a letter reports it to the listener and shows it in
 * the hint text view while the finger is down.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private List<String> letters = new ArrayList<>();
    /**
     * -1 matches no index, so onDraw highlights nothing.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textDialog;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 sp converted to pixels, so the letters follow the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        this.letters = letters == null ? new ArrayList<String>() : letters;
        choose = -1;
        invalidate();
    }

    public List<String> getLetters() {
        return letters;
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) return;
        // Each letter gets height/size pixels, e.g. 540 px with 27 letters gives 20 px cells.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            // The baseline sits at the cell's middle plus half the text size, which roughly
            // centres each glyph in its cell.
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2f + paint.getTextSize() / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters it returns false, so the touch is not consumed here.
        if (letters.isEmpty()) return false;
        // Uses the same cell arithmetic as onDraw: y 65 on a 540 px bar with 27 letters gives 65 /
        // 540 × 27 = 3.25, so index 3. A finger dragged above or below the bar gives an index out
        // of range.
        int index = (int) (event.getY() / getHeight() * letters.size());
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) textDialog.setVisibility(View.INVISIBLE);
            invalidate();
            return true;
        }
        // Out-of-range indices are ignored but the event is still kept. Further moves within the
        // same cell don't fire the listener again.
        if (index != choose && index >= 0 && index < letters.size()) {
            choose = index;
            if (listener != null) listener.onTouchingLetterChanged(letters.get(index));
            if (textDialog != null) {
                textDialog.setText(letters.get(index));
                textDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Always returns true so the bar keeps receiving the rest of the gesture.
        return true;
    }
}
