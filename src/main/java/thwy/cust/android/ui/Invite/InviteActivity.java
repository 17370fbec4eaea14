/*
 * Shows either an owner's invitation card or a visitor's entry QR code, depending on what the
 * launch intent carries. onCreate binds the layout, builds the component and hands the intent to
 * the presenter. The presenter then calls back into this class to set up the title bar, the
 * listeners and every text, visibility and image. Button clicks go back through the presenter.
 * Saving and sharing both work from a screenshot of the screen, and voiding a visitor code sends a
 * delete request whose success closes the screen.
 */
package thwy.cust.android.ui.Invite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;

import app.databinding.InviteBinding;

import com.xys.libzxing.zxing.encoding.EncodingUtils;

import request.ServiceApi;

import util.DensityUtil;
import util.ScreenshotUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class InviteActivity extends BaseActivity implements InviteContract.View2 {
    /**
     * Intent extra keys that InvitePresenter.handleIntent reads. When param_caller_bean is
     * present, the screen switches to visitor mode.
     */
    public static final String param_name = "param_name";
    public static final String param_mobile = "param_mobile";
    public static final String param_state = "param_state";
    public static final String param_village = "param_village";
    public static final String param_caller_bean = "param_caller_bean";

    private InviteContract.Presenter presenter;
    private InviteBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_invite);

        // baseComponent and inviteModule are required, or build throws IllegalStateException. The
        // ActivityModule is accepted but not kept.
        InviteComponent component = DaggerInviteComponent.builder()
                .baseComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .inviteModule(new InviteModule(this))
                .build();
        component.inject(this);
        presenter = component.getPresenter();
        // This call must come after the binding and presenter exist, because handleIntent
        // immediately calls initTitBar, initListener and the setters that write into the binding.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initTitBar() {
        Drawable wPerson = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws using the drawable's own bounds, so without this 20dp square
        // the icon would not size itself.
        wPerson.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));//设置边界
        binding.titleLeftText.setCompoundDrawables(wPerson, null, null, null);//画在左边
    }

    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.settingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button carries the confirm label and runs the delete, while the
                // positive button only dismisses the dialog.
                new AlertDialog.Builder(InviteActivity.this).setTitle("提示").setMessage("要作废该邀请二维码吗")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.deleteVisitor();
                            }
                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });

        binding.photoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screenshot is saved to the gallery, and the resulting boolean goes to the
                // presenter, which picks the success or failure message.
                presenter.onSaveResult(ScreenshotUtil.saveImageToGallery(InviteActivity.this.getApplicationContext(), ScreenshotUtil.captureScreen(InviteActivity.this)));
            }
        });

        binding.wechatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screenshot makes a round trip through the presenter, which passes it back to
                // weChatShare and then sendReq.
                presenter.shareToWeChat(ScreenshotUtil.captureScreen(InviteActivity.this));
            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setTvVisitorNameText(String str) {
        binding.visitorNameText.setText(str);
    }

    /**
     * Invite and visitor modes share the same bottomText view, so this setter and
     * setTvInviteBottom overwrite each other.
     */
    @Override
    public void setTvVisitorBottom(String str) {
        binding.bottomText.setText(str);
    }

    @Override
    public void weChatShare(Bitmap bitmap) {
        sendReq(bitmap);
    }

    @Override
    public void setTvVisitorDateText(String str) {
        binding.visitorDateText.setText(str);
    }

    /**
     * flag is a View visibility constant passed straight to setVisibility, so View.GONE also frees
     * the layout space.
     */
    @Override
    public void setLlInviteVisible(int flag) {
        binding.inviteLayout.setVisibility(flag);
    }

    @Override
    public void setLlVisitorVisible(int flag) {
        binding.visitorLayout.setVisibility(flag);
    }

    @Override
    public void setTvInviteNameText(String str) {
        binding.inviteNameText.setText(str);
    }

    @Override
    public void setTvInviteStateText(String str) {
        binding.inviteStateText.setText(str);
    }

    @Override
    public void setTvInviteVillage(String str) {
        binding.villageText.setText(str);
    }

    @Override
    public void setTvInviteBottom(String str) {
        binding.bottomText.setText(str);
    }

    @Override
    public void setTvSettingVisible(int flag) {
        binding.settingText.setVisibility(flag);
    }

    @Override
    public void setIvImgSource(int id) {
        binding.qrcodeImage.setImageDrawable(ContextCompat.getDrawable(this, id));
    }

    @Override
    public void setQrCodeContent(String str) {
        // The launcher icon is passed to EncodingUtils as the logo.
        Bitmap logoBitmap = BitmapFactory.decodeResource(
                this.getResources(), R.mipmap.ic_launcher);
        // The QR code is rendered at 800 by 800 pixels with the launcher icon as the logo. It
        // replaces any drawable set earlier through setIvImgSource.
        Bitmap bitmap = EncodingUtils.createQRCode(str,
                800, 800,
                logoBitmap);
        binding.qrcodeImage.setImageBitmap(bitmap);
    }

    /**
     * 作废访客二维码
     *
     * @param communityId 小区id
     * @param id          访客id
     */
    @Override
    public void setVisitorDelete(String communityId, String id) {
        // addRequest runs the delete call. onStart and onFinish show and hide the progress
        // indicator around it, and onFailure shows the message it is given.
        addRequest(new ServiceApi().deleteVisitor(communityId, id), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isLogical, Object response) {
                super.onSuccess(isLogical, response);
                // When isLogical is false, the server's response text is shown and the screen
                // stays open. Only a logical success confirms the void and closes the activity.
                if (isLogical) {
                    showMsg("作废成功");
                    exit();
                } else {
                    showMsg(response.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String message) {
                showMsg(message);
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
}
