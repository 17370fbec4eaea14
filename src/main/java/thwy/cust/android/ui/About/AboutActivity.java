/*
 * Shows the about screen: a back button, a line with the app name and version, and a rating row
 * that opens a store listing. onCreate sets the layout, builds the About component from the app
 * component and both modules, takes a presenter from it and calls init. init calls back
 * initTitleBar and then initListener, so both run only after binding is set. goAppShop is static
 * and works from any Context.
 */
package thwy.cust.android.ui.About;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.pritario.httpmodel.HttpApp;

import app.databinding.ActivityAboutBinding;

import util.AppUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 关于界面
 */
public class AboutActivity extends BaseActivity implements AboutContract.View2 {
    private AboutContract.Presenter presenter;

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化状态栏
        initStatusBar();
        // binding must exist before presenter.init, because both view callbacks use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        //daggerPresenter
        AboutComponent mComponent = DaggerAboutComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .aboutModule(new AboutModule(this))
                .build();
        mComponent.inject(this);
        // Each getPresenter call builds a new presenter; only this one is kept.
        presenter = mComponent.getPresenter();
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws using bounds that are already set, so the icon is fixed to a
        // 20dp square first.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);

        String appName = HttpApp.app().getString(R.string.app_name);
        String versionName = AppUtils.getVersionName(this);
        binding.tvVersionName.setText(appName + "  " + versionName);
        binding.tvScore.setText("为“" + appName + "”打分");
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rlScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to the literal package id when getPackageName is blank. The same
                // literal is passed as the package the store intent is restricted to.
                goAppShop(AboutActivity.this, StringUtils.isBlank(AboutActivity.this.getPackageName()) ? "thwy.cust.android" : AboutActivity.this.getPackageName(), "thwy.cust.android");
            }
        });
    }

    //跳转应用商店
    public static void goAppShop(Context context, String appId, String packageName) {
        // A null or empty appId does nothing.
        if (TextUtils.isEmpty(appId)) return;
        // A retry that also fails is not retried again, because its empty packageName fails the
        // check in the catch; the exception is then dropped.
        try {
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage limits which app may handle the market link.
            if (!TextUtils.isEmpty(packageName)) goToMarket.setPackage(packageName);
            // NEW_TASK is required when the context is not an Activity.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        } catch (Exception e) {
            //指定包名失败时不指定包名重试一次
            if (!TextUtils.isEmpty(packageName)) goAppShop(context, appId, "");
        }
    }
}
