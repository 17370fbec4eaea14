/*
 * Groups the interfaces of the fees page: an empty module contract that PaymentModule implements,
 * the page view, and the callback the page calls with user actions and reply strings. The view
 * owns the list, total and history requests and the display setters. The callback receives taps
 * and tab changes, and its three load methods take the raw reply text.
 */
package thwy.cust.android.ui.Payment;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Payment.PaymentBillBean;
import thwy.cust.android.bean.Payment.PaymentBillGroupBean;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.bean.Payment.PaymentFeesGroupBean;
import thwy.cust.android.ui.Base.BaseView;

public interface PaymentContract {
    /**
     * Declares nothing; it only gives PaymentModule a contract type to implement.
     */
    interface PaymentModuleContract{

    }

    /**
     * Its two toBillInfoActivity overloads open bill details either from a list of picked fees or
     * from a single bill.
     */
    interface PaymentPageView extends BaseView{
        /**
         * 初始化TitleBar
         */
        void initTitleBar();

        /**
         * 初始化TabLayout
         */
        void initTabLayout();

        void debtsfeesList(String communityID, String custIDs);

        void feesHistoryList(String communityID, String custIDs);

        void feesTotal(String communityID, String tel, String custIDs);

        /**
         * The total count is passed apart from the list, so it need not equal the list size.
         */
        void setFeesList(List<PaymentFeesGroupBean> beanList , int totalCount);

        void setEbBillVisible(int visible);

        void setFeesSelectAll(boolean selectAll);

        void setRlFeesVisible(int visible);

        void setBillList(List<PaymentBillGroupBean> beanList);

        void setTvHousetext(String str);

        void setTvAmountText(String money);

        void initRecyclerView();

        void toBillInfoActivity(ArrayList<PaymentFeesBean> list);

        void toBillInfoActivity(PaymentBillBean bean);

        void initListener();

        void exit();
    }

    /**
     * What the page hands the presenter: its start, the tab picked, the picked fees, a tapped bill,
     * and the replies of the unpaid list (onDebtsFeesLoaded), the totals (onFeesTotalLoaded) and the
     * history (onFeesHistoryLoaded).
     */
    interface PaymentDataCallback{
        void payFees(List<PaymentFeesGroupBean> groupBeanList);

        void openBill(PaymentBillBean bill);

        void onDebtsFeesLoaded(String resultStr);

        void onFeesTotalLoaded(String resultStr);

        void onFeesHistoryLoaded(String resultStr);

        void onTabSelected(int tabPosition);

        void start();

        void loadData();
    }
}
