/*
 * Runs the parcel list screen. start sets up the view and loads page one, and refresh and loadMore
 * set the page and reload through the view's getExpressList. Parsed results replace or extend the
 * kept list depending on loadingMore. User and community are reread from UserModel on every load,
 * and if either is missing the screen shows a message and closes. A receive sends the community,
 * the parcel and the user's mobile number, and success reloads from page one.
 */
package thwy.cust.android.ui.Parcel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.reflect.TypeToken;

import thwy.cust.android.bean.Parcel.ParcelBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ParcelPresenter implements ParcelContract.Presenter {
    private ParcelContract.View2 view;
    private UserModel userModel;
    private CommunityBean community;
    private UserBean user;

    private int position;//列表中的当前位置

    /**
     * Mirrors the adapter's contents: replaced on a fresh load, extended on load-more.
     */
    private List<ParcelBean> parcels;
    private int page;
    private int pageSize;
    private boolean loadingMore;
    private boolean started;

    @Inject
    public ParcelPresenter(ParcelContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
        page = 1;
        pageSize = 10;
        loadingMore = false;
        started = false;
        parcels = new ArrayList<>();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initRecycleView();
        view.initListener();
        view.initMaterRefresh();
        loadExpressList();
    }

    @Override
    public void handleExpressList(String result) {
        Gson gson = new Gson();
        List<ParcelBean> temp = gson.fromJson(result, new TypeToken<List<ParcelBean>>() {
        }.getType());
        // A null parse result becomes an empty list, so the view never gets null.
        if (temp == null)
            temp = new ArrayList<>();
        if (!loadingMore) {
            view.setList(temp);
            parcels.clear();
            parcels.addAll(temp);
        } else {
            view.addList(temp);
            parcels.addAll(temp);
        }
    }

    @Override
    public void receiveExpress(ParcelBean parcel, int position) {
        // community is set only by loadExpressList, so a tap before any load is ignored without a
        // message.
        if (community == null || parcel == null) {
            return;
        }
        if (user == null) {
            view.showMsg("登录失效，请从新登录");
            return;
        }
        this.position = position;
        view.getReceiveExpress(community.getId(), parcel.getEMSID(), user.getMobile());
    }

    @Override
    public void handleReceiveResult(String result) {
        // The result text is not inspected, and any successful receive reloads the list from its
        // first page.
        refresh();
    }


    @Override
    public void refresh() {
        page = 1;
        loadingMore = false;
        loadExpressList();
    }

    @Override
    public void loadMore() {
        // For example, after page 1 this requests page 2 with 10 items per page, and the results
        // are appended.
        page++;
        loadingMore = true;
        loadExpressList();
    }

    private void loadExpressList() {
        community = userModel.loadCommunity();
        user = userModel.loadUserBean();
        if (user == null) {
            view.showMsg("登陆失效，请重新登录");
            view.exit();
            return;
        }
        if (community == null) {
            view.showMsg("请选择小区");
            view.exit();
            return;
        }
        view.getExpressList(community.getId(), user.getId(), page, pageSize);
    }
}
