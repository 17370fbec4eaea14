/*
 * Pairs the view and presenter interfaces of the building, unit and floor picker.
 */
package thwy.cust.android.ui.SelectHouse;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.SelectHouse.BuildBean;
import thwy.cust.android.bean.SelectHouse.UnitBean;
import thwy.cust.android.ui.Base.BaseView;

public interface SelectHouseContract {

    /**
     * Empty marker interface; SelectHouseModule implements it.
     */
    interface SelectHouseContractMarker {
    }

    interface View2 extends BaseView {
        void initTitleBar();

        void initListener();

        void initListView();

        void exit();

        /**
         * Starts the building request; the presenter calls it last in handleIntent, after the
         * three setup calls.
         */
        void getHouseList(
                String communityId);

        void setReportBuildList(List<BuildBean> buildBeen);

        void setUnitList(List<UnitBean> unitBeen);

        void setFloor(String[] floorArray);

        /**
         * Building and unit are ints, while the floor is passed as a String.
         */
        void toRoomSignSelect(String communityId, int buildSum, int unitSum, String floorSumString);
    }


    interface Presenter {

        void handleIntent(Intent intent);

        /**
         * Receives the raw JSON text of a successful building request.
         */
        void onBuildsLoaded(String object);

        void onBuildSelected(BuildBean build);

        void onUnitSelected(UnitBean unit);

        void onFloorSelected(String buildNum);
    }
}
