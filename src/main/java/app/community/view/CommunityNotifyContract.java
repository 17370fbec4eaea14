package app.community.view;

import java.util.List;

import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.ui.Base.BaseView;

public interface CommunityNotifyContract {

    interface NotifyView extends BaseView {

        /**
         * tablayout选择监听
         */
        void initTabs();

        /**
         * 标题初始化
         */
        void initTabTitles();

        /**
         * 列表适配器
         */
        void initAdapter();
        /**
         * 刷新控件
         */
        void initRefresh();

        void autoRefresh();

        /**
         * pageIndex starts at 1, and the presenter always sends a pageSize of 10.
         */
        void loadNotifyList(String communityId, int infoType, int pageIndex, int pageSize);

        /**
         * CommunityFragment replaces the list here and appends in addNotifies.
         */
        void setNotifies(List<NotifyInfoBean> notifyInfoBeanList);

        void addNotifies(List<NotifyInfoBean> notifyInfoBeanList);

        void openWebPage(String heading, String infoId);
    }

    interface CommunityEmptyContract {
    }

    interface NotifyPresenter {
        void onCreate();
        void onRefresh();
        void onLoadMore();
        void onNotifiesLoaded(String json);
        boolean hasNoMore();
        /**
         * infoType is the one-based notice type (tab position + 1); type 3 opens activity detail
         * pages on click.
         */
        void onTabSelected(int infoType);
        void onNotifyClick(NotifyInfoBean item);
    }

}
