/*
 * Shows a house's unpaid and historical bills in two tabs, along with a fees list, a total amount
 * and a pay button. It is the passive view for a presenter it builds through PaymentComponentImpl.
 * Tab switches, bill-row clicks and pay taps go to the presenter, which calls back into this class
 * to fetch data and fill widgets. The three network methods share one shape: each wraps a
 * ServiceApi call in addRequest, shows progress around it, passes the raw response text to a
 * matching presenter callback on success, and shows a message otherwise. Bill details open in
 * BillInfoActivity with either one bill or a fee list as an extra.
 */
package thwy.cust.android.ui.Payment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.pritario.httpmodel.base.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityPaymentBinding;

import app.payment.PaymentBillAdapter;
import app.payment.PaymentFeesAdapter;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Payment.PaymentBillBean;
import thwy.cust.android.bean.Payment.PaymentBillGroupBean;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.bean.Payment.PaymentFeesGroupBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.BillInfo.BillInfoActivity;

public class PaymentActivity extends BaseActivity implements PaymentContract.PaymentPageView {

    /**
     * Assigned in onCreate from setContentView, and every widget access below goes through it, so
     * no view callback may run before onCreate has set it.
     */
    private ActivityPaymentBinding binding;
    /**
     * This class talks to the presenter only through PaymentDataCallback methods, and the
     * presenter drives the screen back through PaymentPageView.
     */
    private PaymentContract.PaymentDataCallback presenter;
    /**
     * Both adapters are created in initRecyclerView, so setBillList, setFeesList and the click
     * handlers all assume that method has already run.
     */
    private PaymentBillAdapter billAdapter;
    private PaymentFeesAdapter feesAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before the presenter is built and started, because
        // presenter-driven callbacks such as setTvAmountText write through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);

        // getPresenter constructs a new presenter on every call, so this field holds the single
        // instance the activity keeps; both modules are given this activity.
        presenter = PaymentComponentImpl.builder()
                .setBaseComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setPaymentModule(new PaymentModule(this))
                .build()
                .getPresenter();

        // Started last, once binding and presenter are both set, so the presenter can call back
        // into the view straight away.
        presenter.start();
    }




    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized
        // explicitly to the value DensityUtil gives for 20, truncated to int on both sides.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initTabLayout() {
        // Tabs are added in order, so the first gets position 0 and the second position 1, and
        // those are the positions the presenter receives on selection.
        binding.tabSwitch.addTab(binding.tabSwitch.newTab()
                .setText("\u672a\u7f34\u8d26\u5355")
                .setIcon(R.drawable.drawable_payment_unpaid_bill)
        );
        binding.tabSwitch.addTab(binding.tabSwitch.newTab()
                .setText("\u5386\u53f2\u8d26\u5355")
                .setIcon(R.drawable.drawable_payment_history_bill)
        );
        // Only selection is forwarded; leaving a tab or reselecting the current one does nothing.
        binding.tabSwitch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                presenter.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void initRecyclerView() {
        //BillList
        billAdapter = new PaymentBillAdapter(this);
        binding.billList.setNestedScrollingEnabled(true);
        binding.billList.setAdapter(billAdapter);
        binding.billList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView ev, View view, int i, long l) {
                // Returning false lets ExpandableListView apply its default expand and collapse
                // when a group is tapped.
                return false;
            }
        });
        binding.billList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView ev, View view, int groupPosition, int childPosition, long l) {
                // The group and child positions are resolved to a bill through the adapter, so
                // they only match the groups last passed to setBillList; returning true marks the
                // click as handled.
                presenter.openBill(billAdapter.getChildBill(groupPosition, childPosition));
                return true;
            }
        });
        //FeesList
        feesAdapter = new PaymentFeesAdapter(this);
        // Configured before it is attached to the list.
        feesAdapter.setDetailsVisible(false);
        binding.feesList.setNestedScrollingEnabled(true);
        binding.feesList.setAdapter(feesAdapter);
    }

    @Override
    public void initListener() {

        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentActivity.this.finish();
            }
        });
        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the fees adapter's groups, as they stand at tap time, to the presenter for
                // payment.
                presenter.payFees(feesAdapter.getGroups());
            }
        });
    }

    @Override
    public void setBillList(List<PaymentBillGroupBean> groups) {
        billAdapter.setGroups(groups);
    }

    @Override
    public void toBillInfoActivity(PaymentBillBean bill) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses BillInfoActivity if it is already on top of the task instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, BillInfoActivity.class);
        // Extra key for a single bill; the fee-list overload below uses its own key, so the two
        // cases arrive under different names.
        intent.putExtra("param_payment_bill_bean", bill);
        this.startActivity(intent);
    }

    @Override
    public void feesTotal(String communityId, String houseId, String property) {
        // onStart shows the progress indicator and onFinish hides it, bracketing the request.
        addRequest(new ServiceApi().getFeesStatistics(communityId, houseId, property), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object response) {
                super.onSuccess(isSuccess, response);
                // When isSuccess is false, the response text itself is shown as the message, while
                // errors that reach onFailure show errorMsg; in both cases the presenter callback
                // is skipped.
                if (isSuccess) {
                    // Only the raw text is passed on, and the presenter does any parsing, since
                    // this class never interprets the response.
                    presenter.onFeesTotalLoaded(response.toString());
                } else {
                    showMsg(response.toString());
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean errorDispose, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void setTvAmountText(String s) {
        binding.amountText.setText(s);
    }

    @Override
    public void debtsfeesList(String communityId, String houseId) {
        // Same request pattern as feesTotal, with the result routed to onDebtsFeesLoaded.
        addRequest(new ServiceApi().getDebtsFeesList(communityId, houseId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object response) {
                super.onSuccess(isSuccess, response);
                if (isSuccess) {
                    presenter.onDebtsFeesLoaded(response.toString());
                } else {
                    showMsg(response.toString());
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean errorDispose, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void feesHistoryList(String communityId, String houseId) {
        // Same request pattern again, with the result routed to onFeesHistoryLoaded.
        addRequest(new ServiceApi().getFeesHistoryList(communityId, houseId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object response) {
                super.onSuccess(isSuccess, response);
                if (isSuccess) {
                    presenter.onFeesHistoryLoaded(response.toString());
                } else {
                    showMsg(response.toString());
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean errorDispose, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void setTvHousetext(String property) {
        binding.houseAddrText.setText(property);
    }

    @Override
    public void exit() {
        this.finish();
    }

    @Override
    public void setFeesSelectAll(boolean isSelectAll) {
    }

    @Override
    public void setFeesList(List<PaymentFeesGroupBean> groups, int mode) {
        // The mode value is passed straight through to the adapter, and this class gives it no
        // meaning of its own.
        feesAdapter.setGroups(groups);
        feesAdapter.setMode(mode);
    }

    @Override
    public void setRlFeesVisible(int visible) {
        // The value goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE;
        // setEbBillVisible below follows the same rule.
        binding.feesLayout.setVisibility(visible);
    }

    @Override
    public void setEbBillVisible(int visible) {
        binding.billList.setVisibility(visible);
    }


    @Override
    public void toBillInfoActivity(ArrayList<PaymentFeesBean> feesList) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, BillInfoActivity.class);
        // The fee list travels as a Parcelable ArrayList under its own key, separate from the
        // single-bill extra.
        intent.putParcelableArrayListExtra("param_payment_fees_bean_list", feesList);
        this.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen on press-down and returns true, so the default back
        // handling does not also run; every other key falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
