/*
 * Lists the current user's own posts, with pull-to-refresh, paging, tap-to-edit and delete. It
 * creates MyPostPresenterImpl directly, and the presenter's init calls back into initTitleBar,
 * initRecyclerView, initListener and initRefresh here, then starts an automatic refresh. Refresh
 * and load-more gestures go to the presenter, which calls initMyPost. That request's result
 * returns to onMyPostLoaded, which calls setList or addList. Deletes follow the same loop through
 * delete and reloadAfterDelete. Row taps and delete actions arrive from NeighbourPostAdapter
 * through the PostActionListener methods.
 */
package thwy.cust.android.ui.MyPost;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

import java.util.List;

import accuse.adapter.NeighbourPostAdapter;

import app.databinding.MyPostBinding;

import util.DensityUtil;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Posting.PostingActivity;
import thwy.cust.android.view.RecycleViewDivider;
import thwy.cust.android.view.SwipeItemLayout;

public class MyPostActivity extends BaseActivity implements
        NeighbourPostAdapter.PostActionListener, MyPostContract.MyPostView {

    private MyPostBinding binding;
    private NeighbourPostAdapter adapter;
    private MyPostContract.MyPostPresenter presenter;

    /**
     * Post type sent to the adapter before every list update and to PostingActivity. Nothing in
     * this class changes it from 2.
     */
    private int currType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_post);
        // The presenter must exist before init, because init calls straight back into the view
        // methods that create the adapter, the listeners and the refresh handler.
        presenter = new MyPostPresenterImpl(this);

        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable back = ContextCompat.getDrawable(MyPostActivity.this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized here to 20 dp
        // square.
        back.setBounds(0, 0, (int) DensityUtil.dpToPx(MyPostActivity.this, 20.0F), (int) DensityUtil.dpToPx(MyPostActivity.this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(back, null, null, null);
    }

    @Override
    public void initRecyclerView() {
        // The activity serves as both the context and the PostActionListener that receives onclick
        // and delete.
        adapter = new NeighbourPostAdapter(MyPostActivity.this, MyPostActivity.this);
        binding.myPostList.setLayoutManager(new LinearLayoutManager(MyPostActivity.this));
        binding.myPostList.setAdapter(adapter);
        //给列表添加滑动取消事件
        binding.myPostList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(MyPostActivity.this));

        //设置分割线
        binding.myPostList.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.argb_11444444)));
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

    @Override
    public void initRefresh() {
        binding.refreshLayout.setSunStyle(true);
        // Enables the load-more gesture, which onRefreshLoadMore below handles.
        binding.refreshLayout.setLoadMore(true);

        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout refreshLayout) {
                presenter.loadFirstPage();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout refreshLayout) {
                super.onRefreshLoadMore(refreshLayout);
                // Asks for another page only when the last response was a full page. Otherwise no
                // request will run onFinish, so both spinners are stopped here.
                if (!presenter.hasNoMoreData()) {
                    presenter.loadNextPage();
                } else {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    public void aoutRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initMyPost(String actorId, int pageIndex, int pageSize) {
        // A non-OK status or a network failure passes null to the presenter, which treats it as an
        // empty list. onFinish stops both spinners in every case.
        addRequest(new ServiceApi().getMyChatBarList(actorId, pageIndex, pageSize), new BaseObserver() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(boolean isOk, Object result) {
                if (isOk) {
                    //邻里街坊数据加载进来之后
                    presenter.onMyPostLoaded(result.toString());
                } else {
                    //邻里街坊数据加载过程中出现错误
                    presenter.onMyPostLoaded(null);
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean isNetWorkError, String errorMsg) {
                //邻里街坊数据加载过程中网络出现错误
                presenter.onMyPostLoaded(null);
            }

            @Override
            protected void onFinish() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setList(List<NeighbourBean> list) {
        // Null or empty input shows the empty view in place of the list, but the adapter still
        // receives the list and the current type.
        if (list == null || list.size() == 0) {
            binding.noContentLayout.setVisibility(View.VISIBLE);
            binding.myPostList.setVisibility(View.GONE);
        } else {
            binding.noContentLayout.setVisibility(View.GONE);
            binding.myPostList.setVisibility(View.VISIBLE);
        }
        adapter.setType(currType);
        adapter.setPosts(list);
    }

    @Override
    public void addList(List<NeighbourBean> list) {
        // Appends without changing the empty-view visibility, so an empty further page leaves the
        // current rows showing.
        adapter.setType(currType);
        adapter.appendPosts(list);
    }

    @Override
    public void delete(String postId, String userId) {
        addRequest(new ServiceApi().deleteChatBarInfo(postId, userId), new BaseObserver() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(boolean isOk, Object result) {
                if (isOk) {
                    showMsg("删除成功");
                    // Only a successful delete shows the notice and reloads from page one. A
                    // non-OK status shows nothing, and onFinish still stops the spinners.
                    presenter.reloadAfterDelete(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean isNetWorkError, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onFinish() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void showToast(String msg) {
        showMsg(msg);
    }

    @Override
    public void toPostingActivity(NeighbourBean bean) {
        Intent intent = new Intent();
        // With SINGLE_TOP, an existing PostingActivity at the top of the stack receives this
        // intent in onNewIntent instead of a new instance starting.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", "mypost");
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("currType", currType);

        intent.putExtra("infoId", bean.getID());
        intent.putExtra("imgs", bean.getImages());

        intent.putExtra("communityId", bean.getCommunityID());
        // The extras depend on the type: type 3 adds the type id and circle name, and type 4 adds
        // the type id, market name, quality and price.
        if (currType == 3) {
            intent.putExtra("circleTypeId", bean.getTypeID());
            intent.putExtra("circleName", bean.getCircleName());
        } else if (currType == 4) {
            intent.putExtra("marketTypeId", bean.getTypeID());
            intent.putExtra("marketName", bean.getMarketName());
            intent.putExtra("quality", bean.getQuality());
            intent.putExtra("price", bean.getPrice());
        }

        intent.setClass(MyPostActivity.this, PostingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onclick(NeighbourBean bean) {
        // Adapter callbacks only forward to the presenter, which decides whether to navigate or to
        // issue the delete request.
        presenter.onItemClick(bean);
    }

    @Override
    public void delete(NeighbourBean bean) {
        presenter.onDeleteClick(bean);
    }


}
