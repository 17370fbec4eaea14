/*
 * Shows the report categories for the user's selected community and opens the report form for the
 * one tapped. AccuseListPresenter drives the screen. Its start() calls back here to set up the
 * title bar, pull-to-refresh and list, then asks for data. getAccuseList runs the request and
 * hands the raw result back to the presenter, which calls setList. The InfoID, userId and Type
 * extras received here are not used on this screen; they are only carried through to
 * AccuseCommitActivity.
 */
package thwy.cust.android.ui.Accuse;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

import java.util.List;

import accuse.adapter.AccuseAdapter;
import app.databinding.AccuseBinding;
import request.ServiceApi;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.ChatBar.AccuseBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class AccuseActivity extends BaseActivity implements AccuseAdapter.AccuseClickListener, AccuseListContract.View2 {

    private AccuseBinding binding;

    private int type;
    private String infoId;
    private String userId;

    private AccuseListContract.Presenter presenter;

    private AccuseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding has to exist before initData, because the presenter's start() calls back
        // into initTitleBar, initRefresh and initRecyclerView, which all use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accuse);
        initData();
    }

    private void initData() {
        // A missing Type falls back to 0 and missing string extras stay null; none are checked
        // here, since they are only forwarded when an item is clicked.
        infoId = getIntent().getStringExtra("InfoID");
        userId = getIntent().getStringExtra("userId");
        type = getIntent().getIntExtra("Type", 0);
        presenter = new AccuseListPresenter(this);
        presenter.start();
        binding.leftTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initTitleBar() {
        Drawable myDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // The back icon is sized to 20dp square in pixels; setCompoundDrawables draws with the
        // drawable's bounds, so without setBounds the icon would have no size.
        myDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.leftTitleText.setCompoundDrawables(myDrawable, null, null, null);
    }

    @Override
    public void initRecyclerView() {
        adapter = new AccuseAdapter(this,this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initRefresh() {
        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down reloads the whole list through the presenter, which checks for a
                // stored community again.
                presenter.requestAccuseList();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // Load-more does not page: the gesture just stops both indicators straight away.
                super.onRefreshLoadMore(materialRefreshLayout);
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void aoutRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showToast(String text) {
        showMsg(text);
    }

    @Override
    public void getAccuseList(String pid) {
        Log.e("s","communityId:" + pid);
        // Every outcome ends in parseAccuseList. Success passes the response text, while an
        // unsuccessful response or an error passes null. The presenter turns null into an empty
        // list, so the shown list is cleared.
        addRequest(new ServiceApi().getReportTypes(pid), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object value) {
                if (isSuccess) {
                    presenter.parseAccuseList(value.toString());
                } else {
                    presenter.parseAccuseList(null);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
                presenter.parseAccuseList(null);
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {
                // Stops both refresh indicators once the request finishes, whether it was started
                // by autoRefresh or by a pull.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setList(List<AccuseBean> list) {
        adapter.setAccuseBeans(list);
    }

    @Override
    public void onclick(AccuseBean item) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses an AccuseCommitActivity already on top instead of stacking another.
        // The form gets the three forwarded extras plus the tapped category's ID and name.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, AccuseCommitActivity.class);
        intent.putExtra("InfoID",infoId);
        intent.putExtra("userId",userId);
        intent.putExtra("Type",type);
        intent.putExtra("reportType",item.getID());
        intent.putExtra("reportTypeName",item.getTypeName());
        startActivity(intent);
    }
}
