/*
 * Cascades the choice of building, unit and floor. Loading the buildings selects the first
 * building, which fills the units and selects the first unit, which fills the floors. buildNum and
 * unitNum record the latest choices. A floor pick sends them, with communityId and the floor, to
 * toRoomSignSelect. A blank community id in the intent shows an error and exits before any setup.
 */
package thwy.cust.android.ui.SelectHouse;

import android.content.Intent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.reflect.TypeToken;
import thwy.cust.android.bean.SelectHouse.BuildBean;
import thwy.cust.android.bean.SelectHouse.UnitBean;
import util.StringUtils;

public class SelectHousePresenter implements SelectHouseContract.Presenter {

    private String communityId;
    private SelectHouseContract.View2 view;
    /**
     * Both stay 0 until a building or unit is selected.
     */
    private int buildNum;
    private int unitNum;
    private String floor;

    @Inject
    public SelectHousePresenter(SelectHouseContract.View2 view) {
        this.view = view;
    }


    @Override
    public void handleIntent(Intent intent) {
        communityId = intent.getStringExtra(SelectHouseActivity.CommunityId);
        if (StringUtils.isBlank(communityId)) {
            view.showMsg("参数错误");
            view.exit();
            return;
        }
        view.initTitleBar();
        view.initListener();
        view.initListView();
        view.getHouseList(communityId);

    }

    @Override
    public void onBuildsLoaded(String listJson) {
        List<BuildBean> buildBeens = new Gson()
                .fromJson(listJson, new TypeToken<List<BuildBean>>() {}.getType());
        if (buildBeens == null) buildBeens = new ArrayList<>();
        view.setReportBuildList(buildBeens);
        // With an empty list nothing is selected, so the unit and floor lists keep whatever they
        // held before.
        onBuildSelected(buildBeens.size() > 0 ? buildBeens.get(0) : null);
    }

    @Override
    public void onBuildSelected(BuildBean build) {
        if (build == null) return;
        this.buildNum = build.getBuildSNum();
        List<UnitBean> unitBeens = build.getUnit();
        if (unitBeens == null) unitBeens = new ArrayList<>();
        view.setUnitList(unitBeens);
        // A building without units clears the floors here, because onUnitSelected(null) returns
        // without touching them.
        if (unitBeens.isEmpty()) view.setFloor(new String[]{});
        onUnitSelected(unitBeens.size() > 0 ? unitBeens.get(0) : null);
    }

    @Override
    public void onUnitSelected(UnitBean unitBean) {
        if (unitBean == null) return;
        unitNum = unitBean.getUnitSNum();
        String[] floorList = unitBean.getFloors();
        if (floorList == null) floorList = new String[]{};
        view.setFloor(floorList);
    }

    @Override
    public void onFloorSelected(String floor) {
        this.floor = floor;
        // No check is made that a building or unit was chosen, so the defaults of 0 can be sent.
        view.toRoomSignSelect(communityId, buildNum, unitNum, this.floor);
    }
}
