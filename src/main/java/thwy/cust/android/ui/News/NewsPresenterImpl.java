/*
 * Holds the screen's tab and paging state and turns user actions into view calls. selectTab stores
 * the tab, restyles the four buttons and asks the view to refresh. The refresh reaches loadNews,
 * which reads the community and passes tab, page and size to the view's request. loadMore moves to
 * the next page and sets isLoadingMore. onNewsLoaded uses that flag to replace or append the list,
 * then clears it. Item taps open a web page built from the community id and the item's id.
 */
package thwy.cust.android.ui.News;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.News.NewsInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class NewsPresenterImpl implements NewsContract.NewsPresenter {
    /**
     * Tab values also serve as the type argument of the list request.
     */
    public static final int TAB_NOTIFY = 1;
    public static final int TAB_CULTURE = 2;
    public static final int TAB_ACTIVE = 3;
    public static final int TAB_SERVICE = 4;

    /**
     * Page length, and also the load-more threshold: a page with 10 or more items keeps load-more
     * on.
     */
    private int pageSize = 10;
    private NewsContract.NewsView view;
    private UserModel userModel;

    private int currentTab;

    private int pageIndex;
    /**
     * True only between loadMore and the next onNewsLoaded. It makes loadNews keep the new page
     * index and makes onNewsLoaded append.
     */
    private boolean isLoadingMore;

    @Inject
    public NewsPresenterImpl(NewsContract.NewsView view) {
        this.view = view;

        userModel = new UserModel();
        currentTab = TAB_NOTIFY;
        pageIndex = 1;

        this.isLoadingMore = false;
    }

    @Override
    public void start() {
        // The recycler adapter is created here, before any list can arrive through setList or
        // addList.
        view.initTitleBar();
        view.initListener();
        view.initRecycleView();
        view.initMaterialRefresh();
    }

    @Override
    public void selectTab(int tab) {
        currentTab = tab;

        // Each case marks one button as selected with white text and the other three as unselected
        // with the red color, then sets the matching title. An unknown value skips the styling but
        // is still stored and refreshed.
        switch (tab) {
            case TAB_NOTIFY:
                view.setTvNotifyBackground(R.drawable.btn_aika_left_select);
                view.setTvNotifyTextColor(R.color.white_ff);
                view.setTvCultureBackground(R.drawable.btn_aika_center_unselect);
                view.setTvCultureTextColor(R.color.red_c1262c);
                view.setTvActiveBackground(R.drawable.btn_aika_center_unselect);
                view.setTvActiveTextColor(R.color.red_c1262c);
                view.setTvServiceBackground(R.drawable.btn_aika_right_unselect);
                view.setTvServiceTextColor(R.color.red_c1262c);
                view.setTitleText(R.string.news_notify);
                break;
            case TAB_CULTURE:
                view.setTvNotifyBackground(R.drawable.btn_aika_left_unselect);
                view.setTvNotifyTextColor(R.color.red_c1262c);
                view.setTvCultureBackground(R.drawable.btn_aika_center_select);
                view.setTvCultureTextColor(R.color.white_ff);
                view.setTvActiveBackground(R.drawable.btn_aika_center_unselect);
                view.setTvActiveTextColor(R.color.red_c1262c);
                view.setTvServiceBackground(R.drawable.btn_aika_right_unselect);
                view.setTvServiceTextColor(R.color.red_c1262c);
                view.setTitleText(R.string.news_culture);
                break;
            case TAB_ACTIVE:
                view.setTvNotifyBackground(R.drawable.btn_aika_left_unselect);
                view.setTvNotifyTextColor(R.color.red_c1262c);
                view.setTvCultureBackground(R.drawable.btn_aika_center_unselect);
                view.setTvCultureTextColor(R.color.red_c1262c);
                view.setTvActiveBackground(R.drawable.btn_aika_center_select);
                view.setTvActiveTextColor(R.color.white_ff);
                view.setTvServiceBackground(R.drawable.btn_aika_right_unselect);
                view.setTvServiceTextColor(R.color.red_c1262c);
                view.setTitleText(R.string.news_active);
                break;
            case TAB_SERVICE:
                view.setTvNotifyBackground(R.drawable.btn_aika_left_unselect);
                view.setTvNotifyTextColor(R.color.red_c1262c);
                view.setTvCultureBackground(R.drawable.btn_aika_center_unselect);
                view.setTvCultureTextColor(R.color.red_c1262c);
                view.setTvActiveBackground(R.drawable.btn_aika_center_unselect);
                view.setTvActiveTextColor(R.color.red_c1262c);
                view.setTvServiceBackground(R.drawable.btn_aika_right_select);
                view.setTvServiceTextColor(R.color.white_ff);
                view.setTitleText(R.string.news_service);
                break;
        }

        // A refresh after each tab change makes the list match currentTab, starting again from
        // page one.
        view.beginRefresh();
    }

    @Override
    public void loadNews() {
        // Without a community there is nothing to request, so a message is shown and the load
        // stops.
        CommunityBean communityBean = userModel.loadCommunity();
        if (communityBean == null) {
            view.showMsg("未选择项目!");
            return;
        }

        // Example: a pull refresh after two load-more pages resets pageIndex from 3 to 1. During
        // load-more the new value is kept.
        if (!isLoadingMore) {
            pageIndex = 1;
        }

        view.loadNewsList(communityBean.getId(), pageIndex, pageSize, currentTab);
    }

    @Override
    public void loadMore() {
        // Example: after the first page pageIndex is 1; here it becomes 2, and loadNews asks for
        // page 2 with size 10.
        pageIndex++;
        isLoadingMore = true;

        loadNews();
    }

    @Override
    public void onNewsLoaded(List<NewsInfoBean> list) {
        // A null page counts as empty, so the size check and the view calls still work.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Example: 10 items keep load-more on; 7 items mean the last page was reached, so
        // load-more is turned off.
        view.setLoadMoreEnabled(list.size() >= pageSize);
        if(!isLoadingMore) {
            view.setList(list);
        } else {
            view.addList(list);
        }
        // a later refresh starts again from the first page
        isLoadingMore = false;
    }

    /**
     * 跳转到资讯详情界面
     * @param newsInfoBean
     */
    @Override
    public void openNewsDetail(NewsInfoBean newsInfoBean) {
        // A tap with no item is ignored.
        if (newsInfoBean == null) {
            return;
        }

        CommunityBean communityBean = userModel.loadCommunity();
        if (communityBean == null) {
            view.showMsg("未选择项目!");
            return;
        }

        // Opens the web view with the item's heading as the title. The detail address is built
        // from the community id and the item's InfoID.
        view.toMyWebViewActivity(newsInfoBean.getHeading(), "http://app.community.example:91/Administration/Web/CommunityInfo/CommunityInfoDetail?CommunityId="
        + communityBean.getId() + "&InfoId=" + newsInfoBean.getInfoID());
    }

}
