/*
 * Shows the High screen: a carousel banner with text, a back button and a phone link, driven by a
 * presenter that decides what to show. onCreate binds the layout, builds the Dagger component and
 * passes the launching intent to the presenter. The presenter then calls back into this class to
 * set up the title, banner and listeners and to fill in text. It also asks this view to fetch the
 * community service number over the network, to show a confirm dialog and to place the call, with
 * the clipboard as the fallback when call permission is refused.
 */
package thwy.cust.android.ui.High;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityHighBinding;

import io.reactivex.functions.Consumer;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.bean.Main.UserBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

import util.BannerImageLoader;
import util.DensityUtil;

public class HighActivity extends BaseActivity implements HighContract.View2 {

    /**
     * Intent extra key under which the launching screen stores the parcelable bean that the
     * presenter's handleIntent reads.
     */
    public static final String HighBean = "highBean";

    private HighContract.Presenter presenter;

    private ActivityHighBinding binding;

    /**
     * 生命周期
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);

        // The binding must exist before the presenter runs, because handleIntent calls straight
        // back into methods that use it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_high);

        // All three setters are needed; build throws IllegalStateException if any of them is
        // skipped.
        HighComponent component = DaggerHighComponent.builder()
                .setBaseComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setHighModule(new HighModule(this))
                .build();
        component.inject(this);
        presenter = component.presenter();

        // This must be the last step: if the intent lacks the bean, the presenter shows a message
        // and finishes this activity.
        presenter.handleIntent(getIntent());
    }

    /**
     * 标题栏
     */
    @Override
    public void initTitleBar() {
        //返回键
        Drawable left = ContextCompat.getDrawable(this, R.mipmap.title_back_black);
        // Compound drawables are only drawn with explicit bounds, so 20dp is converted to pixels
        // for this screen's density.
        left.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(left, null, null, null);
    }

    @Override
    public void initBanner() {
        //设置内置样式
        binding.banner.setBannerStyle(1);
        //设置图片加载器
        binding.banner.setImageLoader(new BannerImageLoader());
        //设置图片网址或地址的集合
        List<Integer> images = new ArrayList<>();
        // The banner starts with three copies of one local image; setBannerList replaces them when
        // the bean carries image URLs.
        images.add(R.mipmap.banner_high);
        images.add(R.mipmap.banner_high);
        images.add(R.mipmap.banner_high);
        binding.banner.setImages(images);
        //设置轮播的动画效果
        binding.banner.setBannerAnimation(Transformer.Default);
        //自动轮播
        binding.banner.isAutoPlay(true);
        //轮播图片间的停留时间，单位毫秒
        binding.banner.setDelayTime(3000);
        binding.banner.setIndicatorGravity(6);
        //设置点击监听
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position goes to the presenter, which opens the link at the same index
                // in the bean's link list, if that index exists.
                presenter.onBannerClick(position);
            }
        });
        //轮播开始
        binding.banner.start();
    }

    @Override
    public void initListener() {
        //返回
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //显示拨打电话
        binding.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.showCallDialog();
            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setTvTitleText(String text) {
        binding.titleText.setText(text);
    }

    @Override
    public void setTvHeadingText(String text) {
        binding.headingText.setText(text);
    }

    @Override
    public void setTvHintText(String text) {
        binding.hintText.setText(text);
    }

    @Override
    public void setBannerList(List<String> list) {
        // Replaces the banner's images with the URLs the presenter split out of the bean.
        binding.banner.update(list);
    }

    @Override
    public void toWebViewActivity(String heading,String url) {
        Intent intent = new Intent();
        // SINGLE_TOP stops a second copy of the web view from stacking when it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(HighActivity.this, MyWebViewActivity.class);
        intent.putExtra("heading", heading);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void getCommunityServiceTel(String communityId, String roomId) {
        ServiceApi serviceApi = new ServiceApi();
        // The request is handed to addRequest from BaseActivity; onSuccess is the only callback in
        // this observer that does anything.
        addRequest(serviceApi.getCommunityServiceTel(communityId,roomId), new BaseObserver() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess){
                    // A payload that contains MobileTel is parsed as a JSON list of UserBean, and
                    // the first entry's number is used; any other payload is taken as the number
                    // itself.
                    if (data.toString().contains("MobileTel")) {
                        List<UserBean> list = new Gson().fromJson(data.toString(), new TypeToken<List<UserBean>>(){}.getType());
                        // The presenter only stores the fetched number; it is offered only when
                        // the bean itself has no phone.
                        presenter.setPhone(list.get(0).getMobileTel());
                    }else{
                        presenter.setPhone(data.toString());
                    }
                }else{
                    // On a failed result, the payload text is shown as the message.
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError,String code) {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void hintDialog(final String phone) {
        //用户点击一个按钮后就有分晓，要么positive要么negative
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否拨打电话:" + phone);
        //点击取消按钮后关闭对话框
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming hands the number back to the presenter, which checks that it is not
                // blank before calling callPhone.
                presenter.dial(phone);
                builder.create().dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void callPhone(final String phone) {
        // The consumer receives whether CALL_PHONE was granted.
        requestPermission(Manifest.permission.CALL_PHONE, new Consumer<Boolean>() {
            @SuppressLint("MissingPermission")
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // If permission is granted, ACTION_CALL dials at once with a tel: URI. If it is
                // refused, the number is copied to the clipboard and the user is told to dial it
                // themselves.
                if (aBoolean) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else {
                    //将电话号码复制到剪切板
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("报事联系电话", phone);
                    cm.setPrimaryClip(mClipData);
                    showMsg("未授予拨打电话权限,已将电话号码复制到剪切板,请自行拨打");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay follows visibility: it starts in onStart and stops in onStop, so the banner
        // does not keep scrolling while the screen is hidden.
        binding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
    }
}
