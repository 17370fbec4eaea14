/*
 * Groups the design screen's contracts: the view that the presenter drives, the presenter that the
 * fragment calls, and an empty interface that DesignModule implements.
 */
package design;

import java.util.List;

import thwy.cust.android.bean.High.HighBean;
import thwy.cust.android.ui.Base.BaseView;

public interface DesignContract {

    interface DesignView extends BaseView {
        void setupList();

        void openDetail(HighBean highBean);

        void showHighBeans(List<HighBean> highBeans);

        void loadCommunityServices(String community);
    }

    interface DesignPresenter {
        void start();

        void parseHighBeans(String result);

        void onItemSelected(HighBean highBean);

        void loadCommunity();
    }

    interface ModuleContract {

    }
}
