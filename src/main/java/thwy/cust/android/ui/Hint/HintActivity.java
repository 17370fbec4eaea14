/*
 * Shows a paged, pull-to-refresh list of community notices and opens a tapped notice in a web view
 * screen. onCreate builds the Dagger component, injects the activity and takes a presenter from
 * it, then calls start(); the presenter calls back into the init methods here and asks for the
 * first page. Each page request goes through getCommunityQQTSList, whose observer passes the raw
 * result string to presenter.handleResponse, which then calls setList or addList. Pull gestures
 * and item taps are forwarded to the presenter, so page number and replace-or-append state live
 * there, not in this activity.
 */
package thwy.cust.android.ui.Hint;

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

import java.util.List;

import javax.inject.Inject;

import app.databinding.ActivityHintBinding;

import app.tips.TipsAdapter;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

public class HintActivity extends BaseActivity implements TipsAdapter.ItemClickListener, HintContract.View2 {

    /**
     * Filled by component.inject(this) in onCreate, through
     * HintActivity_MembersInjector.injectApiService with the AppComponent's service.
     */
    @Inject
    protected ServiceApi apiService;
    /**
     * Created in initRecycleView; setList and addList dereference it, so they only work after the
     * presenter's start() has run the init methods.
     */
    private TipsAdapter adapter;
    private ActivityHintBinding binding;
    /**
     * Obtained once in onCreate; the component's getPresenter builds a new instance on every call,
     * so this field is the only presenter the screen's callbacks talk to.
     */
    private HintContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        // The binding must exist before presenter.start(), because the init methods and the
        // request observer all reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hint);
        HintComponent component = HintComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .hintModule(new HintModule(this))
                .build();
        component.inject(this);
        // Injection comes first so apiService is set before anything can use it, and start() comes
        // last because it immediately drives the view setup and the first load.
        presenter = component.getPresenter();
        presenter.start();
    }

    /**
     * 初始化标题栏
     */
    @Override
    public void initTitleBar() {
        Drawable left = ContextCompat.getDrawable(this, R.mipmap.title_back_black);
        // setCompoundDrawables draws a drawable at its own bounds, so the icon is given a 20dp by
        // 20dp box here; without bounds it would not show.
        left.setBounds(0, 0, (int) DensityUtil.dip2px(this, 20.0F), (int) DensityUtil.dip2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(left, null, null, null);
    }

    /**
     * 初始化list
     */
    @Override
    public void initRecycleView() {
        adapter = new TipsAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that item changes do not alter its own size, so adding pages does not
        // force a full relayout of the list.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化下拉刷新
     */
    @Override
    public void initRefresh() {
        binding.refreshLayout.setSunStyle(true);
        // Pull down maps to presenter.refresh (back to page 1, replacing the list); pull up maps
        // to presenter.loadMore (next page, appended).
        binding.refreshLayout.setMaterialRefreshListener(new com.cjj.MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                presenter.refresh();
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                presenter.loadMore();
            }
        });
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void toMyWebViewActivity(String title, String url) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses the web view activity if it is already on top; title and address
        // travel as the extras "heading" and "url".
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MyWebViewActivity.class);
        intent.putExtra("heading", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * @param communityId 小区Id
     * @param pageIndex   页码
     * @param pageSize    每页数据
     *                    获取小区公告列表
     */
    @Override
    public void getCommunityQQTSList(String communityId, int pageIndex, int pageSize) {
        // When the success flag is set, the result string goes to the presenter for JSON parsing;
        // otherwise the same string is shown as a message, and onFailure shows the observer's
        // message instead.
        addRequest(new ServiceApi().getCommunityQqtsList(communityId, pageIndex, pageSize), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object result) {
                super.onSuccess(success, result);
                if (success) presenter.handleResponse(result.toString());
                else                showMsg(result.toString());
            }
            @Override
            protected void onFailure(Throwable e, boolean success, String message) {
                showMsg(message);
            }
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }
            @Override
            protected void onFinish() {
                setProgressVisible(false);
                // Both animations are stopped because the same request serves refresh and
                // load-more, and this method does not know which gesture started it.
                binding.refreshLayout.finishRefreshLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 设置list
     *
     * @param list 公告列表
     */
    @Override
    public void setList(List<NotifyInfoBean> list) {
        // Called by the presenter for a refresh or first load, handing the parsed page to the
        // adapter's setItems.
        adapter.setItems(list);
    }

    /**
     * 添加list
     *
     * @param list 添加后的公告列表
     */
    @Override
    public void addList(List<NotifyInfoBean> list) {
        // Called by the presenter for load-more responses, handing the new page to the adapter's
        // addItems.
        adapter.addItems(list);
    }

    /**
     * @param bean 公告bean
     *             公告点击监听
     */
    @Override
    public void onClick(NotifyInfoBean bean) {
        // Taps from TipsAdapter come here because the adapter was built with this activity as its
        // ItemClickListener.
        presenter.onItemClick(bean);
    }

}
