/*
 * Shows the user's shop addresses in a list and lets them add, edit, delete, set a default, or
 * pick one to return to the caller. Row actions from the adapter go to the presenter. The
 * presenter's calls come back through the view methods here, which open screens, show dialogs or
 * send requests. Request results are handed back to the presenter through showAddresses and
 * refresh. The presenter is created in onCreate, before onResume asks it to refresh.
 */
package thwy.cust.android.ui.Shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.google.gson.Gson;

import java.util.List;

import adapter.AddressListAdapter;

import app.databinding.ShopAddressManagerBinding;

import com.google.gson.reflect.TypeToken;

import request.ServiceApi;

import app.shop.view.AddressManagerView;

import presenter.AddressPresenter;
import app.shop.presenter.AddressListPresenter;

import util.LoadingDialog;
import util.DensityUtil;
import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopAddressBean;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 地址管理
 */
public class ShopAddressManager extends BaseActivity implements AddressListAdapter.AddressActionListener, AddressManagerView {
    private ShopAddressManagerBinding binding;
    private AddressListAdapter adapter;
    /**
     * Declared as AddressPresenter but built as AddressListPresenter. Every click handler and
     * request callback depends on it.
     */
    private AddressPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_shop_address_manager);
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The retry link goes back to the presenter instead of reloading directly, so the
        // presenter decides what a retry does.
        binding.retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onRetryClick();
            }
        });
        // Runs last because presenter.init may call view methods such as initTitleBar or
        // initLvAddressManager, and those need binding to be set already.
        initPresenter();
    }

    private void initPresenter() {
        presenter = new AddressListPresenter(this);
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable draw = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // Sizes the back arrow to 20dp square. setCompoundDrawables draws nothing unless the
        // drawable has bounds.
        draw.setBounds(0, 0, (int) DensityUtil.dip2px(this, 20.0F), (int) DensityUtil.dip2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(draw, null, null, null);
    }

    @Override
    public void initLvAddressManager() {
        adapter = new AddressListAdapter(this);
        // The activity is the adapter's listener, so the edit, delete, select and set-default taps
        // reach the on...Click methods below.
        adapter.setListener(this);
        binding.addressList.setAdapter(adapter);
    }

    @Override
    public void toAddAddress(ShopAddressBean address) {
        Intent intent = new Intent();
        // With SINGLE_TOP, an add screen already on top of the stack is reused instead of stacked
        // again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ShopAddressAddActivity.class);
        // A null address opens the screen empty for adding. A non-null one is passed under the
        // "ShopAddressBean" key for editing.
        if(address != null){
            intent.putExtra("ShopAddressBean",address);
        }
        startActivity(intent);
    }

    @Override
    public void getShopAddress(String userCode) {
        LoadingDialog.getInstance(this).show(getString(R.string.loading));
        // The loading dialog is shown before the request and closed only in onFinish.
        addRequest(new ServiceApi().getUserAddress(userCode), new BaseObserver() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(boolean success, Object t) {
                // When success is false, the presenter gets nothing and no toast is shown, so the
                // list stays as it was.
                if (success) {
                    // The anonymous TypeToken subclass keeps the generic List<ShopAddressBean>
                    // type at runtime. Gson needs it to build typed elements instead of maps.
                    List<ShopAddressBean> addresses = new Gson().
                            fromJson(t.toString(), new TypeToken<List<ShopAddressBean>>() {
                            }.getType());
                    presenter.showAddresses(addresses);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String code) {
                // Passing null lets the presenter show the empty state. The server's code string
                // is then shown as a toast.
                presenter.showAddresses(null);
                ToastUtil.showToast(ShopAddressManager.this,code);
            }

            @Override
            protected void onFinish() {
                LoadingDialog.getInstance(null).dismiss();
            }
        });

    }

    @Override
    public void setShopAddress(List<ShopAddressBean> list) {
        // A null list and an empty list both show the no-content layout. The adapter still gets
        // the list either way.
        if(list == null || list.size() == 0){
            binding.noContentLayout.setVisibility(View.VISIBLE);
        }else{
            binding.noContentLayout.setVisibility(View.GONE);
        }
        adapter.setAddresses(list);
    }

    @Override
    public void confirmDelShopAddress(final ShopAddressBean address) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认删除?");
        // Only this button deletes. The address is final so this listener can capture it.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteAddress(address);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void delShopAddress(String addressId) {
        LoadingDialog.getInstance(this).show(getString(R.string.loading));
        addRequest(new ServiceApi().deleteUserAddress(addressId), new BaseObserver() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(boolean success, Object t) {
                if (success) {
                    // After a successful delete the whole list is fetched again instead of the row
                    // being removed locally.
                    presenter.refresh();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String code) {
                ToastUtil.showToast(ShopAddressManager.this,code);
            }

            @Override
            protected void onFinish() {
                LoadingDialog.getInstance(null).dismiss();
            }
        });
    }

    @Override
    public void setDefaultShopAddress(String addressId) {
        LoadingDialog.getInstance(this).show(getString(R.string.loading));
        addRequest(new ServiceApi().setDefaultUserAddress(addressId), new BaseObserver() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(boolean success, Object t) {
                if (success) {
                    // Reloads so every row shows the new default.
                    presenter.refresh();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String code) {
                ToastUtil.showToast(ShopAddressManager.this,code);
            }

            @Override
            protected void onFinish() {
                LoadingDialog.getInstance(null).dismiss();
            }
        });
    }

    @Override
    public void setReturnResult(ShopAddressBean address) {
        Intent intent = new Intent();
        intent.putExtra("ShopAddressBean",address);
        // Sends the chosen address back to the activity that started this one, under the same
        // "ShopAddressBean" key used for editing.
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onEditClick(View view, ShopAddressBean address) {
        presenter.editAddress(address);
    }

    @Override
    public void onDelClick(View view, ShopAddressBean address) {
        presenter.confirmDelete(address);
    }

    @Override
    public void onItemClick(View view, ShopAddressBean address) {
        presenter.selectAddress(address);
    }

    @Override
    public void onSetDefaultClick(View view, ShopAddressBean address) {
        presenter.setDefaultAddress(address);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and whenever the user comes back, for example from the add or edit
        // screen, so changes made there appear.
        presenter.refresh();
    }
}
