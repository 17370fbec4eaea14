/*
 * Turns the launching intent's integer type into what the pay result screen shows. handleIntent is
 * the single entry point. It sets up the title bar and back button and fills in the community
 * phone if one is stored. It then passes the type to the view for the picture and tips, and picks
 * the result text and color.
 */
package thwy.cust.android.ui.PayResult;

import android.content.Intent;

import javax.inject.Inject;

import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

import util.DateUtils;

public class PayResultPresenter
        implements PayResultContract.Presenter
{
    private UserModel                userModel;
    private PayResultContract.View2 view;

    private int resultType;

    @Inject public PayResultPresenter(PayResultContract.View2 view,
                                      UserModel userModel)
    {
        this.view = view;
        this.userModel = userModel;
    }

    @Override public void handleIntent(Intent intent)
    {
        view.initTitleBar();
        view.initListener();
        CommunityBean communityBean = userModel.loadCommunity();
        // With no stored community the phone line is left untouched.
        if (communityBean != null)
        {
            view.setTvTelText(communityBean.getTel());
        }
        // A missing extra gives 0, which matches no case below, so the result text and color stay
        // unset and the tips are empty.
        resultType = intent.getIntExtra("type", 0);
        view.showResultView(resultType);
        // The time shown is when this screen opened, not a time carried in the intent.
        view.showResultTime(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        view.setTvTipsText(resultType);
        // Only type 1 gets the success color. Types 2 to 7 all show red text.
        switch (resultType)
        {
            case 1:
                view.setTvResultTextColor(true);
                view.setTvResultText("支付成功");
                break;
            case 2:
                view.setTvResultTextColor(false);
                view.setTvResultText("支付待确认");
                break;
            case 3:
                view.setTvResultTextColor(false);
                view.setTvResultText("支付失败");
                break;
            case 4:
                view.setTvResultTextColor(false);
                view.setTvResultText("账单锁定");
                break;
            case 5:
                view.setTvResultTextColor(false);
                view.setTvResultText("支付错误");
                break;
            case 6:
                view.setTvResultTextColor(false);
                view.setTvResultText("支付取消");
                break;
            case 7:
                view.setTvResultTextColor(false);
                view.setTvResultText("交易已存在");
                break;
        }
    }
}
