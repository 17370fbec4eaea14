/*
 * Shows one repair incident's details and its follow-up actions (rating, cancelling, calling a
 * contact), acting as the passive view behind RepairDetailContract. onCreate builds a
 * RepairDetailComponent, injects the ServiceApi, obtains the presenter and hands it the launching
 * intent; from then on the presenter drives the screen through the View2 setters and request
 * methods. Each network method sends its call through addRequest with a BaseObserver that shows a
 * progress indicator while the request runs, passes an accepted payload back to the presenter as
 * text, and shows a rejection or failure as a message. Phone numbers flow from the adapters to the
 * presenter, which answers with showPhoneDialog, hintDialog or callPhone.
 */
package thwy.cust.android.ui.RepairDetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import app.adapter.ImageAdapter;
import app.adapter.PhoneAdapter;
import app.adapter.ScheduleAdapter;
import app.databinding.ActivityRepairDetailBinding;
import app.databinding.PhoneListBinding;

import io.reactivex.functions.Consumer;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Repair.ScheduleBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class RepairDetailActivity extends BaseActivity implements
        PhoneAdapter.PhoneClickListener, ScheduleAdapter.CallListener,
        RepairDetailContract.View2 {
    public static final String IncidentId = "incidentId";
    /**
     * Data-binding handle to the inflated layout; every view setter below writes through it, so it
     * must exist before the presenter calls any of them.
     */
    private ActivityRepairDetailBinding binding;
    /**
     * Set from the app component's service when component.inject runs, and used by the detail and
     * rating requests.
     */
    @Inject
    protected ServiceApi repairApi;
    /**
     * Obtained once in onCreate; every request result and user action is forwarded to it.
     */
    private RepairDetailContract.Presenter presenter;
    private ImageAdapter imageAdapter;
    private ScheduleAdapter scheduleAdapter;
    /**
     * Created on the first phone dialog and reused for later ones, with only its number list
     * replaced.
     */
    private PhoneAdapter phoneAdapter;
    /**
     * Most recently shown number list dialog, kept so that choosing a number can dismiss it; null
     * until showPhoneDialog runs.
     */
    private AlertDialog phoneDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The content view is bound before the component is built, so binding is ready before the
        // presenter gets control.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_detail);
        // The activity is passed to both modules: as the ActivityModule's activity and as the
        // RepairDetailModule's View2, which the presenter receives.
        RepairDetailComponent component = RepairDetailComponentImpl.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setRepairDetailModule(new RepairDetailModule(this))
                .build();
        // Injection comes before handleIntent so that repairApi is already set if the presenter
        // starts a request straight away.
        component.inject(this);
        presenter = component.getPresenter();
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable draw = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the back icon is
        // sized here to a 20dp square converted to pixels for this screen's density.
        draw.setBounds(0, 0, (int) (DensityUtil.dp2px(this, 20.0F)), (int) (DensityUtil.dp2px(this, 20.0F)));
        binding.tvTitleLeft.setCompoundDrawables(draw, null, null, null);
    }


    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current star rating, the submit button's own label text and the typed
                // appraisal; the presenter decides what the label means.
                presenter.submitAppraise(binding.rbScore.getRating(), binding.tvSetting.getText().toString(), binding.edAppraise.getText().toString());
            }
        });
    }

    @Override
    public void initRatingbar() {

    }

    @Override
    public void initRecycleview() {
        imageAdapter = new ImageAdapter(this);
        // Attached images are laid out three per row.
        binding.rvView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvView.setHasFixedSize(true);
        binding.rvView.setItemAnimator(new DefaultItemAnimator());
        binding.rvView.setNestedScrollingEnabled(false);
        binding.rvView.setAdapter(imageAdapter);

        // The activity serves as both the context and the call listener for the schedule rows.
        scheduleAdapter = new ScheduleAdapter(this,this);
        binding.rvSchedule.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSchedule.setNestedScrollingEnabled(false);
        binding.rvSchedule.setHasFixedSize(true);
        binding.rvSchedule.setItemAnimator(new DefaultItemAnimator());
        binding.rvSchedule.setAdapter(scheduleAdapter);
    }

    @Override
    public void incidentDetail(String incidentId, String OwnerID, String userId) {
        // The BaseObserver flag separates an accepted reply from a rejected one: when true, the
        // payload's text goes to the presenter; otherwise that same text is shown as the message.
        addRequest(repairApi.getIncidentDetail(incidentId, OwnerID, userId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean bean, Object array) {
                super.onSuccess(bean, array);
                if (bean) {
                    presenter.onIncidentDetailLoaded(array.toString());
                } else {
                    showMsg(array.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String info) {
                // Failures only show the supplied info text; the presenter is not told about them.
                showMsg(info);
            }

            @Override
            protected void onStart() {
                // The progress indicator spans the request: it is shown at onStart and hidden at
                // onFinish.
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void setTvUserNameText(String text) {
        binding.tvUsername.setText(text);
    }

    @Override
    public void setTvTaskCodeText(String text) {
        binding.tvTaskCode.setText(text);
    }

    @Override
    public void setTvState(String text) {
        binding.tvState.setText(text);
    }

    @Override
    public void setTvStateTime(String text) {
        binding.tvStateTime.setText(text);
    }

    @Override
    public void llScoreVisible(int visible) {
        binding.llScore.setVisibility(visible);
    }

    @Override
    public void setTvContentText(String text) {
        binding.tvContent.setText(text);
    }

    @Override
    public void setImageList(String[] imageList) {
        imageAdapter.setImageUrls(imageList);
    }

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    @Override
    public void setCivhead(String url) {
        // The avatar is loaded at 320x240, with the loading image shown meanwhile and the default
        // head image if the load fails.
        Picasso.with(this).load(url).resize(320, 240).placeholder(R.mipmap.loading).error(R.mipmap.my_head).into(binding.civHead);
    }

    @Override
    public void setCivheadErro(int id) {
        // Same pipeline as setCivhead, but the image comes from a drawable resource id.
        Picasso.with(this).load(id).resize(320, 240).placeholder(R.mipmap.loading).error(R.mipmap.my_head).into(binding.civHead);
    }

    @Override
    public void seTvSideText(String text) {
        binding.tvSide.setText(text);
    }

    @Override
    public void setList(List<ScheduleBean> list) {
        scheduleAdapter.setSchedules(list);
    }

    @Override
    public void tvSettingVisible(int visible) {
        binding.tvSetting.setVisibility(visible);
    }

    @Override
    public void rbStart(float star) {
        binding.rbScore.setRating(star);
    }

    @Override
    public void rbisIndicator(boolean indicator) {
        binding.rbScore.setIsIndicator(indicator);
    }

    @Override
    public void submit(String incidentId, String ownerCode, String userId, String list) {
        // Same result handling as incidentDetail, except that an accepted reply goes to
        // onSubmitSuccess.
        addRequest(repairApi.submitServiceQuality(incidentId, ownerCode, userId, list), new BaseObserver() {
            @Override
            protected void onSuccess(boolean bean, Object array) {
                super.onSuccess(bean, array);
                if (bean) {
                    presenter.onSubmitSuccess(array.toString());
                } else {
                    showMsg(array.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String info) {
                showMsg(info);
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
    public void tvSettingText(String s) {
        binding.tvSetting.setText(s);
    }

    @Override
    public void closeIncident(String incidentId, String content) {
        // The cancel call is made on a newly constructed ServiceApi instead of the injected
        // repairApi.
        ServiceApi apitest = new ServiceApi();
        addRequest(apitest.cancelIncident(incidentId, content), new BaseObserver() {
            @Override
            protected void onSuccess(boolean bean, Object array) {
                super.onSuccess(bean, array);
                // The reply text is shown in both cases, and only an accepted cancellation closes
                // the screen.
                showMsg(array.toString());
                if (bean)
                    finish();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String info) {
                showMsg(info);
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
    public void showPhoneDialog(String[] phones) {
        if (phoneAdapter == null)
            phoneAdapter = new PhoneAdapter(this, this);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A new layout and dialog are built on every call, and the new dialog replaces the one
        // stored in phoneDialog.
        PhoneListBinding phoneListBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_phone_list, null, false);
        phoneListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        phoneListBinding.recyclerView.setHasFixedSize(true);
        phoneAdapter.setPhones(phones);
        phoneListBinding.recyclerView.setAdapter(phoneAdapter);
        builder.setView(phoneListBinding.getRoot());
        phoneDialog = builder.create();
        phoneDialog.show();
    }

    @Override
    public void hintDialog(final String phone) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否拨打电话:" + phone);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        // Only the confirm button reports the number to the presenter.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onCallConfirmed(phone);
                builder.create().dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void edAppraiseEnable(boolean enable) {
        binding.edAppraise.setEnabled(enable);
    }

    @Override
    public void edAppraiseVisible(int visibility) {
        binding.edAppraise.setVisibility(visibility);
    }

    @Override
    public void setEdAppraiseText(String text) {
        binding.edAppraise.setText(text);
    }

    @Override
    public void callPhone(final String phone) {
        // Dialing waits for the CALL_PHONE permission request, whose answer arrives later in
        // accept.
        requestPermission(Manifest.permission.CALL_PHONE, new Consumer<Boolean>() {
            @SuppressLint("MissingPermission")
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else {
                    // Without the permission, copy the number to the clipboard instead
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("报事联系电话", phone);
                    cm.setPrimaryClip(clipData);
                    showMsg("未授予拨打电话权限,已将电话号码复制到剪切板,请自行拨打");
                }
            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press finishes the screen directly and returns true, so the default key handling
        // does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onclick(String[] phones) {
        // A group of numbers goes to the presenter, which may answer by calling showPhoneDialog.
        presenter.onPhoneNumbersSelected(phones);
    }

    @Override
    public void onclick(final String phone) {
        // The list dialog is closed before the presenter handles the chosen number; the null check
        // covers a click when no dialog has been shown.
        if (phoneDialog != null) phoneDialog.dismiss();
        presenter.onPhoneNumberClick(phone);
    }


}
