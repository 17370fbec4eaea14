/*
 * Shows the user's opinion replies in a pull-to-refresh list and serves as the OpinionView for
 * OpinionPresenterImpl. onCreate binds the layout, creates the presenter and calls start, which
 * calls back into the init methods here and triggers an automatic refresh. Each refresh asks this
 * activity to send the reply-list request, and the request callbacks hand the parsed data back to
 * the presenter. A receiver registered on the application context reruns the refresh when an
 * ACTION_REPLY_CHANGED broadcast arrives, and onDestroy unregisters it.
 */
package thwy.cust.android.ui.OpinionResponse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;

import java.util.List;

import app.databinding.AikaReplyFragmentBinding;

import app.opinion.OpinionReplyAdapter;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Opinion.AikaReplyBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.ReplyDetail.ReplyDetailActivity;
import com.google.gson.reflect.TypeToken;

/*
 * 意见
 */

public class OpinionResponseActivity extends BaseActivity implements OpinionReplyAdapter.OpinionReplyClickListener, OpinionView {
    private OpinionPresenter presenter;
    private OpinionReplyAdapter adapter;
    private AikaReplyFragmentBinding binding;

    /** Broadcast when a reply is rated, so the list reloads. */
    public static final String ACTION_REPLY_CHANGED = "opinionResponse";

    /**
     * Kept so that onDestroy unregisters the same instance that onCreate registered.
     */
    private ReplyReceiver receiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_aika_reply);

        // The presenter must exist before start, because start calls back into this activity and
        // the refresh listener calls presenter.refresh.
        presenter = new OpinionPresenterImpl(this);
        presenter.start();
        receiver = new ReplyReceiver();
        // It is registered on the application context, so it has to be unregistered on that same
        // context, which onDestroy does.
        getApplicationContext().registerReceiver(receiver, new IntentFilter(ACTION_REPLY_CHANGED));
    }

    @Override
    public void initTitleBar() {
        Drawable backDraw = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables uses the drawable's own bounds, so the icon is first sized to 20 dp
        // by 20 dp.
        backDraw.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(backDraw, null, null, null);
    }

    @Override
    public void initRecyclerView() {
        adapter = new OpinionReplyAdapter(this, this);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);

        // The back button listener is also attached here, and a tap on it closes the screen.
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initMaterialRefresh() {
        binding.refreshLayout.setSunStyle(true);
        // start calls this before autoRefresh, so the listener is in place when the automatic
        // refresh begins; a pull gesture also reaches presenter.refresh through it.
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
    }

    @Override
    public void autoRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void finishRefresh() {
        // Both the pull and the load-more indicators are stopped, so whichever one was running
        // ends.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void initHello(String name) {
        binding.helloText.setText(String.format(getString(R.string.aika_hello), name));
    }

    @Override
    public void getReplyList(String userId, String customerId, String communityId) {
        // On success Gson parses the response text as a JSON array of AikaReplyBean. A non-success
        // result or a failure passes null to the presenter instead, which clears the list.
        addRequest(new ServiceApi().getProposalInfoList(userId, customerId, communityId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object value) {
                super.onSuccess(success, value);
                if (success) {
                    presenter.handleReplyList(new Gson().fromJson(value.toString(), new TypeToken<List<AikaReplyBean>>() {
                    }.getType()));
                } else {
                    // The server's text is shown first, then the list is cleared through
                    // handleReplyList(null).
                    showMsg(value.toString());
                    presenter.handleReplyList(null);
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                showMsg(msg);
                presenter.handleReplyList(null);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                // Hides the progress view and, through the presenter, stops the refresh
                // indicators.
                presenter.loadFinished();
            }
        });
    }

    @Override
    public void setReplyList(List<AikaReplyBean> replies) {
        // A null or empty list shows the no-content layout in place of the list, and the adapter
        // still receives the list as given.
        if (replies == null || replies.size() == 0) {
            binding.noContentLayout.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
        } else {
            binding.noContentLayout.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
        }
        adapter.setReplies(replies);
    }

    @Override
    public void toReplyDetail(String replyId) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP reuses a ReplyDetailActivity that is already on top of the task
        // instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("Id", replyId);
        intent.setClass(this, ReplyDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onclick(AikaReplyBean bean) {
        // Item taps go through the presenter, which checks for a null item before navigating.
        presenter.openReply(bean);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            getApplicationContext().unregisterReceiver(receiver);
        }
    }

    class ReplyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast reruns the same refresh as a pull gesture and reloads the
            // list.
            presenter.refresh();
        }
    }
}
