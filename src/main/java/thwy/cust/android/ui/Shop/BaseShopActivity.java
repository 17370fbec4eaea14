/*
 * Sets up a lighter base for shop screens. onCreate sets the keyboard mode and translucent status
 * bar and binds the back, search and find-all views through xUtils. onResume and onPause report to
 * JPush, and onDestroy cancels a live xUtils request and dismisses the LoadingDialog.
 */
package thwy.cust.android.ui.Shop;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.WindowManager;

import org.xutils.view.annotation.ViewInject;

import cn.jpush.android.api.JPushInterface;

import app.shop.view.BackButtonView;

import org.xutils.x;

import thwy.cust.android.R;

import util.LoadingDialog;

public class BaseShopActivity extends AppCompatActivity implements BackButtonView{

    @ViewInject(value = R.id.iv_back)
    protected AppCompatImageView ivBack;

    @ViewInject(value = R.id.ll_search)
    protected LinearLayoutCompat llSearch;

    @ViewInject(value = R.id.ll_find_all)
    protected LinearLayoutCompat llFindAll;

    /**
     * Set by subclasses for a running xUtils call; onDestroy cancels it if it is not already
     * cancelled.
     */
    protected org.xutils.common.Callback.Cancelable request;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 4.4以上状态栏处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置状态栏透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        x.view().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (request != null && !request.isCancelled()) {
            request.cancel();
        }

        // Dismisses the LoadingDialog instance returned by getInstance, so a dialog shown by this
        // screen does not stay up after the screen is destroyed.
        LoadingDialog.getInstance((Context) null).dismiss();
    }

    @Override
    public void setIvBackVisible(int visible) {
        ivBack.setVisibility(visible);
    }

}
