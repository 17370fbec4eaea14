/*
 * Pages through the user's saved items for display. loadStoreups must come first: it creates
 * userModel, stores userId and sets up the view before the first request. refreshStoreups requests
 * pageNo. loadMoreStoreups advances the page and makes showStoreups append; resetStoreups goes
 * back to page 1 and makes it replace the list. A page with fewer than 5 entries marks the end,
 * which canLoadMoreStoreups reports.
 */
package app.shop.presenter;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Shop.MyStoreupBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import app.shop.view.StoreupView;
import util.StringUtils;

public class StoreupPresenter implements presenter.StoreupPresenter {
    private StoreupView view;
    private UserModel userModel;
    private boolean isLoadingMore = false;
    private int pageNo = 1;   //需要的页数
    private boolean hasMore;//是否还有更多数据
    /**
     * Stays null if no user was loaded; refreshStoreups still sends it.
     */
    private String userId;//用户ID

    public StoreupPresenter(StoreupView view) {
        this.view = view;
    }

    @Override
    public void loadStoreups() {
        userModel=new UserModel();
        UserBean userBean = userModel.loadUserBean();
        if (userBean != null) {
            userId=userBean.getId();
        }
        view.initRecycleview();
        view.initTitleBar();
        view.initFrish();
        refreshStoreups();

    }

    @Override
    public void refreshStoreups() {
        view.initgetStoreup(userId,pageNo);
    }

    @Override
    public void showStoreups(List<MyStoreupBean> StoreupList) {
        if (StoreupList == null) {
            StoreupList = new ArrayList<>();
        }
        // Example: a page of 5 sets hasMore to true; a page of 4 sets it to false.
        if (StoreupList.size()<5) {
            hasMore=false;
        }else {
            hasMore=true;
        }


        // Only resetStoreups sets isLoadingMore back to false.
        if (isLoadingMore) {
            view.addlist(StoreupList);
        } else {
            view.setList(StoreupList);
        }

    }

    @Override
    public boolean canLoadMoreStoreups() {
        // The message is shown each time a load-more is refused.
        if(!hasMore){
            view.showMsg("沒有更多內容了");
        }
        return hasMore;
    }

    @Override
    public void loadMoreStoreups() {//加载更多数据
        isLoadingMore = true;
        pageNo++;
        refreshStoreups();
    }

    @Override
    public void resetStoreups() {//重置
        isLoadingMore = false;
        pageNo = 1;
        refreshStoreups();
    }

    @Override
    public void openStoreup(String Id) {
        // A blank id is ignored without a message.
        if (StringUtils.isBlank(Id)) {
            return;
        }

        view.toGoodsDetail(Id);

    }

    @Override
    public void deleteStoreup(String Id) { //确认删除
        if (StringUtils.isBlank(Id)) {
            return;
        }
        view.delStoreup(Id);
    }
}
