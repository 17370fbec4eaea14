// Stand-in for the youth Banner library's com.youth.banner.transformer.StackTransformer (not served here),
// written for this project from its callers: the next page waits under the current one, which slides off it.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class StackTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position > 0 && position < 1) {
            // Hold the incoming page in place and let it grow and show as the current one leaves.
            float scale = 0.8f + 0.2f * (1 - position);
            page.setTranslationX(-page.getWidth() * position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1 - position);
        } else {
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setAlpha(1);
        }
    }
}
