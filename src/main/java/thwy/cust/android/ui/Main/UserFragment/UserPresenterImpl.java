/*
 * Drives the user screen. It reads the stored user, community and house from UserModel, turns them
 * into title, role and count updates on UserView, and gates navigation on login state or role. The
 * userRole field holds state across calls: it starts as guest, setHouseUser changes it, and
 * toHouseManage reads it to allow house management only for owners. refreshUserInfo starts the
 * view's loads, and setHouseUser and setUserDetail accept the house-user bean and the raw profile
 * JSON.
 */
package thwy.cust.android.ui.Main.UserFragment;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.reflect.TypeToken;
import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.app.AppPreferences;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.User.HouseUserBean;
import thwy.cust.android.bean.User.UserDetailBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class UserPresenterImpl implements UserContract.UserPresenter {

    /**
     * Display text of the current role. Only "业主" (owner) lets toHouseManage continue.
     */
    private String userRole;

    private UserContract.UserView view;

    private UserModel userModel;

    @Inject
    public UserPresenterImpl(UserContract.UserView view, UserModel model) {
        this.view = view;
        this.userModel = model;
        // Starts as guest, so toHouseManage refuses until setHouseUser reports an owner.
        userRole = "游客";
    }


    @Override
    public void init() {
        // init only prepares the title bar and the arrows. User data arrives through
        // refreshUserInfo.
        view.initTitleBar();
        view.setFirstArrow(R.mipmap.title_back_gray_right);
        view.setSecondArrow(R.mipmap.title_back_gray_right);
        view.setThirdArrow(R.mipmap.title_back_gray_right);
        view.setFourthArrow(R.mipmap.title_back_gray_right);
        view.setFifthArrow(R.mipmap.title_back_gray_right);
    }

    @Override
    public void refreshUserInfo() {
        UserBean userBean = userModel.loadUserBean();
        if (userBean == null) {
            //用户没有登录，不需要刷新用户信息
            return;
        }
        // Runs for any logged-in user, even when the community lookup below returns null and the
        // method stops.
        view.loadUserInfo(userBean.getMobile());
        CommunityBean currentSelectArea = userModel.loadCommunity();
        HousesBean currentSelectHouse = userModel.loadHousesBean();

        if (currentSelectArea == null) {//选择社区出现问题
            return;
        }
        // With a house selected, the title is "community room", e.g. "Park 3-101". If the
        // community name is blank, the title is the room name alone, or empty text when that is
        // blank too.
        if (currentSelectHouse != null) {
            if (currentSelectArea.getCommName() != null && !StringUtils.isBlank(currentSelectArea.getCommName())) {
                view.setHouseName(currentSelectArea.getCommName() + " " + currentSelectHouse.getRoomName());
            } else {
                if (currentSelectHouse.getRoomName() == null || StringUtils.isBlank(currentSelectHouse.getRoomName())) {
                    view.setHouseName("");
                } else {
                    view.setHouseName(currentSelectHouse.getRoomName());
                }
            }
            // The role is loaded only when a house is selected. Without one, setHouseUser(null)
            // resets the role to guest with a count of "0".
            view.loadHouseUser(userBean.getMobile(), currentSelectArea.getId(), currentSelectHouse.getRoomID());
        } else {
            if (currentSelectArea.getCommName() != null && !StringUtils.isBlank(currentSelectArea.getCommName())) {
                view.setHouseName(currentSelectArea.getCommName());
            } else {
                view.setHouseName("");
            }
            setHouseUser(null);
        }
    }

    @Override
    public void toAllWork() {
        view.toAllWork();
    }

    @Override
    public void toHouseManage() {
        // Compares against the owner text set in setHouseUser. Any other role, including the
        // starting guest, gets the notice instead.
        if (userRole.equals("业主")) {
            view.toHouseManage();
        } else {
            view.showMsg("你不是此房屋业主");
        }
    }


    @Override
    public void setHouseUser(HouseUserBean houseUserBean) {
        // The flags are checked in the order owner, family member, tenant, so a bean with several
        // positive flags takes the first match. If no flag is positive, the role is unknown.
        if (houseUserBean != null) {
            if (houseUserBean.getIsCust() > 0) {
                userRole = "业主";
            } else if (houseUserBean.getIsHousehold() > 0) {
                userRole = "家属";
            } else if (houseUserBean.getIsTenant() > 0) {
                userRole = "租户";
            } else {
                userRole = "未知";
            }
            view.setUserRole(userRole);
            view.setBindingCount(houseUserBean.getBindingCount());
        } else {
            userRole = "游客";
            view.setBindingCount("0");
        }
        view.setUserRole(userRole);
    }

    @Override
    public void setUserDetail(String result) {
        Gson gson = new Gson();
        // Gson returns null for null or empty input, which becomes an empty list, so nothing is
        // updated. Malformed JSON throws.
        List<UserDetailBean> list = gson.fromJson(result, new TypeToken<List<UserDetailBean>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() > 0) {
            UserDetailBean detailBean = list.get(0);
            // A blank picture falls back to the built-in head drawable; otherwise the URL is
            // passed to the view.
            if (StringUtils.isBlank(detailBean.getUserPic())){
                view.setHeadResource(R.mipmap.my_head);
            }else {
                view.setHeadUrl(detailBean.getUserPic());
            }
            view.setNickName(detailBean.getNickName());
        }
    }

    @Override
    public void toUserInfo() {
        view.toUserInfo();
    }

    @Override
    public void toNeighbour() {
        view.toNeighbour();
    }

    @Override
    public void toFeedback() {
        if (userModel.loadUserBean() == null) {
            view.toLogin();
        } else {
            view.toFeedback();
        }
    }

    @Override
    public void toSetting() {
        // Settings need both a login and a selected house. Login is checked first, so a logged-out
        // user always goes to login.
        UserBean userBean = userModel.loadUserBean();
        HousesBean currentSelectHouse = userModel.loadHousesBean();
        if (userBean == null) {
            view.toLogin();
        } else {
            if (currentSelectHouse == null) {
                view.showMsg("请先绑定房屋!");
            } else {
                view.toSetting();
            }
        }
    }

    @Override
    public void toMyOrder(int index) {
        if (userModel.loadUserBean() == null) {
            view.toLogin();
        } else {
            view.toMyOrder(index);
        }
    }

    @Override
    public void toVisitor() {
        if (userModel.loadUserBean() == null) {
            view.toLogin();
        } else {
            view.toVisitor();
        }
    }

    @Override
    public void toAbout() {
        view.toAbout();
    }

    @Override
    public void toBindHouse() {
        view.toBindHouse();
    }

    @Override
    public void logout(Context context) {
        //删除用户
        UserBean user = userModel.loadUserBean();
        // The mobile is saved to preferences before deleteAllUser clears the user records, so it
        // remains available afterwards.
        if (user != null){
            AppPreferences.getInstance().setMobile(context,user.getMobile());
        }
        userModel.deleteAllUser();
        view.toLogin();
    }

}
