/*
 * Holds the paging state for the work list and turns view events into requests and list updates.
 * loadList sets the page and an append flag, checks the stored user, community and house, then
 * asks the view to fetch; the view hands the JSON back to onListLoaded, which parses it, decides
 * whether more pages may load, and replaces or appends the list. page and isLoadingMore are shared
 * between the two calls, so onListLoaded relies on the values set by the latest loadList.
 */
package thwy.cust.android.ui.Allwork;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.Allwork.AllWorkBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class AllworkPresenter implements AllworkContract.Presenter {

    private AllworkContract.View2 view;
    private UserModel userModel;
    /**
     * Starts at 1; refresh resets it to 1 and each load-more adds one.
     */
    private int page;
    private int pageSize;
    private boolean isLoadingMore;
    private boolean loading;

    @Inject
    public AllworkPresenter(AllworkContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
        page = 1;
        pageSize = 10;
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initListener();
        view.initRecycleView();
        view.initRefreshView();
    }

    @Override
    public void onItemClick(AllWorkBean workBean) {
        if (workBean == null) return;
        view.toRepairDetailActivity(workBean);
    }

    @Override
    public void refresh() {
        loadList(false);
    }

    @Override
    public void loadList(boolean b) {
        // loading more moves to the next page, otherwise start again from the first one
        if (b){
            page++;
        }else {
            page = 1;
        }
        // true makes onListLoaded append rather than replace.
        isLoadingMore = b;

        UserBean loginBean = userModel.loadUserBean();
        CommunityBean communityBean = userModel.loadCommunity();
        HousesBean housesBean = userModel.loadHousesBean();
        // Each missing item shows a message and closes the screen, and by then the page number has
        // already been changed.
        if (loginBean == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        if (communityBean == null) {
            view.showMsg("请选择小区");
            view.exit();
            return;
        }
        if (housesBean == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        }

        // The request is keyed by the community id and the user id; the house is only checked,
        // never sent.
        view.getAllWorkList(communityBean.getId(), loginBean.getId(),page,pageSize);
    }

    @Override
    public void onListLoaded(String  jsonList, int count) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<AllWorkBean>>(){}.getType();
        List<AllWorkBean> allWorkList = gson.fromJson(jsonList, type);
        // Gson yields null for empty input, so an empty list keeps the size check and the adapter
        // calls working.
        if (allWorkList == null) allWorkList = new ArrayList<>();
        // With pageSize 10, a page of 10 items on page 1 with count 3 enables load-more; 7 items,
        // or page 3 with count 3, disables it.
        if (allWorkList.size() >= pageSize && page < count) {
            view.setCanLoadMore(true);
        }else {
            view.setCanLoadMore(false);
        }
        if (isLoadingMore){
            // The flag is cleared so a later result without a new loadList replaces rather than
            // appends.
            isLoadingMore = false;
            view.addAllWorkList(allWorkList);
        }else {
            view.setAllWorkList(allWorkList);
        }
    }

    @Override
    public void openRepair() {
        view.toRepairActivity();
    }
}
