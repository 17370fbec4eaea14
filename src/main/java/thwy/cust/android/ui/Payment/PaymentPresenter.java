/*
 * Builds the data for a payment page for the user's bound house, driving a view it only talks to
 * through PaymentContract. start() initialises the view, reads the user, community and house from
 * UserModel, then calls loadData(), which asks the view to fetch the amount total and either the
 * unpaid-fees list or the bill history, depending on the selected tab. The view answers through
 * the on...Loaded callbacks with JSON strings. Those are parsed with Gson, grouped by year (and by
 * month for unpaid fees), totalled, sorted and handed back for display. payFees and openBill turn
 * user picks into a jump to the bill page.
 */
package thwy.cust.android.ui.Payment;

import android.view.View;

import java.lang.reflect.Type;
import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Payment.PayAmountBean;
import thwy.cust.android.bean.Payment.PaymentBillBean;
import thwy.cust.android.bean.Payment.PaymentBillGroupBean;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.bean.Payment.PaymentFeesGroupBean;
import thwy.cust.android.bean.Payment.PaymentFeesItemBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class PaymentPresenter implements PaymentContract.PaymentDataCallback {

    /**
     * Tab 0 loads the unpaid-fees list and tab 1 the bill history; any other value makes loadData
     * fetch only the total.
     */
    private int tabIndex;
    private CommunityBean community;
    private HousesBean houses;
    /**
     * Set by onFeesTotalLoaded and passed along with each fees list in onDebtsFeesLoaded.
     */
    private int billingCycle;

    private PaymentContract.PaymentPageView view;
    private UserModel userModel;
    private UserBean user;

    /**
     * Lowered in onDebtsFeesLoaded whenever a smaller month is seen. Nothing in this class raises it
     * again.
     */
    private String minMonth="12";

    /**
     * Holds the year groups built by the last onDebtsFeesLoaded; it is null until that first runs.
     */
    private List<PaymentFeesGroupBean> feesGroups;

    /**
     * The page always opens on the unpaid-fees tab.
     */
    @Inject
    public PaymentPresenter(PaymentContract.PaymentPageView view,UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
        tabIndex=0;
    }

    /**
     * The view is set up before any data request, and the three beans are read once here; loadData
     * depends on these fields, so start must run before it or before onTabSelected.
     */
    @Override
    public void start() {
        this.view.initTitleBar();
        this.view.initTabLayout();
        this.view.initRecyclerView();
        this.view.initListener();

        user = userModel.loadUserBean();
        community = userModel.loadCommunity();
        houses = userModel.loadHousesBean();

        this.loadData();

    }

    @Override
    public void loadData() {

        // Any missing bean ends the page, so none of the later calls ever sees a null user,
        // community or house.
        if (user == null || community == null || houses == null) {
            this.view.showMsg("请先绑定房屋");
            this.view.exit();
            return ;
        }
        //设置房屋显示信息
        if (!StringUtils.isBlank(community.getCommName())&&!StringUtils.isBlank(houses.getRoomName())) {
            this.view.setTvHousetext(community.getCommName()+" "+houses.getRoomName());
        }

        // The total is requested on every load whatever the tab; only the list request depends on
        // tabIndex.
        this.view.feesTotal(user.getId(),community.getId(),houses.getRoomID());
        if(tabIndex==0){
            this.view.debtsfeesList(community.getId(),houses.getRoomID());
        }else if(tabIndex==1){
            this.view.feesHistoryList(community.getId(),houses.getRoomID());
        }
    }

    /**
     * Turns the unpaid-fees JSON into year groups, each holding month items, each holding the raw
     * fees, with sums and a paid flag at each level. For example, due dates 2023-11-05, 2023/12/01
     * and 2024-01-10 give groups 2023 (months 11 and 12) and 2024 (month 01). Each due date must
     * contain '/' or '-' with a numeric month after the first separator; otherwise split or
     * Integer.valueOf throws.
     */
    @Override
    public void onDebtsFeesLoaded(String resultStr){
        Gson gson = new Gson();
        Type type=new TypeToken<List<PaymentFeesBean>>(){}.getType();
        List<PaymentFeesBean> feesList=gson.fromJson(resultStr,type);
        // A null parse result is replaced by an empty list, so an empty response still reaches the
        // view as an empty list with select-all cleared.
        if (feesList==null){
            feesList=new ArrayList<PaymentFeesBean>();
        }

        List<PaymentFeesGroupBean> groupList=new ArrayList<PaymentFeesGroupBean>();
        PaymentFeesGroupBean groupBean;

        List<PaymentFeesItemBean> itemList;
        PaymentFeesItemBean itemBean;
        List<PaymentFeesBean> oneMonthFees;
        float groupDebtsSum;
        float groupDueSum;
        float itemDebtsSum;
        float itemDueSum;
        Set<String> feesYears=new HashSet<>();
        Set<String> feesMonths=new HashSet<>();
        boolean groupCharge;
        boolean monthCharge;
        String yearStr;
        String monthStr;
        String str_data;
        // The year is the text before the first '/' when the date has one, otherwise the text
        // before the first '-'; the set removes duplicate years.
        for(PaymentFeesBean bean_fees :feesList){
            str_data= bean_fees.getFeesDueDate();
            if(str_data.contains("/")){
                feesYears.add(str_data.split("/")[0]);
            }else {
                feesYears.add(str_data.split("-")[0]);
            }
        }
        //获取所有y
        for(String str_currYear: feesYears) {
            groupBean=new PaymentFeesGroupBean();
            itemList=new ArrayList<PaymentFeesItemBean>();

            //获取费用一年清单
            oneMonthFees=this.filterFeesByPrefix(feesList,str_currYear);
            groupCharge=true;
            // The month set is shared across years, so it must be cleared here or months from
            // earlier years would leak into this one.
            feesMonths.clear();
            groupDebtsSum=0;
            groupDueSum=0;
            if (oneMonthFees!=null){
                for(PaymentFeesBean bean:oneMonthFees){
                    str_data= bean.getFeesDueDate();
                    if(str_data.contains("/")){
                        feesMonths.add(str_data.split("/")[1]);
                    }else {
                        feesMonths.add(str_data.split("-")[1]);
                    }
                }
            }

            //获取所有m
            for(String str_currMonth: feesMonths) {
                //校对账单开始月份
                if (Integer.valueOf(str_currMonth)<Integer.valueOf(minMonth)){
                    minMonth=str_currMonth;
                }

                itemBean=new PaymentFeesItemBean();

                //获取费用一个月清单
                List<PaymentFeesBean> oneMonthFeesList=new ArrayList<>();
                // Months are matched as exact strings within this year's fees only.
                List<PaymentFeesBean> monthFees=this.filterFeesByMonth(oneMonthFees,str_currMonth);
                monthCharge=true;
                itemDebtsSum=0;
                itemDueSum=0;

                if (monthFees!=null){
                    for (PaymentFeesBean fees: monthFees){
                        // A month counts as paid only if every fee in it has isCharge 1, and a
                        // year only if every month is paid.
                        if (fees.getIsCharge()!=1){
                            monthCharge=false;
                        }
                        itemDebtsSum+=fees.getDebtsAmount();
                        itemDueSum+=fees.getDueAmount();
                        oneMonthFeesList.add(fees);
                    }
                }

                itemBean.setTitle(str_currMonth);
                if (monthCharge==false){
                    groupCharge=false;
                }
                itemBean.setIsCharge(monthCharge?1:0);

                groupDebtsSum+=itemDebtsSum;
                itemBean.setDebtsAmountSum(itemDebtsSum);
                groupDueSum+=itemDueSum;
                itemBean.setDueAmountSum(itemDueSum);

                // Fees within a month are ordered by comparing their due-date strings with a
                // Chinese-locale Collator, not by parsed dates.
                if (oneMonthFeesList.size()>1){
                    //排序
                    Collections.sort(oneMonthFeesList, new Comparator(){
                        @Override
                        public int compare(Object o1, Object o2) {
                            return this.compareFeesBean((PaymentFeesBean) o1, (PaymentFeesBean) o2);
                        }

                        public int compareFeesBean(PaymentFeesBean bean_1, PaymentFeesBean bean_2) {
                            return Collator.getInstance(Locale.CHINA).compare(bean_1.getFeesDueDate(), bean_2.getFeesDueDate());
                        }
                    });
                }

                itemBean.setList(oneMonthFeesList);
                //添加y数组
                itemList.add(itemBean);
            }

            groupBean.setTitle(str_currYear);
            groupBean.setIsCharge(groupCharge?1:0);
            groupBean.setDebtsAmountSum(groupDebtsSum);
            groupBean.setDueAmountSum(groupDueSum);

            // Month items are ordered by their title strings using the same collation rather than
            // by numeric value.
            if (itemList.size()>1){
                //数组排序
                Collections.sort(itemList, new Comparator(){
                    @Override
                    public int compare(Object o1, Object o2) {
                        return this.compareFeesItemBean((PaymentFeesItemBean) o1, (PaymentFeesItemBean) o2);
                    }

                    public int compareFeesItemBean(PaymentFeesItemBean bean_1, PaymentFeesItemBean bean_2) {
                        return Collator.getInstance(Locale.CHINA).compare(bean_1.getTitle(), bean_2.getTitle());
                    }
                });
            }

            groupBean.setList(itemList);
            //添加组数组
            groupList.add(groupBean);
        }

        // Year groups are ordered by title string in the same way.
        if (groupList.size()>1){
            //数组排序
            Collections.sort(groupList, new Comparator(){
                @Override
                public int compare(Object o1, Object o2) {
                    return this.compareFeesGroupBean((PaymentFeesGroupBean) o1, (PaymentFeesGroupBean) o2);
                }

                public int compareFeesGroupBean(PaymentFeesGroupBean bean_1, PaymentFeesGroupBean bean_2) {
                    return Collator.getInstance(Locale.CHINA).compare(bean_1.getTitle(), bean_2.getTitle());
                }
            });
        }

        // billingCycle is the value from the last onFeesTotalLoaded, or 0 if that has not run yet.
        // Select-all is reset after every reload.
        this.feesGroups=groupList;
        view.setFeesList(groupList,this.billingCycle);
        view.setFeesSelectAll(false);
    }

    /**
     * Collects every fee marked selected across all groups and months and, if there is at least
     * one, opens the bill page with them. A null list and an empty selection both produce the same
     * prompt.
     */
    @Override
    public void payFees(List<PaymentFeesGroupBean> oneGroupList){
        if (oneGroupList==null){
            view.showMsg("请选择费项");
            return ;
        }

        PaymentFeesItemBean oneItemBean;
        List<PaymentFeesItemBean> oneItemBeen;
        List<PaymentFeesBean> oneFeesBeen;
        String feesDate;
        String minFeesMonth="0";
        ArrayList<PaymentFeesBean> selectFees=new ArrayList<>();
        List<PaymentFeesItemBean> tmpFeesList;
        boolean select;

        for (PaymentFeesGroupBean oneGroupBean :oneGroupList){
            // Null groups, null month items, null lists and null fees are skipped at every level
            // rather than failing.
            if (oneGroupBean==null){
                continue;
            }
            select=true;
            oneItemBeen=oneGroupBean.getList();
            if (oneItemBeen==null){
                continue;
            }
            for (PaymentFeesItemBean oneListBeen:oneItemBeen){
                if (oneListBeen==null){
                    continue;
                }

                oneFeesBeen=oneListBeen.getList();
                if (oneFeesBeen==null){
                    continue;
                }

                for( PaymentFeesBean oneFeesBean:oneFeesBeen){
                    if (oneFeesBean==null){
                        continue;
                    }
                    // Only selected fees are collected; a selected fee's due date must still have
                    // a numeric month after its separator, or Integer.valueOf throws.
                    if (oneFeesBean.isSelect()){
                        selectFees.add(oneFeesBean);

                        feesDate=oneFeesBean.getFeesDueDate();
                        if (Integer.valueOf(feesDate.contains("/")?feesDate.split("/")[1]:feesDate.split("-")[1])>Integer.valueOf(minFeesMonth)){
                            minFeesMonth=feesDate.contains("/")?feesDate.split("/")[1]:feesDate.split("-")[1];
                        }
                    }

                }
            }

            tmpFeesList=new ArrayList<>();
            for(PaymentFeesItemBean  memFees :oneItemBeen){
                if (memFees==null){
                    continue;
                }
                if (Integer.valueOf(memFees.getTitle())<Integer.valueOf(minFeesMonth)){
                    tmpFeesList.add(memFees);
                }
            }

            for(PaymentFeesItemBean  memFees :tmpFeesList){
                if (memFees==null){
                    continue;
                }
                if (!memFees.isSelect()){
                    select=false;
                    break;
                }
            }

        }

        // The page is opened only when the walk found at least one selected fee.
        if (selectFees.size()==0){
            view.showMsg("请选择费项");
        }else {
            view.toBillInfoActivity(selectFees);
        }

    }

    /**
     * Keeps fees whose text after the first separator equals id exactly, so "1" does not match
     * "01". A null input gives an empty list, never null.
     */
    private List<PaymentFeesBean> filterFeesByMonth(List<PaymentFeesBean> feesList,String id){
        List<PaymentFeesBean> tmpList=new ArrayList<>();
        if (feesList!=null){
            for (PaymentFeesBean bean :feesList){
                String dateStr=bean.getFeesDueDate();

                if (id.equals(dateStr.contains("/")?dateStr.split("/")[1]:dateStr.split("-")[1])){
                    tmpList.add(bean);
                }

            }
        }

        return tmpList;
    }

    /**
     * A plain prefix test on the whole date string, e.g. "2023" matches "2023-11-05" and
     * "2023/12/01". A null input gives an empty list, never null.
     */
    private List<PaymentFeesBean> filterFeesByPrefix(List<PaymentFeesBean> feesList,String year){
        List<PaymentFeesBean> tmpList=new ArrayList<>();
        if (feesList!=null){
            for (PaymentFeesBean bean :feesList){
                String dateStr=bean.getFeesDueDate();
                if (dateStr.startsWith(year)){
                    tmpList.add(bean);
                }

            }
        }

        return tmpList;
    }

    /**
     * Tab 1 shows the bill list and hides the fees area, and every other position does the
     * reverse; tabIndex is stored first so the reload below fetches the matching list.
     */
    @Override
    public void onTabSelected(int tabPosition) {

        tabIndex=tabPosition;
        if (tabPosition==1){
            view.setRlFeesVisible(View.GONE);
            view.setEbBillVisible(View.VISIBLE);
        }else {
            view.setRlFeesVisible(View.VISIBLE);
            view.setEbBillVisible(View.GONE);
        }

        // Reloading goes through loadData, so a missing house also closes the page on a tab
        // switch.
        loadData();
    }

    /**
     * Groups the bill-history JSON by year into flat, sorted lists with yearly sums and a paid
     * flag. Unlike the fees list there is no month level, and minMonth and feesGroups are left
     * untouched.
     */
    @Override
    public void onFeesHistoryLoaded(String resultStr){
        Gson gson = new Gson();
        Type type=new TypeToken<List<PaymentBillBean>>(){}.getType();
        List<PaymentBillBean> items=gson.fromJson(resultStr,type);
        // A null parse result becomes an empty list, so the view still gets an empty history.
        if (items==null){
            items=new ArrayList<PaymentBillBean>();
        }

        List<PaymentBillGroupBean> retList=new ArrayList<PaymentBillGroupBean>();
        PaymentBillGroupBean bean;

        List<PaymentBillBean> listbeen;
        float debtsAmountSum;
        float dueAmountSum;
        boolean isCharge;
        Set<String> betweenDate=new HashSet<>();
        String betweenYear;
        String creatDate;
        for(PaymentBillBean member: items) {
            creatDate=member.getFeesDueDate();
            // The year is taken with the same '/' then '-' rule used for unpaid fees, so the same
            // date format rules apply.
            betweenDate.add(creatDate.contains("/")?creatDate.split("/")[0]:creatDate.split("-")[0]);
        }
        for(String curr: betweenDate) {
            bean=new PaymentBillGroupBean();
            bean.setTitle(curr);

            listbeen=new ArrayList<PaymentBillBean>();
            isCharge=true;
            debtsAmountSum=0;
            dueAmountSum=0;
            // All items are scanned once per year, so the work grows with years times items.
            for(PaymentBillBean item: items) {
                creatDate= item.getFeesDueDate();
                betweenYear=creatDate.contains("/")?creatDate.split("/")[0]:creatDate.split("-")[0];
                if(curr.equals(betweenYear)){
                    // A year is flagged paid only if every bill in it has isCharge 1.
                    if (item.getIsCharge()!=1){
                        isCharge=false;
                    }
                    debtsAmountSum+=item.getDebtsAmount();
                    dueAmountSum+=item.getDueAmount();
                    listbeen.add(item);
                }
            }

            bean.setIsCharge(isCharge?1:0);
            bean.setDebtsAmountSum(debtsAmountSum);
            bean.setDueAmountSum(dueAmountSum);

            // Bills in a year are ordered by due-date string with Chinese-locale collation.
            if (listbeen.size()>1){
                //数组排序
                Collections.sort(listbeen, new Comparator(){
                    @Override
                    public int compare(Object o1, Object o2) {
                        return this.compareBillBean((PaymentBillBean) o1, (PaymentBillBean) o2);
                    }

                    public int compareBillBean(PaymentBillBean bean_1, PaymentBillBean bean_2) {
                        return Collator.getInstance(Locale.CHINA).compare(bean_1.getFeesDueDate(), bean_2.getFeesDueDate());
                    }
                });
            }

            bean.setList(listbeen);
            retList.add(bean);
        }

        // Years are ordered by title string the same way.
        if (retList.size()>1){
            //数组排序
            Collections.sort(retList, new Comparator(){
                @Override
                public int compare(Object o1, Object o2) {
                    return this.compareBillGroupBean((PaymentBillGroupBean) o1, (PaymentBillGroupBean) o2);
                }

                public int compareBillGroupBean(PaymentBillGroupBean bean_1, PaymentBillGroupBean bean_2) {
                    return Collator.getInstance(Locale.CHINA).compare(bean_1.getTitle(), bean_2.getTitle());
                }
            });
        }


        view.setBillList(retList);

    }

    @Override
    public void openBill(PaymentBillBean billBean){
        if (billBean==null){
            return;
        }
        view.toBillInfoActivity(billBean);
    }

    /**
     * Parses the total JSON, shows the unpaid amount and stores the billing cycle for the next
     * fees list. On a null parse it shows an error and leaves billingCycle unchanged.
     */
    @Override
    public void onFeesTotalLoaded(String resultStr){
        Gson gson = new Gson();
        Type type=new TypeToken<PayAmountBean>(){}.getType();
        PayAmountBean data=gson.fromJson(resultStr,type);
        if (data==null){
            view.showMsg("数据错误");
            return;
        }

        // The pattern always gives two decimals and at least one integer digit, e.g. 5 becomes
        // "5.00" and 1234.5 becomes "1234.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        view.setTvAmountText(String.valueOf(df.format(data.getDebtsAmount())));
        this.billingCycle=data.getBillingCycle();
    }

}
