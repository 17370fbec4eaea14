/*
 * Drives room verification. initFromIntent reads the community id, room sign and room id and sets
 * up the screen. submit checks both inputs and asks the view to verify with the stored user's id.
 * onVerified shows the server message and closes the screen. initFromIntent must run before
 * submit, since submit sends the ids it saved.
 */
package thwy.cust.android.ui.UserProving;

import android.content.Intent;

import javax.inject.Inject;

import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.StringUtils;

/**
 * 方法描述：房屋认证Presenter Impl
 */
public class UserProvingPresenterImpl implements UserProvingContract.UserProvingPresenter {

    private UserProvingContract.UserProvingView view;
    private UserModel userModel;

    /**
     * 小区id
     */
    private String communityId;
    private String roomSign;
    private String roomId;

    @Inject
    public UserProvingPresenterImpl(UserProvingContract.UserProvingView view, UserModel model) {
        this.view = view;
        this.userModel = model;
    }


    @Override
    public void initFromIntent(Intent intent) {
        communityId = intent.getStringExtra(UserProvingActivity.CommunityId);
        roomSign = intent.getStringExtra(UserProvingActivity.RoomSign);
        roomId = intent.getStringExtra(UserProvingActivity.RoomID);
        // The error path runs only when all three extras are blank. With any one of them present,
        // setup continues.
        if (StringUtils.isBlank(communityId) && StringUtils.isBlank(roomSign) && StringUtils.isBlank(roomId) && userModel != null) {
            view.showMsg("参数错误");
            return;
        }

        view.initTitleBar();

        view.initListener();

        view.tvHousesText("当前房屋: " + roomSign);
    }

    @Override
    public void submit(String ownerName, String idCard) {
        if (StringUtils.isBlank(ownerName)) {
            view.showMsg("请填写业主姓名");
            return;
        }
        if (StringUtils.isBlank(idCard)) {
            view.showMsg("请填写业主身份证号码");
            return;
        }

        // The user id comes from UserModel at submit time, not from the intent.
        UserBean userBean = userModel.loadUserBean();

        // With no stored user, submit stops without showing a message.
        if (userBean == null) return;

        view.verifyRoomInfo(communityId, roomId, ownerName, idCard, userBean.getId());
    }

    @Override
    public void onVerified(String message) {
        view.showMsg(message);
        view.exit();
    }
}
