/*
 * Confirms an order before payment. The presenter is given the launching Intent and fills in the
 * address, coupon row, pay type and amount through the ShopPayView callbacks.
 * getDefaultShopAddress loads the default address for presenter.onAddressesLoaded, and address
 * picks return from ShopAddressManager through onActivityResult. The pay button sends the remark,
 * payAmount, the coupon row's visibility and selectedType to the presenter, whose toPay callback
 * opens PayActivity and closes this screen. selectedType and payAmount are state shared by initTv,
 * setTvAmout, setImselet and the click handler.
 */
package thwy.cust.android.ui.Shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.google.gson.Gson;

import app.shop.view.ShopPayView;

import com.google.gson.reflect.TypeToken;

import app.databinding.ShopMakeOrderBinding;

import app.shop.presenter.PayPresenterImpl;

import java.util.List;
import java.util.Locale;

import presenter.PayPresenter;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopAddressBean;
import thwy.cust.android.ui.Payment.PayActivity;

import util.DensityUtil;
import util.ToastUtil;

public class MakeOrderActivity extends thwy.cust.android.ui.Base.BaseActivity implements View.OnClickListener, ShopPayView {
    private ShopMakeOrderBinding binding;
    private PayPresenter presenter;
    /**
     * Payment option sent to the presenter. It starts at 1, is reset to 1 when the coupon row is
     * shown, and is changed by setImselet. When it is 1, setTvAmout deducts the second amount.
     */
    private int selectedType = 1;
    /**
     * Static, so the value from the last initTv call stays readable by any class after this
     * instance is gone.
     */
    public static boolean isCoupon;
    /**
     * Amount shown on the pay button and sent with submitPay; it is rounded to two decimals when a
     * deduction applies.
     */
    private double payAmount;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_shop_make_order);
        binding.llAddressInfo.setOnClickListener(this);
        binding.btnToPay.setOnClickListener(this);
        binding.btnAddressManager.setOnClickListener(this);
        binding.imSelect.setOnClickListener(this);
        binding.tvTitleLeft.setOnClickListener(this);
        binding.tvCoupon.setOnClickListener(this);

        initPresenter();
    }

    private void initPresenter() {
        presenter = new PayPresenterImpl(this);
        // The presenter takes its input from the Intent that started this screen.
        presenter.initFromIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable shareDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        shareDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(shareDrawable, null, null, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the address block and the manager button lead to address selection.
            case R.id.ll_address_info:
            case R.id.btn_address_manager:
                presenter.chooseAddress();
                break;
            case R.id.im_select:
                // The current type is passed along; a new type and icon reach this screen only
                // through setImselet.
                presenter.selectPayType(selectedType);
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_coupon:
                //我的优惠券
                startActivity(new Intent(this, CouponActivity.class));
                break;
            case R.id.btn_to_pay:
                // getVisibility returns a View constant, so the presenter learns whether the
                // coupon row is shown (VISIBLE) or hidden (GONE).
                presenter.submitPay(binding.etRemark.getText().toString(),payAmount,binding.rlCoupon.getVisibility(),selectedType);
                break;
        }
    }

    @Override
    public void toAddressManager() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ShopAddressManager.class);
        // Request code 8 marks the address pick, and SINGLE_TOP reuses the address screen if it is
        // already at the top of the task.
        startActivityForResult(intent, 8);
    }

    @Override
    public void setTvUserNameText(String text) {
        binding.tvUsername.setText(text);
    }

    @Override
    public void setTvPhoneText(String text) {
        binding.tvPhone.setText(text);
    }

    @Override
    public void setTvShopAddressText(String text) {
        binding.tvAddress.setText(text);
    }

    @Override
    public void showMsg(String message) {
        ToastUtil.show(this,message);
    }

    @Override
    public void exit() {
        finish();
    }

    /**
     * The extras use the keys PayActivity reads, which differ from the parameter names. outTradeNo
     * goes under Subject, subject under Remark, addressId under UserName, sendingFee as a string
     * under Balance, isGcStore under IsVisible and amountType under CorpId. finish() then removes
     * this screen, so going back from payment does not return here.
     */
    @Override
    public void toPay(String body, double amount, String outTradeNo,String sellerId, String subject,String addressId,String
            address,String phone ,double sendingFee,boolean isGcStore,int amountType) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, PayActivity.class);
        intent.putExtra("IsShop",true);
        intent.putExtra("Goods", body);
        intent.putExtra("Amount", amount);
        intent.putExtra("BussId", sellerId);
        intent.putExtra("Subject", outTradeNo);
        intent.putExtra("Remark", subject);
        intent.putExtra("UserName", addressId);
        intent.putExtra("Address", address);
        intent.putExtra("Mobile", phone);
        intent.putExtra("Balance", String.valueOf(sendingFee));
        intent.putExtra("IsVisible", isGcStore);
        intent.putExtra("CorpId", amountType);
        startActivity(intent);
        finish();
    }

    @Override
    public void getDefaultShopAddress(String userId) {
        addRequest(new ServiceApi().getDefaultUserAddress(userId), new BaseObserver() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(boolean requestSuccess, Object o) {
                // The payload is parsed as a list of addresses; the TypeToken keeps
                // ShopAddressBean as the element type for Gson.
                List<ShopAddressBean> shopAddressBeans = new Gson().fromJson(o.toString(),
                        new TypeToken<List<ShopAddressBean>>(){}.getType());
                presenter.onAddressesLoaded(shopAddressBeans);
            }

            @Override
            protected void onFailure(Throwable t, boolean isOnCallback, String message) {
                // On failure the presenter receives null before the message is shown.
                presenter.onAddressesLoaded(null);
                showMsg(message);
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void setBtnAddressManagerText(String text) {
        binding.btnAddressManager.setText(text);
    }

    @Override
    public void setImselet(int drawable,int type) {
        // Stores the type the presenter chose, so the next click and setTvAmout use it.
        selectedType = type;
        binding.imSelect.setImageDrawable(ContextCompat.getDrawable(this,drawable));
    }

    @Override
    public void initTv(double detailmmoney,double couponmoney,boolean isCoupon) {
        // The static flag is written before the row is shown or hidden.
        MakeOrderActivity.isCoupon = isCoupon;
        if (!isCoupon) {
            binding.rlCoupon.setVisibility(View.GONE);
        } else {
            // When a coupon applies, type 1 is restored so later setTvAmout calls deduct.
            selectedType = 1;
            binding.rlCoupon.setVisibility(View.VISIBLE);
        }

        String text = "\u4f18\u60e0\u5238\u53ef\u62b5\u6263 \uffe5"+couponmoney;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // The colour span runs from index 6 to the end, covering everything after the first six
        // characters of the fixed prefix, including the amount.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.selectWarn)), 6,text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCoupon.setText(spannableString);
        // Formatted with Locale.US so the string always uses a dot, which Double.valueOf needs; a
        // comma locale would make it throw NumberFormatException. For example, 100 and 20.5 give
        // "79.50", which is stored as 79.5.
        payAmount = Double.valueOf(String.format(Locale.US,"%.2f",detailmmoney - couponmoney));
        binding.btnToPay.setText("\u786e\u8ba4\u8ba2\u5355 \uffe5" + payAmount);
    }

    @Override
    public void setTvAmout(double amout,double urlData) {
        Log.e("\u67e5\u770bwhether",""+selectedType);
        if (selectedType == 1) {
            // Type 1 subtracts urlData with the same two-decimal rounding, so 50 and 8 give 42.0;
            // any other type pays amout unchanged.
            payAmount = Double.valueOf(String.format(Locale.US,"%.2f",amout - urlData));
        } else {
            payAmount = amout;
        }

        // Concatenation prints the double as is, so 42 shows as 42.0.
        binding.btnToPay.setText("\u786e\u8ba4\u8ba2\u5355 \uffe5" + payAmount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed over, and the presenter receives requestCode to tell them apart.
        presenter.onAddressResult(requestCode,resultCode,data);
    }
}
