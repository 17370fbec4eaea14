/*
 * Two-step contract: createView makes a page's view, then UpdateUI fills it with the data for a
 * position.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one banner page.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
