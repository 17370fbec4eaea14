/*
 * Looks up the back button and title views of the current activity's layout once. It then changes
 * their look and visibility on request.
 */
package thwy.cust.android.app;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Drives the title bar views (iv_back, tv_title) of a screen's layout.
 */
public class TitleBarController implements TitleBarView {

    private final ImageView back;
    private final TextView title;

    public TitleBarController(Activity activity) {
        // findViewById gives null when the layout has no such view, which is why every setter
        // checks for null.
        back = (ImageView) activity.findViewById(R.id.iv_back);
        title = (TextView) activity.findViewById(R.id.tv_title);
    }

    @Override
    public void setBackStyle(int style) {
        if (back != null) {
            // Only style 1 gives the white arrow; every other value gives the black one.
            back.setImageResource(style == 1 ? R.mipmap.title_back_white : R.mipmap.title_back_black);
        }
    }

    @Override
    public void setBackVisible(boolean visible) {
        if (back != null) {
            back.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setTitle(boolean visible, String text) {
        if (title != null) {
            title.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The text is set even when the title is hidden.
            title.setText(text);
        }
    }
}
