/*
 * Contract between the news screen and its presenter. The view offers UI setters, navigation and
 * the request call. The presenter receives user actions and loaded data. The presenter drives the
 * view through the setters, and the view calls back into the presenter from its listeners and
 * request callbacks.
 */
package thwy.cust.android.ui.News;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import java.util.List;

import thwy.cust.android.bean.News.NewsInfoBean;
import thwy.cust.android.ui.Base.BaseView;

public interface NewsContract {
    interface NewsView extends BaseView {
        void initTitleBar();
        void initListener();

        void beginRefresh();
        /**
         * In the activity, the parsed result comes back through NewsPresenter.onNewsLoaded.
         */
        void loadNewsList(String communityID, int pageIndex, int pageSize, int type);

        /**
         * These take resource ids, not resolved values: drawable ids for backgrounds and color ids
         * that the view resolves itself.
         */
        void setTvNotifyBackground(@DrawableRes int drawable);
        void setTvNotifyTextColor(@ColorRes int color);
        void setTvCultureBackground(@DrawableRes int drawable);
        void setTvCultureTextColor(@ColorRes int color);
        void setTvActiveBackground(@DrawableRes int drawable);
        void setTvActiveTextColor(@ColorRes int color);
        void setTvServiceBackground(@DrawableRes int drawable);
        void setTvServiceTextColor(@ColorRes int color);

        void setTitleText(@StringRes int title);

        void setList(List<NewsInfoBean> newList);
        void setLoadMoreEnabled(boolean enabled);
        void addList(List<NewsInfoBean> newList);

        void initRecycleView();
        void initMaterialRefresh();

        void toMyWebViewActivity(String title, String url);
    }

    interface NewsPresenter{
        void start();

        void selectTab(int tab);

        void loadNews();
        void loadMore();
        /**
         * Takes one parsed page, possibly null, and decides whether to replace or append.
         */
        void onNewsLoaded(List<NewsInfoBean> list);

        void openNewsDetail(NewsInfoBean item);
    }

    /**
     * Empty marker type that NewsModule implements.
     */
    interface NewsModuleType {

    }
}
