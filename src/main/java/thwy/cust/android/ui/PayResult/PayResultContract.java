/*
 * Groups the pay result roles. The presenter's single entry point takes the launching intent, and
 * the View2 methods are the callbacks it makes to draw the screen. ModuleContract has no members.
 */
package thwy.cust.android.ui.PayResult;

import android.content.Intent;

import thwy.cust.android.ui.Base.BaseView;

/**
 * ================================================
 * <p>
 * 支付结果
 */
public interface PayResultContract
{

    interface ModuleContract
    {

    }

    interface View2
            extends BaseView
    {

        void initTitleBar();

        void initListener();

        void setTvTelText(String tel);

        void showResultView(int result);

        void showResultTime(String dateStr);

        void setTvTipsText(int result);

        void setTvResultTextColor(boolean isSuccess);

        void setTvResultText(String msg);
    }

    interface Presenter
    {
        void handleIntent(Intent intent);
    }
}
