/*
 * Shows one rental listing. The presenter reads the listing from the launching Intent and fills
 * the screen through the setTv* and setBannerData callbacks. This activity handles the image
 * banner, the back button and a confirmed phone call. Taps on the number and on banner images go
 * back to the presenter, which answers through callMobile or toPhotoView. The banner turns
 * automatically every 5000 ms while the activity is resumed.
 */
package thwy.cust.android.ui.Lease;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.youth.banner.transformer.StackTransformer;

import java.util.Arrays;

import adapter.IndexChangeListener;

import app.databinding.LeaseHouseDetailBinding;
import app.lease.contract.HouseDetailPresenter;
import app.lease.presenter.HouseDetailPresenterImpl;
import app.lease.view.HouseDetailView;

import util.DensityUtil;
import util.StringUtils;
import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.view.CBViewHolderCreator;
import thwy.cust.android.view.NetworkImageHolderView;

/**
 * 房源详情
 */
public class LeaseHouseDetailActivity extends BaseActivity implements View.OnClickListener, HouseDetailView {

    private LeaseHouseDetailBinding binding;

    private HouseDetailPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        binding = (LeaseHouseDetailBinding) DataBindingUtil.setContentView(this, R.layout.layout_lease_house_detail);
        binding.titleLeftText.setOnClickListener(this);
        binding.mobileText.setOnClickListener(this);
        presenter = new HouseDetailPresenterImpl(this);
        presenter.initPage();
        presenter.loadHouse(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable left= ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        // setCompoundDrawables draws with the drawable's own bounds, and a drawable with unset
        // bounds is not drawn. The bounds are therefore set to a 20 dp square converted to pixels.
        left.setBounds(0,0,(int)DensityUtil.dp2px(this,20),(int)DensityUtil.dp2px(this,20));
        binding.titleLeftText.setCompoundDrawables(left,null,null,null);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The number is passed as displayed, so the presenter receives whatever setTvMobile last
        // wrote.
        if (id == R.id.iv_mobile || id == R.id.tv_mobile) {

            //联系电话

            presenter.onCallClick(binding.mobileText.getText().toString());

        }

        else if (id == R.id.tv_title_left) {

            finish();

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Auto-turning is stopped while paused and restarted on resume, at the same 5000 ms
        // interval used in initConvenientBanner.
        if (binding.banner != null) {
            binding.banner.stopTurning();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.banner != null) {
            binding.banner.startTurning(5000);
        }
    }

    @Override
    public void initConvenientBanner() {
        try {
            // The page transformer is created by reflection, so its two checked exceptions are
            // caught. If creation throws, the trace is printed and turning is not started by this
            // call. The click listener below is still attached.
            binding.banner.getViewPager().setPageTransformer(true, StackTransformer.class.newInstance());
            binding.banner.startTurning(5000);//毫秒
            binding.banner.setScrollDuration(2000);//设置切换速度
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        binding.banner.setOnItemClickListener(bannerItemClickListener);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void setBannerData(String[] banners) {
        // Each banner entry is an image address shown by a NetworkImageHolderView. The indicator
        // uses the first drawable for unselected dots and the second for the current page.
        binding.banner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, Arrays.asList(banners))
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
    }

    @Override
    public void setTvHouseTitleText(String str) {
        binding.houseTitleText.setText(str);
    }

    @Override
    public void setTvAmount(String str) {
        binding.amountText.setText(str);
    }

    @Override
    public void setTvAmountType(String str) {
        binding.amountTypeText.setText(str);
    }

    @Override
    public void setTvMobile(String str) {
        binding.mobileText.setText(str);
    }

    @Override
    public void setTvTime(String str) {
        binding.timeText.setText(str);
    }

    @Override
    public void setTvHouseType(String str) {
        binding.houseTypeText.setText(str);
    }

    @Override
    public void setTvHouseSize(String str) {
        binding.houseSizeText.setText(str);
    }

    @Override
    public void setTvCommName(String str) {
        binding.commNameText.setText(str);
    }

    @Override
    public void setTvDescribe(String str) {
        binding.describeText.setText(str);
    }

    @Override
    public void setTvInstance(String str) {

        // Blank values are replaced with 无, so the field never shows empty.
        binding.installationText.setText(StringUtils.isBlank(str) ? "无" : str);

    }

    @Override
    public void callMobile(final String mobile) {
        // Asks for confirmation before dialling. The dialog cannot be dismissed with Back or an
        // outside tap, so one of its two buttons has to be pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("拨打" + mobile + "?");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(
                        "android.intent.action.CALL", Uri.parse("tel:"
                        + mobile));
                // CALL_PHONE is checked when the button is tapped. Without it, only a toast is
                // shown and no permission request is made, so the call does not start.
                if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    showMsg("没有打电话权限,无法拨打");
                    return;
                }
                startActivity(intent);
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void toPhotoView(String url) {
    }

    /**
     * 广告栏单击事件
     */
    IndexChangeListener bannerItemClickListener = new IndexChangeListener() {
        @Override
        public void onIndexChanged(int index) {
            // Banner taps pass the tapped page index to the presenter.
            presenter.onPhotoClick(index);
        }
    };

}
