/*
 * Shows the outcome of a payment. The activity builds its component, gets a presenter and passes
 * it the launching intent, and the presenter then calls back into the view methods here to fill
 * the title bar, phone number, result picture, time, tips and result text. These view methods all
 * write into the data-binding object, so they work only after onCreate has set the content view.
 */
package thwy.cust.android.ui.PayResult;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.databinding.PayResultBinding;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class PayResultActivity
        extends BaseActivity
        implements PayResultContract.View2
{
    private PayResultContract.Presenter presenter;

    private PayResultBinding binding;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before handleIntent runs below, since the presenter immediately
        // calls initTitleBar and the other view methods that use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payresult);
        PayResultComponent component = DaggerPayResultComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .payResultModule(new PayResultModule(this))
                .build();
        // inject does nothing; the presenter field is set from the component's presenter() on the
        // next line.
        component.inject(this);
        presenter = component.presenter();
        presenter.handleIntent(getIntent());
    }

    @Override public void initTitleBar()
    {
        //更改图片的尺寸
        Drawable mDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws with the drawable's own bounds, and a resource drawable
        // starts with empty bounds, so without this call the back icon would not show; here it is
        // made a 20dp square.
        mDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F),
                            (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(mDrawable, null, null, null);
    }

    @Override public void initListener()
    {
        //标题栏返回点击
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                // The back arrow simply closes this activity.
                finish();
            }
        });
    }

    @Override public void setTvTelText(String tel)
    {
        // When no community is stored the presenter skips this call, and the phone text stays as
        // laid out.
        binding.tvTel.setText(tel);
    }

    @Override public void showResultView(int type)
    {
        //设置支付成功或失败
        binding.prdView.setResultType(type);
    }

    @Override public void showResultTime(String dateStr)
    {
        binding.tvTime.setText(dateStr);
    }

    /**
     * Codes are the same 1 to 7 "type" values the presenter switches on. Any other value,
     * including the default 0, leaves the tips empty.
     */
    @Override public void setTvTipsText(int type)
    {
        String tips = "";
        switch (type)
        {
            case 1:
                tips = getString(R.string.pay_success_tips);
                break;
            case 2:
                tips = getString(R.string.pay_wait_tips);
                break;
            case 3:
                tips = getString(R.string.pay_fail_tips);
                break;
            case 4:
                tips = getString(R.string.pay_lock_tips);
                break;
            case 5:
                tips = getString(R.string.pay_err_tips);
                break;
            case 6:
                tips = getString(R.string.pay_cancel_tips);
                break;
            case 7:
                tips = getString(R.string.pay_exist_tips);
                break;
        }
        binding.tvTips.setText(tips);
    }

    @Override public void setTvResultTextColor(boolean isSuccess)
    {
        if (isSuccess)
        {
            // Blue is used only when the presenter passes true, which it does for type 1.
            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.material_blue));
        }
        else
        {
            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.material_red));
        }
    }

    @Override public void setTvResultText(String msg)
    {
        binding.tvResult.setText(msg);
    }


}
