/*
 * Declares the main screen's contract. MainView lists what the presenter may ask of the activity:
 * page switching, tab icons, navigation, Bluetooth setup and the door-card and QR requests.
 * Presenter lists the events and request results the activity forwards back. MainMarker is an
 * empty interface.
 */
package thwy.cust.android.ui.Main;

import android.support.annotation.DrawableRes;

import java.util.List;

import request.BleApi;

import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.ui.Base.BaseView;

public interface MainContract {
    interface MainMarker {
    }

    interface MainView extends BaseView {
        void initViewPager(); //初始化ViewPager

        void initListener();//初始化控件监听

        void switchView(int position);//切换视图

        void toLoginActivity();//导航至Login

        void toOpenDoorActivity();//导航至开门界面

        void toQrCodeActivity(String qrCode);//导航至二维码

        void checkUpdate();//检查更新

        /**
         * MainActivity's version returns null when the adapter is missing or the control cannot be
         * initialised.
         */
        BleApi initOneKeyControl();//初始化一键控制

        void setStatusBarLightMode(boolean isLight);//设置状态栏

        void getDoorCardList(String mobile, String communityId);//获取开门码列表

        /**
         * In MainActivity the result comes back through Presenter.onQrCodeReceived, or is shown as
         * a message.
         */
        void getVisitorQRCode(String mobile, String communityId, String roomId, String codeId);

        void setTvIndexDrawable(@DrawableRes int drawable);

        void setTvCommunityDrawable(@DrawableRes int drawable);

        void setTvDesignDrawable(@DrawableRes int drawable);

        void setTvUserDrawable(@DrawableRes int drawable);

    }

    interface Presenter {

        void start();

        /**
         * @param position position
         *                 0,index;
         *                 1,community;
         *                 2,design;
         *                 3,user;
         */
        void switchTab(int position);

        void requestVisitorQrCode();

        void oneKeyOpenDoor();

        void openDoor();

        /**
         * MainActivity calls this with null when the door-card request reports failure.
         */
        void showDoorCards(List<OpenBean> beans);

        void loadDoorCards(List<OpenBean> beans);

        void onQrCodeReceived(String qrCode);

        void onResume();
    }
}
