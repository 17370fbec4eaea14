/*
 * Validates a community-based house posting form and passes it to HouseSubmitView. The chosen
 * community arrives through onActivityResult and is kept in selectedCommunity, the tab choice is
 * kept in transactionType, and submit combines both with the logged-in user from UserModel. User
 * messages here go through view.showPhotoPath, and onSubmitSuccess shows the success text and then
 * calls hideProgress.
 */
package app.lease.presenter;

import android.app.Activity;
import android.content.Intent;

import app.lease.contract.CommunityPublishPresenter;
import app.lease.view.HouseSubmitView;

import thwy.cust.android.R;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class CommunityPublishPresenterImpl implements CommunityPublishPresenter {

    private HouseSubmitView view;
    private UserModel userModel;

    private String transactionType;//交易类别

    /**
     * Set only by onActivityResult; submit reads its id, so a community must have been picked
     * before a valid submit.
     */
    private CommunityBean selectedCommunity;

    public CommunityPublishPresenterImpl(HouseSubmitView view) {
        this.view = view;
        transactionType = "租售";//默认：小区发布：租售
        userModel = new UserModel();
    }

    @Override
    public void initPage() {

    }

    @Override
    public void onTabSelected(int position) {
        // Position 0 applies the selected colour and left drawable set and the "租售" type; any
        // other position applies the other set and "转让".
        if (position == 0) {
            view.setSubmitType(R.color.white_ff);
            view.setPhotoCount(R.drawable.btn_aika_left_select);

            view.setHouseType(R.color.black_00);
            view.setStep(R.drawable.btn_aika_right_unselect);
            transactionType = "租售";
        } else {
            view.setSubmitType(R.color.black_00);
            view.setPhotoCount(R.drawable.btn_aika_left_unselect);

            view.setHouseType(R.color.white_ff);
            view.setStep(R.drawable.btn_aika_right_select);
            transactionType = "转让";
        }
    }

    @Override
    public void selectCommunity() {
        view.showProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK and data replaces selectedCommunity with the
        // "communityBean" extra, null if absent, and shows its name through showSubmitError when
        // present.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            selectedCommunity = (CommunityBean) data.getSerializableExtra("communityBean");
            if (selectedCommunity != null) {
                view.showSubmitError(selectedCommunity.getCommName());
            }
        }
    }

    @Override
    public void submit(String name, String buildArea, String rent, String address, String mobile, String remark) {
        // Login is checked first; then rent must be non-blank and not the "请选择" placeholder,
        // otherwise "请选择小区" is shown. Inside that branch address, name and mobile are checked in
        // that order, and the first blank one stops the submit.
        UserBean user = userModel.loadUserBean();
        if (user == null) {
            view.showPhotoPath("请先登录");
            return;
        }
        if (!StringUtils.isBlank(rent) && !"请选择".equals(rent)) {
            if (StringUtils.isBlank(address)) {
                view.showPhotoPath("地址不能为空");
                return;
            }
            if (StringUtils.isBlank(name)) {
                view.showPhotoPath("姓名不能空");
                return;
            }
            if (StringUtils.isBlank(mobile)) {
                view.showPhotoPath("联系电话不能为空");
                return;
            }
            // Rent only gates the submit: an empty string goes in its slot, while buildArea and
            // remark pass through unchecked.
            view.submitHouse(selectedCommunity.getId(), user.getId(), transactionType, name, buildArea,
                    "", address, mobile, remark);
        } else {
            view.showPhotoPath("请选择小区");
        }
    }

    @Override
    public void onSubmitSuccess(String msg) {
        view.showPhotoPath("提交成功，请保持电话畅通，经纪人稍后将会联系您");
        view.hideProgress();
    }

    @Override
    public void toSendHistory() {
        view.clearForm();
    }
}
