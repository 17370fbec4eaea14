/*
 * Caller screen logic. start sets up the view and loads the user, community and house from
 * UserModel. If any of them is missing it exits; otherwise it shows the house label. The cached
 * ids feed every loadVisitorRecords call, JSON replies become CallerBean lists, and an item click
 * opens an invite only for a record that is neither deleted nor past its end time.
 */
package thwy.cust.android.ui.Caller;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.DateUtils;

public class CallerPresenterImpl implements CallerContract.CallerPresenter {

    private CallerContract.CallerView view;

    private UserBean userBean;

    private CommunityBean community;

    private HousesBean houses;

    private UserModel userModel;

    @Inject
    public CallerPresenterImpl(CallerContract.CallerView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initRecycleView();
        view.initListener();

        // These three are read once, here. loadVisitorRecords reuses the fields, so start has to
        // run before any load.
        userBean = userModel.loadUserBean();
        community = userModel.loadCommunity();
        houses = userModel.loadHousesBean();

        // If any of the three is missing, a prompt is shown and the screen closes. The return
        // skips setting the state text.
        if (userBean == null || community == null || houses == null) {
            view.showMsg("请选择房屋");
            view.exit();
            return;
        }

        view.setTvStateText(houses.getCommName() + " " + houses.getRoomName());
    }

    @Override
    public void requestUser() {
        view.toRequestUserActivity();
    }

    @Override
    public void loadVisitorRecords() {
        view.loadVisitorRecord(userBean.getId(), community.getId(), houses.getRoomID());
    }

    @Override
    public void parseRecords(String s) {
        Gson gson = new Gson();
        // Gson gives null for empty input. That case is replaced by an empty list, so the adapter
        // always receives a list.
        List<CallerBean> list = gson.fromJson(s, new TypeToken<List<CallerBean>>() {
        }.getType());

        if (list == null) {
            list = new ArrayList<>();
        }

        view.setVisitorRecordList(list);
    }

    @Override
    public void handleItemClick(CallerBean bean) {
        if(bean == null){
            return;
        }

        // The end date is parsed with the pattern shown. A click is ignored when isDelete equals 1
        // or the current time in millis is greater than endTime; otherwise the invite screen
        // opens.
        long endTime = DateUtils.parseTime(bean.getEndDate(), "yyyy-MM-dd HH:mm:ss");
        if(bean.getIsDelete() == 1 || System.currentTimeMillis() > endTime){
            return;
        }

        view.toInviteActivity(bean);
    }
}
