/*
 * Keeps a row of indicator images in step with a ViewPager and passes every page event on to an
 * optional second listener.
 */
package adapter;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.util.ArrayList;

public class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    private ArrayList<ImageView> indicators;
    /**
     * Slot 0 holds the image for unselected indicators and slot 1 the image for the selected one.
     */
    private int[] indicatorRes;
    private ViewPager.OnPageChangeListener listener;

    public IndicatorPageListener(ArrayList<ImageView> indicators, int[] indicatorRes) {
        this.indicators = indicators;
        this.indicatorRes = indicatorRes;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        if (listener != null) {
            listener.onPageScrollStateChanged(arg0);
        }
    }

    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {
        if (listener != null) {
            listener.onPageScrolled(position, arg1, arg2);
        }
    }

    @Override
    public void onPageSelected(int index) {
        for (int i = 0; i < indicators.size(); i++) {
            // index must be a valid position in indicators. The selected indicator gets slot 1 and
            // every other one gets slot 0.
            indicators.get(index).setImageResource(indicatorRes[1]);
            if (index != i) {
                indicators.get(i).setImageResource(indicatorRes[0]);
            }
        }
        // Forwarding happens after the indicators change, so the wrapped listener already sees the
        // new state.
        if (listener != null) {
            listener.onPageSelected(index);
        }
    }

    /**
     * Passing null means page events only update the indicators.
     */
    public void setListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

}
