/*
 * Presenter for the room sign screen. handleIntent reads the floor from the intent and, when the
 * values are valid, sets up the view and asks it to load rooms; handleRoomSignResponse parses the
 * room JSON into the list; onRoomSignSelected forwards a pick together with the stored community
 * id. handleIntent must run first, since it sets communityId.
 */
package thwy.cust.android.ui.HouseList;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.SelectHouse.RoomSignBean;
import util.StringUtils;

public class HouseListPresenter implements HouseListContract.Presenter{
    private HouseListContract.View2 view;
    /**
     * Filled by handleIntent; buildSum and unitSum stay 0 when their extras are absent.
     */
    private String communityId;
    private int buildSum, unitSum;
    private String floorSum;

    @Inject
    public HouseListPresenter(HouseListContract.View2 view){
        this.view = view;
    }

    @Override
    public void handleIntent(Intent intent){
        communityId = intent.getStringExtra(HouseListActivity.CommUnityId);
        buildSum = intent.getIntExtra(HouseListActivity.BuildSum, 0);
        unitSum = intent.getIntExtra(HouseListActivity.UnitSum, 0);
        floorSum = intent.getStringExtra(HouseListActivity.FloorSum);

        // A missing community id or floor is an error. Otherwise setup
        // continues, with absent ints read as 0.
        if(StringUtils.isBlank(communityId)
                || StringUtils.isBlank(floorSum) ){
            // Returns before any view setup, so the title, the list and the room request are all
            // skipped.
            view.showMsg("参数错误");
            return;
        }

        view.initTitleBar();
        view.initListener();
        view.initListView();
        // For example, buildSum 1, unitSum 2 and floorSum "3" give "当前楼栋：1栋2单元3层".
        view.setTvPresenterText("当前楼栋："+buildSum + "栋" + unitSum +"单元" + floorSum + "层");
        view.getRoomSign(communityId, buildSum, unitSum, floorSum);
    }

    @Override
    public void handleRoomSignResponse(String stringList) {
        Gson gson = new Gson();
        // Null from Gson, as for empty JSON, becomes an empty list, so the adapter is always given
        // a list.
        List<RoomSignBean> list = gson.fromJson(stringList, new TypeToken<List<RoomSignBean>>(){}.getType());
        List<RoomSignBean> response = null;
        if (list == null) {
            response = new ArrayList<>();
        } else {
            response = list;
        }

        view.setRoomSignList(response);
    }

    @Override
    public void onRoomSignSelected(RoomSignBean roomSignBean) {
        // A null pick is dropped without a message.
        if(roomSignBean == null){
            return;
        }
        view.toUserProvingActivity(communityId, roomSignBean);
    }
}
