/*
 * Runs the visitor-invitation form: the user picks an identity, enters a visitor's name and phone,
 * adjusts a number, accepts a disclaimer and asks for an invitation. onCreate builds a
 * RequestCallerComponent with this activity as the view, takes its CallerPresenter and calls
 * start. The presenter then drives the screen through the View2 methods here, and each click,
 * check or text edit is forwarded to it. The three network calls share one pattern: the progress
 * indicator shows while they run, onFailure shows a message, and successful payloads go to a
 * presenter callback. Navigation leads to the invitation screen, the disclaimer page or a web
 * page.
 */
package thwy.cust.android.ui.RequestCaller;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.pritario.httpmodel.base.BaseObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.databinding.ActivityRequestCallerBinding;

import request.ServiceApi;

import util.AuthorizationDialog;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Invite.InviteActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.protocol.ProtocolActivity;

/**
 * 邀请访客
 */

public class RequestCallerActivity extends BaseActivity implements RequestCallerContract.View2 {


    private RequestCallerContract.Presenter presenter;
    private ActivityRequestCallerBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initStatusBar();
        // The layout is bound before the presenter is built and started, because every View2
        // method here writes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_caller);

        // The module wraps this activity as the View2 that the component hands to CallerPresenter;
        // build throws if any of the three parts is missing.
        RequestCallerComponent inviteComponent = DaggerRequestCallerComponent
                .builder()
                .appComponent(this.getAppComponent())
                .activityModule(new ActivityModule(this))
                .requestCallerModule(new RequestCallerModule(this))
                .build();
        // inject has nothing to fill in the generated component. The presenter comes from
        // getPresenter, which creates a new instance on each call, so this one reference is kept.
        inviteComponent.inject(this);
        this.presenter = inviteComponent.getPresenter();
        this.presenter.start();
    }

    @Override
    public void initActionBar() {
        //返回按钮
        Drawable up = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws only within bounds already set, hence the explicit 20 dp
        // square.
        up.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        this.binding.tvTitleLeft.setCompoundDrawables(up, null, null, null);

        SpannableStringBuilder style = new SpannableStringBuilder("我已阅读并同意《业主邀约免责申明》");
        // Characters 8 to 15 (the end index 16 is exclusive) are the statement title inside the
        // book-title marks, so only the title is coloured blue.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.hl_blue)), 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.tvProtocol.setText(style);
    }

    @Override
    public void initListener() {
        //返回按钮
        this.binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //选择男
        this.binding.rlMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter receives 1 from rlMan and 0 from rlGirl; what each number means is
                // decided there.
                presenter.selectIdentity(1);
            }
        });

        //选择女
        this.binding.rlGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectIdentity(0);
            }
        });

        //创建二维码
        this.binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and phone are trimmed before they are passed on. The third argument is the
                // current text of tvNumber, as last set by setTvNumber.
                presenter.submitVisitor(binding.edName.getText().toString().trim(), binding.edPhone.getText().toString().trim(), binding.tvNumber.getText().toString().trim());
            }
        });

        //协议
        this.binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openProtocol();
            }
        });

        this.binding.cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every check and uncheck is reported, including a check made from showDialog that
                // changes the state.
                presenter.onAgreementChecked(isChecked);
            }
        });

        this.binding.edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only blank versus non-blank is reported here, on every edit; no format check is
                // made.
                if (StringUtils.isBlank(binding.edName.getText().toString())) {
                    presenter.setNameValid(false);
                } else {
                    presenter.setNameValid(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The phone field follows the same rule: any non-blank text counts as valid at
                // this point.
                if (StringUtils.isBlank(binding.edPhone.getText().toString())) {
                    presenter.setPhoneValid(false);
                } else {
                    presenter.setPhoneValid(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.binding.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus takes one visitor off the count and add puts one on.
                presenter.changeVisitorCount(false);
            }
        });

        this.binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.changeVisitorCount(true);
            }
        });
    }

    /**
     * 显示协议
     */
    @Override
    public void showDialog() {
        // The dialog uses the same "visitor_statement" key as the protocol page. Confirming agrees
        // for the user, and cancelling finishes this activity.
        AuthorizationDialog authorizationDialog = new AuthorizationDialog();
        authorizationDialog.show(this, new AuthorizationDialog.AuthorizationListener() {
            @Override
            public void onConfirm() {
                // setChecked fires the change listener only when the state actually changes. The
                // explicit call below makes sure the presenter hears of the agreement even if the
                // box was already checked; otherwise the presenter hears of it twice.
                binding.cbProtocol.setChecked(true);
                presenter.onAgreementChecked(true);
            }

            @Override
            public void onCancel() {
                finish();
            }
        }, "业主邀约免责申明", true, "visitor_statement", R.color.red_e42e32);
    }

    @Override
    public void setImOwnerImageResult(@DrawableRes int resId) {
        this.binding.imOwner.setImageResource(resId);
    }

    @Override
    public void setImTenementImageResult(@DrawableRes int resId) {
        this.binding.imTenement.setImageResource(resId);
    }

    @Override
    public void toInviteActivity(CallerBean bean) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses an InviteActivity already at the top of the stack instead of stacking
        // a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, InviteActivity.class);
        intent.putExtra("param_caller_bean", bean);
        // The community name is read from the on-screen text, so it is whatever setTvVillageText
        // last wrote.
        intent.putExtra("param_village", this.binding.tvVillage.getText().toString());
        this.startActivity(intent);
        // Finishing removes the form from the back stack, so going back from the invitation does
        // not return here.
        this.finish();
    }

    /**
     * 创建访客
     *
     * @param communityId
     * @param roomId
     * @param personName
     * @param phone
     * @param sex
     * @param startTime
     * @param endTime
     */
    @Override
    public void createVisitor(String communityId, String roomId, String personName, String phone, int sex, String startTime, String endTime) {
        // sex is sent as an int here, while getVisitorQRCode takes it as a String. On success the
        // raw payload text goes to onVisitorCreated; an unsuccessful result shows the payload as a
        // message.
        this.addRequest(new ServiceApi().createVisitor(communityId, roomId, personName, phone, sex, startTime, endTime), new BaseObserver() {
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess) {
                    presenter.onVisitorCreated(data.toString());
                } else {
                    showMsg(data.toString());
                }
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
    public void setTvVillageText(String val) {
        binding.tvVillage.setText(val);
    }

    /**
     * 跳到协议界面
     */
    @Override
    public void toProtocolActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ProtocolActivity.class);
        intent.putExtra(ProtocolActivity.STATEMENT_NAME, "visitor_statement");
        intent.putExtra(ProtocolActivity.STATEMENT_TITLE, "业主邀约免责申明");
        this.startActivity(intent);
    }

    /**
     * 设置提交按钮的状态
     *
     * @param canSubmit
     */
    @Override
    public void setBtnRegisterView(boolean canSubmit) {
        if (canSubmit) {
            // Enabled, clickable and the background are switched together, so the light red look
            // goes with a button that ignores taps.
            binding.tvCreate.setBackgroundResource(R.drawable.request_red);
            binding.tvCreate.setEnabled(true);
            binding.tvCreate.setClickable(true);
        } else {
            binding.tvCreate.setBackgroundResource(R.drawable.request_red_light);
            binding.tvCreate.setEnabled(false);
            binding.tvCreate.setClickable(false);
        }
    }

    @Override
    public void getDoorCardList(String communityId, String roomId) {
        this.addRequest(new ServiceApi().getDoorCardList(communityId, roomId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess) {
                    // A successful payload is parsed as a JSON array of OpenBean. An unsuccessful
                    // result sends null instead of a message, so onDoorCardsLoaded must cope with
                    // null. onFailure only shows a message and does not call the presenter.
                    presenter.onDoorCardsLoaded((List<OpenBean>) new Gson().fromJson(data.toString(), new TypeToken<List<OpenBean>>() {
                    }.getType()));
                } else {
                    presenter.onDoorCardsLoaded((List<OpenBean>) null);
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean isNetWorkError, String msg) {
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
    public void getVisitorQRCode(String communityId, String roomId, String personName, String phone, String startTime, String endTime, String sex) {
        // The parameter order differs from createVisitor: the times come before sex, which is a
        // String here. The payload text of a successful result goes to onQRCodeReady unchanged.
        this.addRequest(new ServiceApi().createVisitorQrCode(communityId, roomId, personName, phone, startTime, endTime, sex), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess) {
                    presenter.onQRCodeReady(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean isNetWorkError, String msg) {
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
    public void showWebActivity(String url) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MyWebViewActivity.class);
        // url comes from the presenter; heading and state are fixed values for this screen.
        intent.putExtra("url", url);
        intent.putExtra("heading", "访客邀请");
        intent.putExtra("state", "fl");
        this.startActivity(intent);
    }

    @Override
    public void setTvNumber(String val) {
        // This text is read back, trimmed, when the create button is pressed.
        this.binding.tvNumber.setText(val);
    }
}
