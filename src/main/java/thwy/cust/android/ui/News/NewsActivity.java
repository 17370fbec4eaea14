/*
 * Shows a paged list of community news items for one of four tabs, with pull-to-refresh and
 * load-more. The activity is a passive view: onCreate builds a NewsComponent, takes the presenter
 * from it and calls start, which calls back the init methods here. Tab clicks, refresh gestures
 * and item taps go to the presenter. The presenter picks the page and tab styling and calls
 * loadNewsList. The response is parsed here and passed back through onNewsLoaded, which then calls
 * setList or addList. Each reload, including the one fired from onResume, goes through the refresh
 * layout's listener.
 */
package thwy.cust.android.ui.News;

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
import com.google.gson.Gson;

import java.util.List;

import app.adapter.news.NewsAdapter;
import com.google.gson.reflect.TypeToken;
import app.databinding.NewsActivityBinding;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.News.NewsInfoBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

/**
 * 社区资讯界面
 **/
public class NewsActivity extends BaseActivity implements NewsAdapter.NewsItemClickListener, NewsContract.NewsView {
    /**
     * Taken from the component in onCreate; user actions and request results are routed through
     * it.
     */
    private NewsContract.NewsPresenter presenter;

    private NewsActivityBinding binding;

    /**
     * Null until initRecycleView runs, so setList and addList only work after presenter.start has
     * run.
     */
    private NewsAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar();

        // The binding must exist before the presenter starts, because start at once calls init
        // methods that touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);

        // The news module and the app component must both be set; build throws
        // IllegalStateException if either is missing.
        NewsComponent component = NewsComponentImpl.builder().setAppComponent(getAppComponent())
                .setBaseModule(new ActivityModule(this))
                .setNewsModule(new NewsModule(this))
                .build();

        component.inject(this);

        // getPresenter builds a new presenter tied to this activity through NewsModule.
        presenter = component.getPresenter();
        // start only wires up the UI; the first data load comes from the autoRefresh in onResume.
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        Drawable leftDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);

        // setCompoundDrawables draws nothing unless bounds are set, so the icon gets a 20dp square
        // converted to pixels.
        leftDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(leftDrawable, null, null, null);

    }

    @Override
    public void initListener() {
        binding.notifyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectTab stores the tab, restyles all four buttons and then starts a refresh
                // for that tab.
                presenter.selectTab(NewsPresenterImpl.TAB_NOTIFY);
            }
        });

        binding.cultureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.selectTab(NewsPresenterImpl.TAB_CULTURE);
            }
        });

        binding.activeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.selectTab(NewsPresenterImpl.TAB_ACTIVE);
            }
        });

        binding.serviceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.selectTab(NewsPresenterImpl.TAB_SERVICE);
            }
        });

        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void beginRefresh() {
        // Runs the refresh listener set in initMaterialRefresh, so the current tab is reloaded
        // from its first page.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void loadNewsList(String communityID, int pageIndex, int pageSize, int type) {
        // The service takes type before page index and size, which differs from this method's
        // parameter order; type is the presenter's tab constant.
        addRequest(new ServiceApi().getNotificationList(communityID, type, pageIndex, pageSize), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object response) {
                super.onSuccess(success, response);
                // If the flag is set, the response text is parsed as a JSON array of items; if
                // not, the response itself is shown as the message.
                if (success) {
                    Gson gson = new Gson();

                    // TypeToken keeps the generic List type, so Gson builds NewsInfoBean objects
                    // instead of maps.
                    List<NewsInfoBean> list = gson.fromJson(response.toString(), new TypeToken<List<NewsInfoBean>>() {
                    }.getType());

                    presenter.onNewsLoaded(list);

                } else {
                    showMsg(response.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                // Both indicators are stopped because one callback serves both a pull refresh and
                // a load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setTvNotifyBackground(int drawable) {
        binding.notifyText.setBackgroundResource(drawable);
    }

    @Override
    public void setTvNotifyTextColor(int color) {
        binding.notifyText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvCultureBackground(int drawable) {
        binding.cultureText.setBackgroundResource(drawable);
    }

    @Override
    public void setTvCultureTextColor(int color) {
        binding.cultureText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvActiveBackground(int drawable) {
        binding.activeText.setBackgroundResource(drawable);
    }

    @Override
    public void setTvActiveTextColor(int color) {
        binding.activeText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvServiceBackground(int drawable) {
        binding.serviceText.setBackgroundResource(drawable);
    }

    @Override
    public void setTvServiceTextColor(int color) {
        binding.serviceText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTitleText(int title) {
        binding.titleText.setText(title);
    }

    @Override
    public void setList(List<NewsInfoBean> list) {
        // A null or empty page shows the empty placeholder instead of the list; the adapter still
        // gets the list. The presenter always passes a non-null list.
        if (list == null || list.size() == 0) {
            binding.noContentLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.noContentLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        adapter.setNews(list);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Called after each load; the presenter turns load-more off when a page comes back shorter
        // than the page size.
        binding.refreshLayout.setLoadMore(enabled);
    }

    @Override
    public void addList(List<NewsInfoBean> newList) {
        // Adds a load-more page after the items already shown.
        adapter.appendNews(newList);
    }

    @Override
    public void initRecycleView() {
        // The activity implements NewsItemClickListener, so item taps reach onItemClick.
        adapter = new NewsAdapter(this, this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initMaterialRefresh() {
        binding.refreshLayout.setSunStyle(true);

        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down or autoRefresh reloads the current tab.
                presenter.loadNews();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);

                // presenter.loadMore moves to the next page and marks the load as an append.
                presenter.loadMore();
            }
        });
    }

    @Override
    public void onItemClick(NewsInfoBean item) {
        presenter.openNewsDetail(item);
    }

    @Override
    public void toMyWebViewActivity(String title, String url) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses a MyWebViewActivity already on top of the stack instead of opening a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(NewsActivity.this, MyWebViewActivity.class);
        intent.putExtra("heading", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is fetched again each time the activity returns to the foreground, including
        // the first show after onCreate.
        binding.refreshLayout.autoRefresh();
    }
}
