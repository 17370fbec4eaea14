/*
 * Screen that lists property notices in a pull-to-refresh list and opens a tapped notice in a web
 * page. onCreate builds the Dagger component, takes a presenter from it and calls start. start
 * calls back the init methods here and then getNotifyInfo. Each request's result goes back to the
 * presenter as JSON through onDataLoaded, and the presenter answers with setList or addList. Item
 * taps travel from the adapter to onclick and on to the presenter, which calls toMyWebViewActivity
 * with a title and an address.
 */
package thwy.cust.android.ui.property;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

import java.util.List;

import app.databinding.ActivityPropertyBinding;

import app.property.adapter.PropertyAdapter;

import util.DensityUtil;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.bean.Property.PropertyBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

/**
 *  物业通知
 */
public class PropertyActivity extends BaseActivity implements PropertyAdapter.PropertyClickListener, PropertyContract.View2{


    private PropertyContract.Presenter presenter;
    private PropertyAdapter adapter;

    private ActivityPropertyBinding binding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must be set before presenter.start, because every init callback that start
        // triggers reaches its views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property);
        // build throws IllegalStateException if the PropertyModule or the app component was not
        // supplied; the activity itself is passed in as the view the presenter talks to.
        PropertyComponent component=PropertyComponentImpl.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .module(new PropertyModule(this)).build();
        component.inject(this);
        presenter=component.getPresenter();
        presenter.start();
    }


    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        // setCompoundDrawables uses the bounds already on the drawable, unlike the
        // WithIntrinsicBounds variant, so they have to be set on the line above; 20dp is converted
        // to pixels for both width and height.
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initRecycleView() {
        // The activity is passed twice: once as the context and once as the PropertyClickListener
        // whose onclick forwards taps to the presenter.
        adapter = new PropertyAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initRefreshView() {

        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                presenter.loadMore();
            }
        });
    }

    @Override
    public void getNotifyInfo(String communityId,int type,int page,int pageSize) {
        // Refresh and load-more both come through this call. On success the payload's text is
        // handed to the presenter as a JSON list; otherwise the same text is shown as a message.
        addRequest(new ServiceApi().getNotificationList(communityId,type,page,pageSize), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object o) {
                super.onSuccess(success, o);
                if (success){
                    presenter.onDataLoaded(o.toString());
                }else {
                    showMsg(o.toString());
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
                // Both the refresh and the load-more indicators are stopped, whichever gesture
                // started the request.
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setList(List<PropertyBean> items) {
        adapter.setProperties(items);
    }

    @Override
    public void addList(List<PropertyBean> items) {
        adapter.addProperties(items);
    }

    @Override
    public void toMyWebViewActivity(String title, String webUrl) {
        Log.e("查看webUrl",webUrl);
        Intent intent =  new Intent();
        // SINGLE_TOP reuses the web activity if it is already on top instead of stacking another
        // copy; the title and address are passed under the extra keys heading and url.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this,MyWebViewActivity.class);
        intent.putExtra("heading",title);
        intent.putExtra("url",webUrl);
        startActivity(intent);
    }


    @Override
    public void onclick(PropertyBean property) {
        presenter.onItemClick(property);
    }
}
