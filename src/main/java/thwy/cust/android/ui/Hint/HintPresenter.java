/*
 * Keeps the paging state of the notice list and turns server JSON into list updates. start() sets
 * up the view, then loads page 1; refresh resets to page 1 and loadMore moves one page on, each
 * recording whether the next response replaces or appends. A request goes out only when a user is
 * stored and a community is selected. handleResponse parses a JSON array with Gson and calls
 * setList or addList based on that record.
 */
package thwy.cust.android.ui.Hint;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class HintPresenter implements HintContract.Presenter {

    // UserModel
    private UserModel userModel;
    private HintContract.View2 view;
    private int pageIndex;
    private int pageSize;
    /**
     * Written by refresh and loadMore, read by handleResponse, so a response is applied according
     * to the most recent gesture.
     */
    private boolean isLoadingMore;
    /**
     * Set to true when a response holds fewer items than pageSize.
     */
    private boolean isLastPage;

    @Inject
    public HintPresenter(HintContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
        this.pageIndex = 1;
        // Page size sent with every request, and the threshold handleResponse uses to decide the
        // last page.
        this.pageSize = 10;
        this.isLoadingMore = false;
        this.isLastPage = false;
    }

    /**
     * 初始化数据
     */
    @Override
    public void start() {
        view.initTitleBar();
        view.initRecycleView();
        view.initRefresh();
        view.initListener();

        loadNotifications();
    }

    /**
     * 获取某个小区的公告列表
     */
    private void loadNotifications() {
        // 获取登陆信息
        if (userModel.loadUserBean() == null) {
            // Without a stored user nothing is requested and nothing is shown.
            return;
        }

        // 提示选择小区
        CommunityBean community = userModel.loadCommunity();
        if (community == null) {
            // A missing community shows a prompt instead of sending a request.
            view.showMsg("请先选择小区");
            return;
        }

        // Uses the current pageIndex, so refresh and loadMore must set it before calling here.
        view.getCommunityQQTSList(community.getId(), pageIndex, pageSize);
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        this.isLoadingMore = false;
        // Resets paging, so the next response replaces the list with page 1.
        pageIndex = 1;
        loadNotifications();
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        this.isLoadingMore = true;
        // From page 1 this requests page 2 with size 10, and the response is appended rather than
        // replacing the list.
        pageIndex += 1;
        loadNotifications();
    }

    /**
     * 列表点击
     *
     * @param bean 公告bean
     */
    @Override
    public void onItemClick(NotifyInfoBean bean) {
        CommunityBean community = userModel.loadCommunity();

        // A null bean or no selected community shows an error message and opens nothing.
        if (bean == null || community == null) {
            view.showMsg("数据错误!");
        } else {
            // The detail address is built from the selected community's id and the notice's InfoID
            // as query parameters.
            view.toMyWebViewActivity(bean.getHeading(),
                    "http://app.property.example:91/Administration/Web/CommunityInfo/CommunityInfoDetail?CommunityId="
                    + community.getId() + "&InfoId=" + bean.getInfoID());
        }
    }

    /**
     * @param response http请求返回
     *                 请求成功处理
     */
    @Override
    public void handleResponse(String response) {
        // TypeToken carries the generic List type that Gson needs; Gson returns null for empty
        // input, which the next check turns into an empty list.
        List<NotifyInfoBean> items = new Gson().fromJson(response, new TypeToken<List<NotifyInfoBean>>() {
        }.getType());
        if (items == null) {
            items = new ArrayList<>();
        }

        // With pageSize 10, a response of 7 items sets isLastPage to true, and one of 10 sets it
        // back to false.
        if (items.size() < pageSize) this.isLastPage = true;
        else this.isLastPage = false;

        // Both calls receive the parsed page alone; the adapter, not the presenter, holds the
        // combined list.
        if (!isLoadingMore) {
            view.setList(items);
        } else {
            view.addList(items);
        }
    }
}
