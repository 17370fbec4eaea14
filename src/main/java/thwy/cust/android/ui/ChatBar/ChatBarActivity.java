/*
 * Neighbourhood post list with pull-to-refresh and load-more. onCreate sets the layout and creates
 * ChatBarPresenterImpl directly; its start sets up the title, list, refresh view and listeners,
 * then calls autoRefresh. Refresh and load-more go to the presenter, which calls getChatBarList
 * with the page number. The reply string goes back to parseChatBarList, which either replaces the
 * list through setChatBarList or appends through addChatBarList, and switches load-more on or off.
 * Item and like clicks from the adapter pass through the presenter before the detail screen opens
 * or the like request is sent.
 */
package thwy.cust.android.ui.ChatBar;

import android.content.Intent;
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

import java.util.List;

import request.ServiceApi;

import app.community.NeighbourAdapter;

import app.databinding.ActivityChatbarBinding;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.ChatBarDetails.PostDetailsActivity;
import thwy.cust.android.ui.Posting.PostingActivity;

public class ChatBarActivity extends BaseActivity implements NeighbourAdapter.OnNeighbourActionListener, ChatBarView {

    private ActivityChatbarBinding binding;

    private NeighbourAdapter adapter;

    private ChatBarPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // binding is set before start because start's setup callbacks use binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chatbar);
        presenter = new ChatBarPresenterImpl(this);
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.sendPost();
            }
        });
    }

    @Override
    public void initRecycleView() {
        adapter = new NeighbourAdapter(this, this);
        // Orientation 1 is vertical. canScrollVertically returning false stops this layout manager
        // from scrolling the list vertically.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setChatBarList(List<NeighbourBean> neighbourBeans) {
        // A null or empty list shows the empty-state layout and hides the list. The adapter still
        // receives the value, including null.
        if (neighbourBeans == null || neighbourBeans.size() == 0) {
            binding.noContentLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.noContentLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.setItems(neighbourBeans);
    }

    @Override
    public void toChatBarDetailActivity(NeighbourBean bean) {
        Intent intent = new Intent();
        intent.setClass(this, PostDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The detail screen gets the post through these separate keyed extras, not through the
        // bean itself.
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("infoId", bean.getID());
        intent.putExtra("userPic", bean.getUserPic());
        intent.putExtra("userName", bean.getUserName());
        intent.putExtra("userId", bean.getUserID());
        intent.putExtra("imgs", bean.getImages());
        intent.putExtra("time", bean.getPubDate());
        intent.putExtra("agreeCount", bean.getAgreeCount());
        intent.putExtra("readCount", bean.getReadCount());
        intent.putExtra("isAgree", bean.getIsAgree());
        intent.putExtra("commentCount", bean.getCommentCount());
        startActivity(intent);
    }

    @Override
    public void initRefreshView() {
        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // presenter.refresh() loads page 1 again. The indicators are finished here
                // straight away, and the request's onFinish finishes them again.
                presenter.refresh();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // The load-more indicator stays visible until the request's onFinish calls
                // finishRefreshLoadMore.
                presenter.loadChatBarList(true);
            }
        });
    }

    @Override
    public void autoRefresh() {
        // start calls this last, after initRefreshView has set the style and the listener.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void getChatBarList(String communityId, String userId, int page, int pageSize) {
        // The view receives communityId first, but ServiceApi.getChatBarList takes userId first.
        // onStart does nothing. onFinish hides progress and ends both indicators after success and
        // after failure.
        addRequest(new ServiceApi().getChatBarList(userId, communityId, page, pageSize), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object data) {
                // A true flag sends the raw data string to the presenter for parsing. A false flag
                // shows that string as a message.
                if (success) {
                    presenter.parseChatBarList(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable tr, boolean netError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        // The presenter enables load-more only when the last reply filled a whole page.
        binding.refreshLayout.setLoadMore(canLoadMore);
    }

    @Override
    public void addChatBarList(List<NeighbourBean> list) {
        adapter.addItems(list);
    }

    @Override
    public void toSendActivity() {
        Intent intent = new Intent();
        intent.setClass(this, PostingActivity.class);
        intent.putExtra("currType", 2);
        intent.putExtra("from", "neighbourFragment");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onAgree(String infoId, int likeState, String userId) {
        // The like request's callbacks only call super or do nothing, so the reply does not change
        // anything on this screen.
        addRequest(new ServiceApi().agreeInfo(userId, infoId, likeState), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object data) {
                super.onSuccess(success, data);
            }

            @Override
            protected void onFailure(Throwable tr, boolean netError, String msg) {

            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onClickLister(NeighbourBean bean) {
        presenter.handleItemClick(bean);
    }

    @Override
    public void onAgreeClick(NeighbourBean bean, int likeState) {
        presenter.handleAgreeClick(bean, likeState);
    }
}
