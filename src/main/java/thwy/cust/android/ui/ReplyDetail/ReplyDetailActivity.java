/*
 * Shows one suggestion with its reply and lets the user rate that reply. onCreate binds the layout
 * and creates ReplyDetailPresenterImpl. The presenter reads the intent, then calls back into this
 * activity to set up the title bar and listeners and to start the detail request. Network results
 * arrive through BaseObserver callbacks, which show the progress indicator while a request runs
 * and hand parsed data to the presenter. The presenter then fills the text fields and decides
 * whether the rating bar can be edited. A successful rating sends ACTION_REPLY_CHANGED inside the
 * app package and lets the presenter reload the detail.
 */
package thwy.cust.android.ui.ReplyDetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.databinding.AikaReplyDetailBinding;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Opinion.AikaReplyBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.OpinionResponse.OpinionResponseActivity;

/**
 * 回复详情
 */
public class ReplyDetailActivity extends BaseActivity implements ReplyDetailView {
    private AikaReplyDetailBinding binding;
    private ReplyDetailPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initStatusBar();
        // The binding must exist before the presenter is created, because the presenter calls back
        // into views such as tvBack and btnSubmit from inside onIntentReceived.
        this.binding = DataBindingUtil.setContentView(ReplyDetailActivity.this, R.layout.layout_aika_reply_detail);
        this.initPresenter();
    }

    private void initPresenter() {
        this.presenter = new ReplyDetailPresenterImpl(this);
        // onIntentReceived does all the start-up work: it checks the "Id" extra and the stored
        // community, then sets up the title bar and listeners and sends the first request. If
        // either check fails, only a message is shown and none of that setup happens.
        this.presenter.onIntentReceived(this.getIntent());
    }

    @Override
    public void initTitleBar() {
        // 返回按钮
        Drawable up = ContextCompat.getDrawable(ReplyDetailActivity.this, R.mipmap.title_back_white);
        // setCompoundDrawables draws a drawable only within bounds already set on it, so the arrow
        // is given an explicit 20 dp square.
        up.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        this.binding.tvBack.setCompoundDrawables(up, null, null, null);
    }

    @Override
    public void initListener() {
        // 返回
        this.binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 提交评价
        this.binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw float from the rating bar goes to the presenter, which rejects values
                // outside (0, 5] and rounds to whole stars before submitting.
                presenter.onRatingSubmit(binding.rbRating.getRating());
            }
        });
    }

    @Override
    public void getReplyDetail(String communityId, String replyId) {
        this.addRequest(new ServiceApi().getProposalInfo(communityId, replyId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess) {
                    // The payload is read as a JSON array, and the TypeToken carries the generic
                    // List type into Gson. The presenter displays only the first element.
                    presenter.onReplyDetailLoaded((List<AikaReplyBean>) new Gson().fromJson(data.toString(), new TypeToken<List<AikaReplyBean>>() {
                    }.getType()));
                } else {
                    // On an unsuccessful result the payload text itself is shown as the message.
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void setSubmitDate(String date) {
        this.binding.tvSubmitDate.setText(date);
    }

    @Override
    public void setSubmitContent(String content) {
        this.binding.tvSubmitContent.setText(content);
    }

    @Override
    public void setReplyState(String stats) {
        this.binding.tvReplyState.setText(stats);
    }

    @Override
    public void setReplyDate(String date) {
        this.binding.tvReplyDate.setText(date);
    }

    @Override
    public void setReplyContent(String content) {
        this.binding.tvReplyContent.setText(content);
    }

    @Override
    public void setReplyPeople(String name) {
        this.binding.tvReplyPeople.setText(name);
    }

    @Override
    public void setRatingBarIsIndicator(boolean is) {
        this.binding.rbRating.setIsIndicator(is);
    }

    @Override
    public void setRating(float rating) {
        this.binding.rbRating.setRating(rating);
    }

    @Override
    public void setCanSubmit(boolean can) {
        // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
        if (can) {
            this.binding.btnSubmit.setVisibility(View.VISIBLE);
        } else {
            this.binding.btnSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitRating(String id, int rating, String communityId) {
        this.addRequest(new ServiceApi().setEvaluation(id, rating, communityId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess) {
                    // Other screens learn of the change through this broadcast, and setPackage
                    // keeps it inside this app. It goes out before the presenter shows the result
                    // and reloads the detail.
                    sendBroadcast(new Intent(OpinionResponseActivity.ACTION_REPLY_CHANGED).setPackage(getPackageName()));
                    presenter.onRatingSubmitted(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }
}
