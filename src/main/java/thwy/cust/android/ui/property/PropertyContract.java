/*
 * Groups the two sides of the property notice screen. The presenter drives View2: start calls the
 * four init methods and then getNotifyInfo to fetch a page. The view feeds results back through
 * onDataLoaded and forwards item taps through onItemClick. The presenter replies with setList,
 * addList or toMyWebViewActivity.
 */
package thwy.cust.android.ui.property;

import java.util.List;

import thwy.cust.android.bean.Property.PropertyBean;
import thwy.cust.android.ui.Base.BaseView;

public interface PropertyContract {
    interface View2 extends BaseView{
        void initTitleBar();
        void initListener();
        void initRecycleView();
        void initRefreshView();

        void getNotifyInfo(String communityId,int type,int page,int size);

        void setList(List<PropertyBean> items);
        void addList(List<PropertyBean> items);

        void toMyWebViewActivity(String title,String webUrl);
    }
    interface Presenter{
        void start();
        void onDataLoaded(String json);
        void onItemClick(PropertyBean propertyBean);
        void refresh();
        void loadMore();
    }
    interface ModuleContract{

    }
}
