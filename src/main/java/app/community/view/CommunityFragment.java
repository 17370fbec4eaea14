/*
 * Shows the community notice list as the passive view of a presenter. onActivityCreated builds the
 * injector, gets the presenter and calls its onCreate, which calls back into the init methods here
 * to set up tabs, list and pull-to-refresh, then starts a refresh. User events go to the
 * presenter: tab selection, pull, load more and item click. The presenter asks this fragment to
 * fetch a page through loadNotifyList, and the reply JSON goes back to the presenter, which parses
 * it and calls setNotifies or addNotifies. Every callback uses the binding from onCreateView, so
 * the view must exist before any of them run.
 */
package app.community.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

import java.util.List;

import app.community.notice.NotifyAdapter;
import app.databinding.CommunityFragmentBinding;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

public class CommunityFragment extends BaseFragment
        implements NotifyAdapter.NotifyClickListener, CommunityNotifyContract.NotifyView {

    /**
     * Created in onCreateView, which runs before onActivityCreated, so it exists when the
     * presenter calls the init methods.
     */
    private CommunityFragmentBinding binding;

    private NotifyAdapter notifyAdapter;

    /**
     * Cast from getActivity, so the host must be a BaseActivity. It is also the context for the
     * adapter, the layout manager and the intents.
     */
    private BaseActivity hostActivity;

    private CommunityComponent component;

    /**
     * Receives every UI event and every loaded reply.
     */
    private CommunityNotifyContract.NotifyPresenter presenter;

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle              savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar2(true);
        hostActivity = (BaseActivity) getActivity();//获取提供数据的activity
        //获取dagger2所需的变量的类
        component = DaggerCommunityComponent.builder().setAppComponent(((BaseActivity)
                getActivity()).getAppComponent()).setCommunityModule(new CommunityModule(this)).build();
        // Each getNotifyPresenter call builds a new presenter, so this one instance must be kept
        // and used for all callbacks.
        presenter = component.getNotifyPresenter();
        // Calls back initTabs, initTabTitles, initAdapter, initRefresh and autoRefresh on this
        // fragment in that order, and all of them use binding.
        presenter.onCreate();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater    layoutInflater,
                             @Nullable ViewGroup      container,
                             @Nullable Bundle         savedInstanceState) {
        //DataBinding生成的View绑定辅助类
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_community,
                container, false);
        return binding.getRoot();
    }

    /**
     * The listener is registered before the titles are added. When the first tab is added,
     * TabLayout selects it automatically, so type 1 is already reported to the presenter at that
     * point.
     */
    @Override
    public void initTabs() {
        // The notice type is one-based (1 公告 ... 4 服务指南), the tab position zero-based;
        // unselect and reselect events are ignored.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                presenter.onTabSelected(tab.getPosition() + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initTabTitles() {
        // Tab order fixes the info type: the third tab, at position 2 (type 3), is the one the
        // presenter opens as an activity detail page.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("社区公告"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("社区文化"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("社区活动"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("服务指南"));
    }

    @Override
    public void initAdapter() {
        notifyAdapter = new NotifyAdapter(hostActivity, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.recyclerView.setAdapter(notifyAdapter);
    }

    @Override
    public void initRefresh() {
        //设置为太阳形式仿写
        binding.refreshLayout.setSunStyle(true);
        // A pull reloads the first page. The load-more gesture asks for the next page only while
        // more pages exist, and hasNoMore itself shows the end message.
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                presenter.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                if(!presenter.hasNoMore()) {
                    presenter.onLoadMore();
                }
            }
        });
    }

    @Override
    public void autoRefresh() {
        // Starts the refresh animation, which calls onRefresh on the listener set in initRefresh,
        // so it must come after initRefresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void loadNotifyList(String communityId, int infoType, int pageIndex, int pageSize) {
        //公告接口解析器
        ServiceApi api = new ServiceApi();
        //网络请求
        addRequest2(api.getNotificationList(communityId, infoType, pageIndex, pageSize), new BaseObserver() {
            @Override
            protected void onSuccess(boolean result, Object data) {
                super.onSuccess(result, data);
                // When result is true, data holds the notice list JSON, which the presenter
                // parses. When it is false, the data text is shown as the message.
                if (result) {
                    presenter.onNotifiesLoaded(data.toString());
                }else{
                    CommunityFragment.this.showMsg(data.toString());
                }
            }


            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                CommunityFragment.this.showMsg(msg);
            }
            @Override
            protected void onStart() {
                CommunityFragment.this.setProgressVisible(true);
            }
            // One callback serves both refresh and load-more requests, so both indicators are
            // stopped whichever one started the request.
            @Override
            protected void onFinish() {
                CommunityFragment.this.setProgressVisible(false);
                binding.refreshLayout.finishRefresh();//刷新停止
                binding.refreshLayout.finishRefreshLoadMore();//加载停止
            }
        });
    }

    @Override
    public void setNotifies(List<NotifyInfoBean> notifyInfoBeanList) {
        // Replaces the adapter's items; used for a page-1 reply after a refresh.
        notifyAdapter.setItems(notifyInfoBeanList);
    }

    @Override
    public void addNotifies(List<NotifyInfoBean> notifyInfoBeanList) {
        // Appends to the adapter's items; used for a reply to a load-more request.
        notifyAdapter.addItems(notifyInfoBeanList);
    }

    @Override
    public void openWebPage(String heading, String infoId) {
        // The presenter passes a full detail address as infoId, so it goes into the url extra.
        // SINGLE_TOP reuses the web view activity if it is already on top.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(hostActivity, MyWebViewActivity.class);
        intent.putExtra("heading", heading);
        intent.putExtra("url", infoId);
        startActivity(intent);
    }

    @Override
    public void onItemClick(NotifyInfoBean item) {
        presenter.onNotifyClick(item);
    }
}
