/*
 * Validates a city-based house posting form and hands it to SendHouseView for sending.
 * onTabSelected restyles the two tab buttons and stores the trade type that submit later passes
 * on, and onActivityResult fills in the city picked on another screen. submit reads the current
 * community and the logged-in user from UserModel, and onSubmitSuccess shows a fixed message and
 * closes the screen.
 */
package app.lease.presenter;

import android.app.Activity;
import android.content.Intent;

import app.lease.contract.CityPublishPresenter;
import app.lease.view.SendHouseView;

import thwy.cust.android.R;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class CityPublishPresenterImpl implements CityPublishPresenter {
    private SendHouseView view;
    private UserModel userModel;

    /**
     * Passed unchanged to view.send; it starts as "租售", so a submit before any tab tap uses the
     * first tab's type.
     */
    private String transactionType;//交易类别

    public CityPublishPresenterImpl(SendHouseView view) {
        this.view = view;
        transactionType = "租售";//默认：城市发布：租售
        userModel = new UserModel();
    }

    @Override
    public void initPage() {
        view.initTitleBar();
    }

    @Override
    public void onTabSelected(int position) {
        // Index 0 highlights the left button and sets "租售"; any other index highlights the right
        // one and sets "转让".
        if (position == 0) {
            view.setTvRentTextColor(R.color.white_ff);
            view.setTvRentBackground(R.drawable.btn_aika_left_select);

            view.setTvBuyTextColor(R.color.black_00);
            view.setTvBuyBackground(R.drawable.btn_aika_right_unselect);
            transactionType = "租售";
        } else {
            view.setTvRentTextColor(R.color.black_00);
            view.setTvRentBackground(R.drawable.btn_aika_left_unselect);

            view.setTvBuyTextColor(R.color.white_ff);
            view.setTvBuyBackground(R.drawable.btn_aika_right_select);
            transactionType = "转让";
        }
    }

    @Override
    public void selectCity() {
        view.selectCity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1 with data is used; a blank "City" extra
        // leaves the shown city unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("City");
            if (!StringUtils.isBlank(city)) {
                view.setTvCity(city);
            }
        }
    }

    @Override
    public void submit(String name, String buildArea, String rent, String address, String mobile) {
        // Checks run in order name, city (passed as rent), mobile, stored community, logged-in
        // user; the first failure shows its message and nothing is sent. The placeholder "请选择"
        // counts as no city chosen, while buildArea and address are never checked and may be
        // blank.
        if (StringUtils.isBlank(name)) {
            view.showMsg("姓名不能空");
            return;
        }
        if (StringUtils.isBlank(rent) || "请选择".equals(rent)) {
            view.showMsg("请选择所在城市");
            return;
        }
        if (StringUtils.isBlank(mobile)) {
            view.showMsg("联系电话不能为空");
            return;
        }

        CommunityBean community = userModel.loadCommunity();
        if (community == null) {
            view.showMsg("当前小区为空");
            return;
        }

        UserBean user = userModel.loadUserBean();
        if (user == null) {
            view.showMsg("请先登录");
            return;
        }
        //rent为城市
        view.send(community.getId(), user.getId(), transactionType, name, buildArea, rent, address, mobile);
    }

    @Override
    public void onSubmitSuccess(String msg) {
        view.showMsg("提交成功，请保持电话畅通，经纪人稍后将会联系您");
        view.exit();
    }

    @Override
    public void toSendHistory() {
        view.toSendHistory();
    }
}
