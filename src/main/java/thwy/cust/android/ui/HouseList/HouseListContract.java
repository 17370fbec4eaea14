/*
 * Contract between the room sign screen and its presenter: View2 lists the calls the presenter
 * makes on the activity, and Presenter lists the calls the activity makes back.
 */
package thwy.cust.android.ui.HouseList;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.SelectHouse.RoomSignBean;
import thwy.cust.android.ui.Base.BaseView;

public interface HouseListContract {
    /**
     * An empty interface that HouseListModule implements; it requires no methods.
     */
    interface Marker{}

    interface View2 extends BaseView {
        void initTitleBar();
        void initListener();
        void initListView();
        void setTvPresenterText(String str);
        void getRoomSign(String commUnityId, int buildSum,
                         int unitSum, String floorSum);
        void setRoomSignList(List<RoomSignBean> list);
        void toUserProvingActivity(String communityID, RoomSignBean roomSignBean);
    }

    interface Presenter {
        void handleIntent(Intent intent);
        void handleRoomSignResponse(String responseString);
        void onRoomSignSelected(RoomSignBean roomSignBean);
    }
}
