/*
 * Shows the notification screen, whose only behaviour is a title bar with a back arrow that closes
 * it. onCreate binds the layout, builds the component with this activity as the view, and starts
 * the presenter. The presenter then calls back initTitleBar and then initListener.
 */
package thwy.cust.android.ui.Notify;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.databinding.NotifyBinding;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class NotifyActivity extends BaseActivity implements NotifyContract.NotifyView {


    private NotifyContract.Presenter presenter;
    private NotifyBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before presenter.start(), because both callbacks it triggers read
        // views from it.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_notify);
        NotifyComponent component=DaggerNotifyComponent.builder()
                .setAppComponent(getAppComponent())
                .setBaseModule(new ActivityModule(this))
                .setNotifyModule(new NotifyModule(this))
                .build();
        component.inject(this);
        // getPresenter returns a new instance on each call, so this field keeps the one that was
        // started.
        presenter=component.getPresenter();
        presenter.start();
    }
    /**
     * 初始化titleBar
     */
    @Override
    public void initTitleBar() {
        Drawable drawable= ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing unless bounds are set, so 20 dp is converted to
        // pixels for both the width and the height.
        drawable.setBounds(0,0,(int) DensityUtil.dp2px(this,20),(int) DensityUtil.dp2px(this,20));
        binding.titleLeftText.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
