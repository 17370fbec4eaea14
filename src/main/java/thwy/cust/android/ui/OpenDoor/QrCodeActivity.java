/*
 * Shows a visitor QR code. onCreate binds the layout, creates the presenter, calls
 * changeAppBrightness with 255, and then gives the launching intent to the presenter.
 * setImageBitmap is the callback that puts the code's bitmap on screen.
 */
package thwy.cust.android.ui.OpenDoor;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import databinding.ActivityQrcodeBinding;

import door.contract.QrCodePresenter;
import door.presenter.QrCodePresenterImpl;
import door.view.QrCodeView;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

public class QrCodeActivity extends BaseActivity implements QrCodeView {

    /**
     * Intent extra key under which FlOpenActivity passes the code text.
     */
    public final static String QrCode = "QrCode";

    private ActivityQrcodeBinding binding;
    private QrCodePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // Bound before the presenter is made, since its view callbacks read views from this
        // binding.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_qrcode);
        presenter=new QrCodePresenterImpl(this);
        changeAppBrightness(this,255);
        presenter.handleIntent(getIntent());
    }


    @Override
    public void setImageBitmap(Bitmap qrcodeBitmap) {
        binding.codeImage.setImageBitmap(qrcodeBitmap);
    }

    @Override
    public void initActionBar() {
        Drawable drawable= ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        drawable.setBounds(0,0,(int) DensityUtil.dp2px(this,20),(int) DensityUtil.dp2px(this,20));
        // The back icon is sized to a 20 dp square, without which setCompoundDrawables would draw
        // nothing.
        binding.titleLeftText.setCompoundDrawables(drawable,null,null,null);
        //底部文字显示,关键词颜色
        SpannableStringBuilder sp = new SpannableStringBuilder("将二维码靠近读卡器垂直于LED灯处5-10cm，读卡器扫码成功后会有“嘀”声提示且背光灯颜色变为绿色。该二维码5分钟内有效，可重复扫码。请勿以图片形式轻易泄漏给他人，重新进入二维码将更新。\n");
        // Colours the characters at indices 55 to 57 with the warning colour; the end index 58 is
        // exclusive, and editing the tip text shifts which characters get highlighted.
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.selectWarn)), 55, 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tipText.setText(sp);
    }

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
