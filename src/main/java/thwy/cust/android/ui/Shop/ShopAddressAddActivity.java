/*
 * Edits the receiver's name, phone and address for a shop order. The presenter reads the Intent,
 * can fill the three fields through the setters, and is given the trimmed field values when save
 * is tapped. It then calls back either saveShopAddress or updateShopAddress. Each request shows a
 * loading dialog, closes it when finished, and on success returns to the presenter through
 * onAddressSaved.
 */
package thwy.cust.android.ui.Shop;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;

import app.databinding.ShopAddressAddBinding;

import app.shop.presenter.AddressEditPresenter;

import presenter.ShopPayPresenter;

import app.shop.view.ShopAddressEditView;

import request.ServiceApi;

import util.LoadingDialog;
import util.DensityUtil;
import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

public class ShopAddressAddActivity extends BaseActivity implements ShopAddressEditView {

    private ShopAddressAddBinding binding;
    /**
     * Built as an AddressEditPresenter in initPresenter; the save button and both request
     * callbacks use it.
     */
    private ShopPayPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar(true);

        binding = DataBindingUtil.setContentView(this, R.layout.layout_shop_address_add);

        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is trimmed before it is sent, so " 123 " is passed as "123"; an empty
                // field arrives as "".
                presenter.saveAddress(binding.nameEdit.getText().toString().trim(),
                        binding.phoneEdit.getText().toString().trim(),
                        binding.addressEdit.getText().toString().trim());
            }
        });

        initPresenter();
    }

    private void initPresenter() {
        presenter = new AddressEditPresenter(this);
        // Called after the listeners are attached, so any field the presenter fills from the
        // Intent already has its view.
        presenter.initFromIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dpToPx(this, 20.0F), (int) DensityUtil.dpToPx(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void setEtName(String name) {
        binding.nameEdit.setText(name);
    }

    @Override
    public void setEtPhone(String phone) {
        binding.phoneEdit.setText(phone);
    }

    @Override
    public void setEtAddress(String address) {
        binding.addressEdit.setText(address);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void saveShopAddress(String userid, String username, String tel, String address) {
        // The dialog opens before the request and is closed in onFinish on both success and
        // failure.
        LoadingDialog.getInstance(this).show(getString(R.string.loading));
        addRequest(new ServiceApi().setUserAddress(userid, username, tel, address), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCache, Object response) {
                // Only a response with isCache set goes on to onAddressSaved; otherwise the screen
                // stays as it is.
                if (isCache) {
                    presenter.onAddressSaved();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCache, String msg) {
                // A failed save only shows the message; the form keeps its text, so the user can
                // try again.
                showMsg(msg);
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {
                LoadingDialog.getInstance((Context) null).dismiss();
            }
        });
    }

    @Override
    public void exit() {
        // Closes the form; the activity provides no other way back here.
        finish();
    }

    /**
     * Sends the address id with the receiver's name, phone and address, as the presenter passes
     * them.
     */
    @Override
    public void updateShopAddress(String id, String username, String tel, String address) {
        LoadingDialog.getInstance(this).show(getString(R.string.loading));
        // Same flow as saveShopAddress, but the request carries the address id instead of the user
        // id.
        addRequest(new ServiceApi().updateUserAddress(id, username, tel, address), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCache, Object response) {
                if (isCache) {
                    // As with saving, only a response with isCache set goes on to onAddressSaved.
                    presenter.onAddressSaved();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCache, String msg) {
                // As with saving, a failure leaves the form open with its text.
                showMsg(msg);
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {
                LoadingDialog.getInstance((Context) null).dismiss();
            }
        });
    }
}
