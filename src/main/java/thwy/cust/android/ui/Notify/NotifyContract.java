/*
 * Ties the notify screen's view and presenter together: the presenter's start drives the view's
 * two setup calls.
 */
package thwy.cust.android.ui.Notify;

import thwy.cust.android.ui.Base.BaseView;

public interface NotifyContract {

    interface NotifyScope{};

    interface NotifyView extends BaseView {

        /**
         * 初始化titleBar
         */
        void initTitleBar();

        /**
         * 初始化监听器
         */
        void initListener();
    }

    interface Presenter {
        void start();
    }
}
