/*
 * Keeps the paging state for the community notice list and drives the view. onCreate sets up the
 * screen, onRefresh loads page 1 of the current type for the user's selected community, onLoadMore
 * loads the next page, and onNotifiesLoaded parses each JSON reply and either replaces or extends
 * the list. Tab selection changes the type and starts a new refresh, and item clicks build a
 * detail address from the community and the item. All these calls share the paging fields, so a
 * reply is handled according to whichever request kind was started last.
 */
package app.community.view;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 社区-小区社区公告presenter层
 */
public class CommunityNotifyPresenter implements CommunityNotifyContract.NotifyPresenter {

    private CommunityNotifyContract.NotifyView view;
    private UserModel userModel;

    /**
     * One-based page number; onRefresh resets it to 1 and onLoadMore increments it.
     */
    private int  page;
    /**
     * One-based notice type taken from the tab, 1 by default; type 3 picks the activity detail
     * page on click.
     */
    private int  pageType;
    private int  pageSize;
    /**
     * Records the kind of the last request and tells onNotifiesLoaded whether to replace or
     * append.
     */
    private boolean isLoadingMore;
    /**
     * True when the last reply held fewer than 10 items.
     */
    private boolean noMore;

    /**
     * Reloaded on each refresh; onLoadMore and onNotifyClick send nothing while it is null.
     */
    private CommunityBean community;

    @Inject
    public CommunityNotifyPresenter(CommunityNotifyContract.NotifyView view,
                                    UserModel      userModel) {
        this.view = view;
        this.userModel = userModel;
        this.pageType = 1;//设置默认公告类型
        this.pageSize = 10;
        isLoadingMore = false;
        noMore = false;
    }

    @Override
    public void onCreate() {

        //tablayout选择监听
        view.initTabs();

        //标题初始化
        view.initTabTitles();

        //列表适配器
        view.initAdapter();

        view.initRefresh();

        view.autoRefresh();
    }

    @Override
    public void onRefresh() {
        // Clearing isLoadingMore makes the next reply replace the list instead of appending to it.
        page = 1;
        isLoadingMore = false;
        //模型层获取已选小区
        community = userModel.loadCommunity();
        // Without a selected community no request is sent, and the message asks the user to choose
        // a house.
        if (community == null) {
            view.showMsg("请选择房屋");
            return;
        }
        view.loadNotifyList(community.getId(), pageType, page, pageSize);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the null check; for example, a list showing pages 1 and 2
        // requests page 3.
        page++;
        isLoadingMore = true;
        if(community==null) return;
        view.loadNotifyList(community.getId(), pageType, page, pageSize);
    }

    @Override
    public void onNotifiesLoaded(String json) {
        Gson gson = new Gson();
        List<NotifyInfoBean> list = gson.fromJson(json,
                new TypeToken<List<NotifyInfoBean>>() {}.getType());
        //假如回调数据为空，就新建一个数据
        if(list == null){
            list = new ArrayList<>();
        }
        // Fewer than 10 items marks the last page, matching the pageSize of 10. For example, 7
        // items sets noMore and 10 items clears it.
        if(list.size() < 10){
            noMore = true;
        }else{
            noMore = false;
        }
        if(!isLoadingMore) {
            view.setNotifies(list);
        }else{
            view.addNotifies(list);
        }
    }

    @Override
    public boolean hasNoMore() {
        // Shows the end message as a side effect, so the load-more listener needs no message of
        // its own.
        if(noMore){
            view.showMsg("到底了!");
        }
        return noMore;
    }

    @Override
    public void onTabSelected(int infoType) {
        // The new type is used by the refresh that autoRefresh starts after a 500 ms pause, and
        // that refresh returns to page 1.
        pageType = infoType;
        new Thread() {
            public void run() {
                try {
                    sleep(500);
                    view.autoRefresh();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }

    @Override
    public void onNotifyClick(NotifyInfoBean item) {
        // Needs a community loaded by a refresh; a null item or a null community shows an error
        // message instead.
        if(item != null && community != null) {
            // Type 3 (社区活动) opens the activities page with ActivitiesID; every other type opens
            // the info page with InfoId.
            if(pageType != 3) {
                view.openWebPage(item.getHeading(), "http://portal.example:9998/Administration/Web/CommunityInfo/CommunityInfoDetail?CommunityId="
                        + community.getId() + "&InfoId=" + item.getInfoID());
            }else{
                view.openWebPage(item.getHeading(), "http://portal.example:9998/Administration/Web/CommunityInfo/CommActivitiesDetail?CommunityId="
                        + community.getId() + "&ActivitiesID=" + item.getInfoID());
            }
        }else{
            view.showMsg("数据错误!");
        }
    }
}
