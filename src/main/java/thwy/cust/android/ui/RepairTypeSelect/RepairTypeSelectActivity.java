/*
 * Screen for picking a repair sub-category. onCreate builds the presenter through the Dagger
 * component, with this activity as the view, and hands it the launch intent. The presenter then
 * calls back to set up the title bar, list and listeners and to request the type list. The
 * response JSON goes back to the presenter. List taps, the title back arrow and the back key are
 * forwarded to it so it can move through the category levels. When the presenter calls exit, the
 * chosen bean or a cancel is returned to the caller through setResult.
 */
package thwy.cust.android.ui.RepairTypeSelect;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;

import java.util.List;

import app.databinding.ActivityRepairTypeSelectBinding;
import app.repair.RepairTypeAdapter;
import request.ServiceApi;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.RepairTypeSelect.JhRepairTypeBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class RepairTypeSelectActivity extends BaseActivity implements RepairTypeSelectContract.View2, RepairTypeAdapter.ItemClickListener {

    /** 参数：工单类型 */
    public static String param_duty = "param_duty";

    /** 结果：工单子类别bean */
    public static String result_repair_type_bean = "result_repair_type_bean";

    private ActivityRepairTypeSelectBinding binding;
    private RepairTypeAdapter adapter;
    private RepairTypeSelectContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_type_select);

        // This runs after setContentView because init at once calls view methods that use binding.
        presenter = DaggerRepairTypeSelectComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setRepairTypeSelectModule(new RepairTypeSelectModule(this))
                .build().getPresenter();

        presenter.init(getIntent());

    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing unless bounds are set, so the icon gets an explicit
        // 20dp square.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null,null,null);

    }

    @Override
    public void initRecyclerView() {
        adapter = new RepairTypeAdapter(this, this);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setItemAnimator(new DefaultItemAnimator());
        binding.rvMain.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow takes the same presenter path as the back key and moves up one
                // level instead of closing directly.
                presenter.onBack();
            }
        });
    }

    @Override
    public void exit(JhRepairTypeBean bean) {
        // A null bean means the user backed out or there was nothing to choose, so the caller gets
        // RESULT_CANCELED with no data.
        if (bean != null) {

            Intent resultData = new Intent();
            resultData.putExtra(result_repair_type_bean, bean);
            setResult(RESULT_OK, resultData);
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void getRepairTypeList(String commId, String duty) {
        // addRequest registers the call, and onStart and onFinish show and hide the progress
        // indicator around it.
        addRequest(new ServiceApi().getIncidentTypes(commId, duty), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object data) {
                super.onSuccess(success, data);
                // On success the payload text goes to the presenter as JSON. Otherwise the payload
                // text is shown as a message.
                if (success){
                    presenter.onRepairTypesLoaded(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String msg) {
                // A transport failure only shows the message and does not reach the presenter, so
                // the list stays empty.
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
    public void setRepairTyepList(List<JhRepairTypeBean> typeList) {
        adapter.setRepairTypes(typeList);
    }

    @Override
    public void OnItemClick(JhRepairTypeBean bean) {
        presenter.onTypeSelected(bean);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is consumed, giving one onBack per press. Other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            presenter.onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
