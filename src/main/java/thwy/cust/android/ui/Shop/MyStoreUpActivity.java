/*
 * Lists the user's saved resources page by page, lets a row be removed, and opens a row's goods
 * page in a web view. The presenter is built in onCreate and asks for the first page.
 * initgetStoreup runs each page request, parses the reply and hands it to presenter.showStoreups,
 * and setList or addlist then fill the adapter. A delete request records its row in
 * currentPosition, and that row is removed only after the server replies.
 */
package thwy.cust.android.ui.Shop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AbsListView;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;

import java.util.List;

import adapter.StoreupAdapter;

import app.databinding.StoreupBinding;


import presenter.StoreupPresenter;

import com.google.gson.reflect.TypeToken;

import app.shop.view.StoreupView;

import request.ServiceApi;

import util.LoadingDialog;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.MyStoreupBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

public class MyStoreUpActivity extends BaseActivity implements StoreupView {
    private StoreupBinding binding;
    private StoreupPresenter presenter;
    /**
     * Created in initRecycleview; setList, addlist and the delete response all need it.
     */
    private StoreupAdapter adapter;
    /**
     * Set on each delete click and read when that delete's response arrives, so it always points
     * at the row clicked most recently.
     */
    private int currentPosition;//当前操作选项

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar(true);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_storeup);

        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              finish();
          }
        });

        presenter = new app.shop.presenter.StoreupPresenter(this);
        // The first load starts last in onCreate, once binding exists.
        presenter.loadStoreups();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable= ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dpToPx(this, 20.0F), (int) DensityUtil.dpToPx(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initRecycleview() {
        adapter = new StoreupAdapter(this);

        binding.rvStoreup.setAdapter(adapter);

        binding.rvStoreup.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // The check runs only when scrolling stops on the final row. With 20 rows, for
                    // example, the last visible position must be 19, and the presenter must still
                    // allow another page.
                    if (view.getLastVisiblePosition() == view.getCount() - 1){//滑动到底部了
                        if (presenter.canLoadMoreStoreups())presenter.loadMoreStoreups();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        adapter.setListener(new StoreupAdapter.StoreupListener() {
            @Override
            public void onItemRightClick(MyStoreupBean item, int position) {
                if (item == null) return;
                currentPosition = position;
                // Deletion is keyed by item.getId(); the position is kept so the row can be
                // dropped once the server answers.
                presenter.deleteStoreup(item.getId());
            }

            @Override
            public void onItemClick(MyStoreupBean item, int position) {
                // A null item is ignored. The goods page is keyed by the resource id, not by
                // item.getId().
                if (item != null) presenter.openStoreup(item.getResourcesID());
            }
        });
    }

    @Override
    public void initFrish() {
        binding.refresh.setSunStyle(true);
        // Only pull-down is handled here; further pages come from the list's scroll listener
        // instead.
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
              //下拉刷新
                presenter.resetStoreups();
            }
        });
    }

    //获取全部收藏夹资源
    @Override
    public void initgetStoreup(String userid, int pagerNum) {
        // The loading dialog opens before the request and is closed in onFinish, whatever the
        // result.
        LoadingDialog.getInstance(this).show("加载中...");
        addRequest(new ServiceApi().getResourcesCollection(userid, pagerNum), new BaseObserver() {

            @Override
            protected void onSuccess(boolean isCache, Object response) {
                if (isCache) {
                    List<MyStoreupBean> bean =
                            new Gson().fromJson(response.toString(),new TypeToken<List<MyStoreupBean>>(){}.getType());
                    presenter.showStoreups(bean);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCache, String msg) {
                showMsg(msg);
                // A failure passes null to the presenter after showing its message.
                presenter.showStoreups(null);
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {
                // Besides closing the dialog, both refresh animations stop, since this request
                // serves both pull-down and further pages.
                LoadingDialog.getInstance((Context) null).dismiss();
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setList(List<MyStoreupBean> list) {
        adapter.setItems(list);
    }

    @Override
    public void addlist(List<MyStoreupBean> list) {
        adapter.addItems(list);
    }

    //获取ID的WebView
    @Override
    public void toGoodsDetail(String url) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//如果Activity已在栈顶则使用它，不create.
        intent.setClass(this, MyWebViewActivity.class);
        // The value passed as url is sent under the GoodsID key.
        intent.putExtra("GoodsID",url);
        startActivity(intent);
    }

    //删除指定id
    @Override
    public void delStoreup(String item) {
        LoadingDialog.getInstance(this).show("加载中...");
        addRequest(new ServiceApi().deleteResourcesCollection(item), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCache, Object response) {
                // Without isCache the row stays in the list and no message is shown.
                if (!isCache) return;

                // When the reply equals the fixed text, a fixed success message is shown; any
                // other reply text is shown as is.
                if(response.toString().equals("收藏成功")){
                    showMsg("删除成功");
                }
                else showMsg(response.toString());

                //刷新界面
                adapter.removeItem(currentPosition);
            }

            @Override
            protected void onFailure(Throwable e, boolean isCache, String msg) {
                // After a failure the row is kept.
                showMsg(msg);
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {
                LoadingDialog.getInstance((Context) null).dismiss();
            }
        });
    }
}
