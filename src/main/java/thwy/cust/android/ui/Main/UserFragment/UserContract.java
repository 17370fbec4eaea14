/*
 * Declares the contract between the user screen and its presenter. The presenter decides what to
 * show or where to go, and calls back into UserView for widget updates, page navigation and data
 * loads. UserView also extends BaseView, and the presenter uses that type's showMsg for short
 * notices. UserFragmentMarker declares no members and is implemented by UserModule.
 */
package thwy.cust.android.ui.Main.UserFragment;

import android.content.Context;
import android.support.annotation.DrawableRes;

import thwy.cust.android.bean.User.HouseUserBean;
import thwy.cust.android.ui.Base.BaseView;

public interface UserContract {

    interface UserView extends BaseView {

        void initTitleBar();

        /**
         * refreshUserInfo supplies the logged-in user's mobile, the selected community's id and
         * the selected house's room id.
         */
        void loadHouseUser(String mobile, String areaId, String lastHouseID);

        void toAbout();

        void toBindHouse();

        void toLogin();

        void toAllWork();

        void toHouseManage();

        void toUserInfo();

        void toNeighbour();

        void toFeedback();

        void toSetting();

        void toVisitor();

        void setNickName(String nickName);

        /**
         * 更新房屋信息
         */
        void setHouseName(String title);

        /**
         * 更新用户角色
         */
        void setUserRole(String role);

        /**
         * The count is passed as text, and the presenter sends "0" when it has no house user.
         */
        void setBindingCount(String count);

        /**
         * Receives the logged-in user's mobile. refreshUserInfo calls this before it checks the
         * selected community or house.
         */
        void loadUserInfo(String phone);

        /**
         * 设置用户头像
         *
         * @param drawableID 资源ID
         */
        void setHeadResource(int drawableID);

        /**
         * The index passes through unchanged from UserPresenter.toMyOrder.
         */
        void toMyOrder(int index);

        /**
         * The presenter's init sets all five arrows to the same gray right-pointing drawable.
         */
        void setFirstArrow(@DrawableRes int titlebackid);

        void setSecondArrow(@DrawableRes int titlebackid);

        void setThirdArrow(@DrawableRes int titlebackid);

        void setFourthArrow(@DrawableRes int titlebackid);

        void setFifthArrow(@DrawableRes int titlebackid);

        void setHeadUrl(String paths);

    }

    interface UserPresenter {

        void init();

        void toAbout();

        void toBindHouse();

        //跟新用户数据
        void refreshUserInfo();

        void toAllWork();

        void toHouseManage();

        //跟新房屋数据
        void setHouseUser(HouseUserBean houseUserBean);

        //更新头像和昵称
        void setUserDetail(String result);

        void toUserInfo();

        void toNeighbour();

        void toFeedback();

        void toSetting();

        void toVisitor();

        void toMyOrder(int index);

        /**
         * 清理个人信息
         */
        void logout(Context context);

    }


    interface UserFragmentMarker {

    }
}
