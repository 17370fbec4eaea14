/*
 * Decides from the launch intent which of two modes the screen shows and fills the view
 * accordingly. With no caller bean, it shows an owner invitation built from the name, state and
 * village extras and a static image. With a caller bean, it shows that visitor's name, end time
 * and a QR code of the visitor id. Save results and shares are relayed to the view. Deleting
 * combines the stored community id with the visitor id from handleIntent, so handleIntent must run
 * first.
 */
package thwy.cust.android.ui.Invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.pritario.httpmodel.HttpApp;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

import util.DateUtils;
import util.StringUtils;

public class InvitePresenter implements InviteContract.Presenter {
    private InviteContract.View2 view;
    private CallerBean callerBean;
    private UserModel userModel;

    @Inject
    public InvitePresenter(InviteContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    /**
     * 处理Intent(初始化)
     *
     * @param intent Intent
     */
    @Override
    public void handleIntent(Intent intent) {
        // Whether this bean is null picks the mode below, and the bean is kept for deleteVisitor.
        callerBean = intent.getParcelableExtra(InviteActivity.param_caller_bean);
        String name = intent.getStringExtra(InviteActivity.param_name);
        String mobile = intent.getStringExtra(InviteActivity.param_mobile);
        int state = intent.getIntExtra(InviteActivity.param_state, 0);
        String village = intent.getStringExtra(InviteActivity.param_village);

        view.initTitBar();
        view.initListener();
        if (callerBean == null) {//业主邀请
            if (StringUtils.isBlank(name)) {
                view.showMsg("数据异常");
                view.exit();
            }
            view.setLlInviteVisible(View.VISIBLE);
            view.setLlVisitorVisible(View.GONE);
            view.setTvSettingVisible(View.GONE);

            view.setTvInviteNameText(name);
            // Only a state of 1 gets the owner or family label. Any other value, including the
            // default 0 for a missing extra, shows the tenant label.
            view.setTvInviteStateText(state == 1 ? "业主.家属" : "租户");
            view.setTvInviteVillage(village);
            view.setTvInviteBottom("扫描二维码，注册" + HttpApp.app().getString(R.string.app_name));
            view.setIvImgSource(R.mipmap.hailiang_app);
        } else {//访客二维码
            view.setLlInviteVisible(View.GONE);
            view.setLlVisitorVisible(View.VISIBLE);
            view.setTvSettingVisible(View.VISIBLE);

            // A visitor sex of 1 maps to the male honorific, and every other value maps to the
            // female one.
            String sex = callerBean.getVisitorSex() == 1 ? "先生" : "女士";
            view.setTvVisitorNameText(callerBean.getVisitorName() + " " + sex);
            // Reformats the end date from a seconds-precision dash form into a Chinese
            // year-month-day form cut to hours and minutes.
            String date = DateUtils.convertFormat(callerBean.getEndDate(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm");
            view.setTvVisitorDateText(date);
            view.setTvInviteVillage(village);

            view.setTvVisitorBottom("请在门岗出示二维码，即可进入");

            // The QR code encodes the visitor's id itself.
            view.setQrCodeContent(callerBean.getId());
        }
    }

    /**
     * 保存二维码返回结果
     *
     * @param isSuccess 是否成功
     */
    @Override
    public void onSaveResult(boolean isSuccess) {
        if (isSuccess) {
            view.showMsg("保存成功");
        } else {
            view.showMsg("保存失败");
        }
    }

    /**
     * 分享到微信
     *
     * @param bitmap bitmap
     */
    @Override
    public void shareToWeChat(Bitmap bitmap) {
        view.weChatShare(bitmap);
    }

    /**
     * 删除访客信息
     */
    @Override
    public void deleteVisitor() {
        // The community comes from the user model. Without one, the user is prompted to pick a
        // community and no request is sent.
        CommunityBean community = userModel.loadCommunity();
        if (community == null) {
            view.showMsg("请选择小区");
            return;
        }
        // callerBean is non-null here in practice, because the button that leads here is visible
        // only in visitor mode.
        view.setVisitorDelete(community.getId(), callerBean.getId());
    }
}
