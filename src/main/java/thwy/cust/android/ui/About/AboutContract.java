/*
 * Pairs the About view's two setup callbacks with a presenter whose init triggers them;
 * ModuleContract is an empty marker.
 */
package thwy.cust.android.ui.About;

import thwy.cust.android.ui.Base.BaseView;

public interface AboutContract {
    interface View2 extends BaseView {
        void initTitleBar();

        void initListener();
    }

    interface Presenter{
        void init();
    }
    interface ModuleContract{}
}
