/*
 * Collects a rental listing and posts it. The presenter sets up the page, restyles the rent and
 * buy tabs through the setTv* callbacks, and receives the form values from submit. City choice
 * goes through SelectCityActivity for a result, which is forwarded to the presenter, and the
 * chosen name is shown via setTvCity. send shows the shared progress view, posts through
 * ServiceApi, and hands the server reply to presenter.onSubmitSuccess. The title, area and price
 * arguments of send are not read from this form.
 */
package thwy.cust.android.ui.Lease;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;

import app.databinding.LeaseHouseSendBinding;
import app.lease.contract.CityPublishPresenter;
import app.lease.presenter.CityPublishPresenterImpl;
import app.lease.view.SendHouseView;

import request.ServiceApi;

import util.DensityUtil;
import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.SelectCity.SelectCityActivity;

/**
 * 出租房源发布
 */
public class LeaseHouseSendActivity extends BaseActivity implements View.OnClickListener, SendHouseView {

    private LeaseHouseSendBinding binding;

    private CityPublishPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        binding = (LeaseHouseSendBinding) DataBindingUtil.setContentView(this, R.layout.layout_lease_house_send);
        binding.titleLeftText.setOnClickListener(this);
        binding.leaseBuyText.setOnClickListener(this);
        binding.leaseRentText.setOnClickListener(this);
        binding.cityLayout.setOnClickListener(this);
        binding.retryText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        presenter = new CityPublishPresenterImpl(this);
        presenter.initPage();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_title_left:

                finish();

                break;

            case R.id.tv_retry:

                presenter.toSendHistory();

                break;

            case R.id.rl_city:

                presenter.selectCity();

                break;

            case R.id.tv_lease_buy:

                // The buy tab is index 1 and the rent tab is index 0.
                presenter.onTabSelected(1);

                break;

            case R.id.tv_lease_rent:

                presenter.onTabSelected(0);

                break;

            case R.id.btn_submit:

                // Gender is sent as 男 when the man radio is checked and as 女 otherwise, so leaving
                // both unchecked still submits 女.
                presenter.submit(binding.nicknameEdit.getText().toString(),
                        binding.manRadio.isChecked() ? "男" : "女",
                        binding.cityText.getText().toString(),
                        binding.addrEdit.getText().toString(),
                        binding.mobileEdit.getText().toString()
                );

                break;

        }

    }

    @Override
    public void initTitleBar() {
        Drawable left= ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        left.setBounds(0,0,(int)DensityUtil.dp2px(this,20),(int)DensityUtil.dp2px(this,20));
        binding.titleLeftText.setCompoundDrawables(left,null,null,null);
    }

    @Override
    public void setTvRentTextColor(int color) {
        // color is a color resource id resolved through the context, not an ARGB value. Passing a
        // raw color would fail the resource lookup.
        binding.leaseRentText.setTextColor(ContextCompat.getColor(getApplicationContext(), color));
    }

    @Override
    public void setTvRentBackground(int resId) {
        binding.leaseRentText.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), resId));
    }

    @Override
    public void setTvBuyTextColor(int color) {
        binding.leaseBuyText.setTextColor(ContextCompat.getColor(getApplicationContext(), color));
    }

    @Override
    public void setTvBuyBackground(int resId) {
        binding.leaseBuyText.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), resId));
    }

    @Override
    public void selectCity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SelectCityActivity.class);
        intent.putExtra("IsSelect", true);
        // IsSelect asks the city screen to return a choice. Request code 1 marks that result when
        // it comes back through onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void setTvCity(String cityName) {
        binding.cityText.setText(cityName);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void send(String realName, String gender, String rentCityId, String rentAddress, String contPhone,
                     String title, String usableArea, String rentPrice) {

        // The progress view is shown before the request and hidden again in onFinish.
        progressView.setVisibility(View.VISIBLE);

        BaseObserver observer = new BaseObserver() {
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {
                progressView.setVisibility(View.GONE);
            }

            @Override
            protected void onSuccess(boolean isFromCache, Object result) {
                super.onSuccess(isFromCache, result);
                // The raw reply is turned into text and passed on, and interpreting it is left to
                // the presenter.
                presenter.onSubmitSuccess(result.toString());
            }
        };

        ServiceApi service = new ServiceApi();

        // The trailing "0" is a fixed last argument of createRental, sent as 0 on every submit
        // from this screen.
        addRequest(service.createRental(realName, gender, rentCityId, rentAddress,
                contPhone, title, usableArea, rentPrice, "0"), observer);

    }

    @Override
    public void toSendHistory() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LeaseHouseSendHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including the city pick, is forwarded so the presenter can read the chosen
        // city from data.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
