/*
 * Pairs the presenter and view interfaces of the house screen. The presenter takes user actions
 * and raw server responses (house list, community info, delete result); the view offers UI setup,
 * three request methods whose results come back through those handlers, list display, navigation
 * to house selection, and the default-house dialog.
 */
package thwy.cust.android.ui.House;

import java.util.List;

import thwy.cust.android.bean.House.HouseBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.ui.Base.BaseView;

public interface HouseContract {

    /**
     * Has no members; HouseModule implements it.
     */
    interface Marker {}

    interface Presenter {
        void start();

        void handleHouseList(String response);

        void onItemClick(HousesBean item);

        /**
         * Receives the house together with the response so the looked-up community can be matched
         * to that house.
         */
        void handleCommunity(HousesBean houses, String response);

        void reload();

        void handleDeleteResult(String response);

        void deleteHouse(HousesBean houses);

        void addHouse();

        void setDefaultHouse(HousesBean housesBean);
    }

    interface View2 extends BaseView {
        void initTitleBar();

        void initListener();

        void initRecyclerView();

        /**
         * Sends the bound-house request; the success result returns through
         * Presenter.handleHouseList.
         */
        void initHouse(String userId, String community, String houseId);

        void setList(List<HouseBean> houseFloorList);

        void toselectHouse();

        void getHouseCommunity(HousesBean houses);

        /**
         * Takes the relation id rather than the house bean; the success result returns through
         * Presenter.handleDeleteResult.
         */
        void delete(String relationId);

        void showDialog(HousesBean itemBean);
    }
}
