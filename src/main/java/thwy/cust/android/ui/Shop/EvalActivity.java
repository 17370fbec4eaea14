/*
 * Shows an evaluation form for the items of a shop order. initItemView adds one inflated row per
 * item it is given to the llEval container. Each row has a rating bar tinted shopYellow, a text
 * field tagged with its item, and the item's first image. The send button hands the whole
 * container to presenter.submitEval, and sendEval posts the resulting JSON with the progress
 * overlay shown until the call finishes.
 */
package thwy.cust.android.ui.Shop;

import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.squareup.picasso.Picasso;

import app.shop.view.EvaluationView;

import app.databinding.ShopEvalBinding;

import app.shop.presenter.EvalPresenterImpl;

import java.util.List;

import org.xutils.image.ImageOptions;

import presenter.EvalPresenter;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopOrderItemBean;

import util.DensityUtil;
import util.StringUtils;
import util.ToastUtil;

public class EvalActivity extends thwy.cust.android.ui.Base.BaseActivity implements View.OnClickListener, EvaluationView {
    private ShopEvalBinding binding;
    private EvalPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_shop_eval);
        binding.tvTitleLeft.setOnClickListener(this);
        binding.btnSendEval.setOnClickListener(this);

        initPresenter();
    }

    private void initPresenter() {
        presenter = new EvalPresenterImpl(this);
        // The presenter takes its input from the Intent that started this screen.
        presenter.initFromIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable shareDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        shareDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(shareDrawable, null, null, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.btn_send_eval:
                // The container, not a list, is passed, so the presenter can walk the rows built
                // by createItemView.
                presenter.submitEval(binding.llEval);
                break;
        }
    }

    @Override
    public void showMsg(String message) {
        // Overrides the inherited message display with ToastUtil.
        ToastUtil.show(this, message);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void initItemView(List<ShopOrderItemBean> items) {
        // Rows are appended in list order; a second call adds a second set of rows.
        for (ShopOrderItemBean shopOrderItemBean : items) {
            binding.llEval.addView(createItemView(shopOrderItemBean));
        }
    }

    /**
     * Progress shows in onStart and hides in onFinish. Only a successful response reaches
     * onEvalSucceeded; a failure shows the message and leaves the screen open.
     */
    @Override
    public void sendEval(String json) {
        addRequest(new ServiceApi().insertCommodityEvaluation(json), new BaseObserver() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onSuccess(boolean requestSuccess, Object o) {
                if (requestSuccess) {
                    presenter.onEvalSucceeded();
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isOnCallback, String message) {
                showMsg(message);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    private View createItemView(ShopOrderItemBean shopOrderItemBean) {
        // Inflated with a null parent, so the root layout params from the XML are not applied, and
        // addView gives the row the container's defaults.
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_shop_eval, null);
        AppCompatImageView ivImg = (AppCompatImageView) itemView.findViewById(R.id.iv_img);
        AppCompatRatingBar ratingBar = (AppCompatRatingBar) itemView.findViewById(R.id.ratingbar);
        // The rating bar's progress drawable is a LayerDrawable whose layer 2 is the filled-star
        // progress layer; SRC_ATOP tints only those stars.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable(); //获取评分进度
        Drawable drawable = stars.getDrawable(2);
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.shopYellow), PorterDuff.Mode.SRC_ATOP);
        AppCompatEditText etEval = (AppCompatEditText) itemView.findViewById(R.id.et_content);
        // The tag links this field to its order item, so text read from the row can be matched to
        // the item.
        etEval.setTag(shopOrderItemBean);

        new ImageOptions.Builder()
                .setLoadingDrawableId(R.mipmap.loading)
                .setFailureDrawable((Drawable) null)
                .build();

        String[] imgs;
        // img holds comma-separated paths and only the first is shown. A blank value becomes a
        // one-element array holding an empty entry, so imgs[0] always exists. Split with -1 keeps
        // empty entries, so ",b.jpg" gives an empty first path.
        if (StringUtils.isBlank(shopOrderItemBean.getImg())) {
            imgs = new String[1];
            imgs[0] = "";
        } else {
            imgs = shopOrderItemBean.getImg().split(",", -1);
        }
        // An empty first path is passed as null because Picasso rejects empty path strings. The
        // image is resized to 400 by 300, with the default image as both placeholder and error
        // image.
        Picasso.with(this).load(StringUtils.isBlank(imgs[0]) ? null : imgs[0]).resize(400, 300).placeholder(R.mipmap.ic_default_adimage).error(R.mipmap.ic_default_adimage).into(ivImg);
        return itemView;
    }
}
