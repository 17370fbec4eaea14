/*
 * Shows the user's shopping cart as an expandable list of groups with items and handles selection,
 * deletion, clearing and checkout. Adapter events and the title-bar link are forwarded to the
 * presenter. The presenter drives the view methods here, which send requests, show confirm dialogs
 * or open the order screen. Request results go back through showCart, loadCart and showCartError.
 * corpId is shared state: onPayOnClick sets it before presenter.pay, and toPay reads it when
 * building the order intent.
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
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.pritario.httpmodel.base.BaseObserver;
import com.google.gson.Gson;

import java.util.List;

import adapter.ShoppingCartAdapter;

import app.databinding.ShopCartBinding;

import com.google.gson.reflect.TypeToken;

import request.ServiceApi;

import app.shop.view.ShopCartView;

import presenter.ShopCartPresenter;

import util.DensityUtil;
import util.StringUtils;
import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopCartInfoBean;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 购物车
 */
public class ShopCartActivity extends BaseActivity implements ShoppingCartAdapter.CartActionListener, ShopCartView {
    private ShopCartBinding binding;
    private ShopCartPresenter presenter;
    private ShoppingCartAdapter adapter;
    /**
     * Last seller id passed with a checkout tap. It is 0 until onPayOnClick runs.
     */
    private int corpId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_shop_cart);
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The retry link is wired to ask before clearing the whole cart, not to reload.
        binding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.confirmClearCart();
            }
        });
        // presenter.init may call initTitleBar, initAdapter and initListView, all of which need
        // binding.
        initPresenter();
    }

    private void initPresenter() {
        presenter = new app.shop.presenter.ShopCartPresenter(this);
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable draw = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        draw.setBounds(0, 0, (int) DensityUtil.dip2px(this, 20.0F), (int) DensityUtil.dip2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(draw, null, null, null);
    }

    @Override
    public void initAdapter() {
        // The activity is passed twice, as the context and as the CartActionListener for
        // buy-count, pay and delete events.
        adapter = new ShoppingCartAdapter(this, this);
    }

    @Override
    public void initListView() {
        // A null indicator removes the default expand and collapse arrow.
        binding.eplvShopCart.setGroupIndicator(null);
        binding.eplvShopCart.setAdapter(adapter);
        binding.eplvShopCart.setOnGroupClickListener(groupClickListener);
        binding.eplvShopCart.setOnChildClickListener(childClickListener);
    }

    /**
     * A field initializer, so it exists before onCreate. It reads binding only when a click
     * arrives.
     */
    ExpandableListView.OnGroupClickListener groupClickListener = new ExpandableListView.OnGroupClickListener() {
        @Override
        public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
            if (!binding.eplvShopCart.isGroupExpanded(groupPosition)) {
                binding.eplvShopCart.expand(groupPosition);
            }
            // Returning true consumes the click, so a tap only expands a collapsed group and never
            // collapses an open one. Groups therefore stay expanded.
            return true;
        }
    };

    ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // The adapter takes the child index first and the group index second.
            adapter.toggleItemSelect(childPosition, groupPosition);
            return true;
        }
    };

    @Override
    public void getShopCartData(String userCode) {
        addRequest(new ServiceApi().getShoppingCar(userCode), new BaseObserver() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onSuccess(boolean success, Object t) {
                // When success is false, the presenter is not called and no message appears.
                if (success) {
                    List<ShopCartInfoBean> cartItems = new Gson().fromJson(t.toString(),
                            new TypeToken<List<ShopCartInfoBean>>() {
                            }.getType());
                    presenter.showCart(cartItems);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String code) {
                // The message is shown first. showCart(null) then lets the presenter show the
                // empty state.
                showMsg(code);
                presenter.showCart(null);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void setShopCartData(List<ShopCartInfoBean> items) {
        // A null or empty list shows the no-content layout. The list is still passed to the
        // adapter.
        if (items == null || items.size() == 0) {
            binding.rlNoContent.setVisibility(View.VISIBLE);
        } else {
            binding.rlNoContent.setVisibility(View.GONE);
        }
        adapter.setCartItems(items);
        // Expands every group after new data so all items are visible. This matches the group
        // click handler, which never collapses a group.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.eplvShopCart.expandGroup(i);
        }
    }

    @Override
    public void changeShopCartBuyCount(String code, String goodCode, int bugCount) {
        // Fire-and-forget: all callbacks are empty, so no progress is shown, the cart is not
        // reloaded, and a failure passes unnoticed.
        addRequest(new ServiceApi().updateShoppingCarNum(code, goodCode, bugCount), new BaseObserver() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(boolean success, Object t) {

            }

            @Override
            protected void onFailure(Throwable e, boolean success, String code) {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void confirmCleanShopCart() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("清空购物车?");
        // Only this button clears the cart. The cancel button just closes the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.clearCart();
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
    public void cleanShopCart(String userCode) {
        addRequest(new ServiceApi().deleteAllShoppingCar(userCode), new BaseObserver() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onSuccess(boolean success, Object t) {
                // Reloads on any completed response without checking success, so the list shows
                // whatever the server now returns.
                presenter.loadCart();
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String code) {
                showMsg(code);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void toPay(String goods, double ys, String subject, String outTradeNo, double balance, boolean isTag) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("Goods", goods);
        // The total ys travels as "Amount" and outTradeNo as "BussId". corpId comes from the last
        // onPayOnClick.
        intent.putExtra("Amount", ys);
        intent.putExtra("Subject", subject);
        intent.putExtra("BussId", outTradeNo);
        intent.putExtra("Balance", balance);
        intent.putExtra("IsTag", isTag);
        intent.putExtra("CorpId",corpId);
        intent.setClass(this, MakeOrderActivity.class);
        startActivity(intent);
    }

    @Override
    public void confirmDelSingleShopCart(final ShopCartInfoBean shopCartInfoBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认删除?");
        // The item is final so this listener can capture it for presenter.deleteItem.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteItem(shopCartInfoBean);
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
    public void delSingleShopCart(String userCode, String goodCode) {
        addRequest(new ServiceApi().deleteShoppingCarItem(userCode, goodCode), new BaseObserver() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onSuccess(boolean success, Object t) {
                presenter.loadCart();
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String code) {
                // Unlike the other requests, a failure here goes to the presenter instead of
                // straight to a toast.
                presenter.showCartError(code);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void onBuyCountChanged(ShopCartInfoBean cartItem) {
        presenter.changeBuyCount(cartItem);
    }

    @Override
    public void onPayOnClick(View view, List<ShopCartInfoBean> ids, double ys, int corpSid) {
        // True as soon as any selected item has isSupportCoupon equal to "是". For example, with
        // values "", "否" and "是", the blank is skipped, "否" does not match, and the third item
        // sets it and stops the loop.
        boolean canBel = false;
        for (ShopCartInfoBean shopCartInfoBean : ids) {
            if (!StringUtils.isBlank(shopCartInfoBean.getIsSupportCoupon()) && shopCartInfoBean.getIsSupportCoupon().equals("是")) {
                canBel = true;
                break;
            }
        }
        Log.e("查看corpid",corpSid+"");
        // Stored before presenter.pay so that a later toPay puts this id in the "CorpId" extra.
        corpId = corpSid;
        presenter.pay(ids, ys, canBel);
    }

    @Override
    public void onShopDelted(View view, ShopCartInfoBean cartItem) {
        presenter.confirmDeleteItem(cartItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart every time the screen becomes visible, including on first display and
        // after returning from the order screen.
        presenter.loadCart();
    }
}
