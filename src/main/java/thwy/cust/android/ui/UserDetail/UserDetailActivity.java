/*
 * Shows and edits a user profile. onCreate builds a UserDetailComponent, injects the ServiceApi
 * and starts the presenter, and the view methods here carry out what the presenter asks for.
 * Requests go through addRequest with a BaseObserver that shows progress while running and passes
 * successful results to the presenter or failures to showMsg. A new avatar comes from a
 * camera-or-gallery popup; onActivityResult copies the chosen image to a new camera-directory file
 * and gives that path to presenter.uploadFile. Text and sex edits use small dialogs whose choices
 * go to the presenter.
 */
package thwy.cust.android.ui.UserDetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pritario.httpmodel.base.BaseObserver;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import app.storage2.StorageDirs;

import app.databinding.SelectDialogBinding;
import app.databinding.SexDialogBinding;
import app.databinding.UserDetailBinding;

import request.ServiceApi;

import util.BitmapSaver;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Regist.RegisterActivity;

/**
 * 个人详情页面实现
 */
public class UserDetailActivity extends BaseActivity implements UserDetailContract.UserDetailView {

    private UserDetailBinding binding;
    private UserDetailContract.UserDetailPresenter presenter;
    /**
     * Both dialog fields are replaced on every showDialog call and always refer to the latest text
     * dialog.
     */
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    private Dialog sexDialog;
    /**
     * The popup view and window are created on first use and kept for the lifetime of the
     * activity.
     */
    private View popupView;
    private PopupWindow popupWindow;


    /**
     * Filled by component.inject in onCreate; every request method here reads it.
     */
    @Inject
    protected ServiceApi api;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail);

        UserDetailComponent component = UserDetailComponentImpl.builder()
                .baseComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .userDetailModule(new UserDetailModule(this))
                .build();

        // Must run before the presenter starts, because the request methods it may trigger use
        // api.
        component.inject(this);

        presenter = component.presenter();
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the back icon is
        // first sized to a 20 dp square; the int cast truncates the pixel value.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0,0, (int) DensityUtil.dpToPx(this,20),(int)DensityUtil.dpToPx(this,20));
        binding.tvTitleLeft.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.rlHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAvatarClick();
            }
        });
        binding.llNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The nickname row passes 1 and the email row below passes 3; the presenter
                // interprets the number.
                presenter.showEditDialog(1);
            }
        });
        binding.llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.showSexDialog();
            }
        });
        binding.llEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.showEditDialog(3);
            }
        });
        binding.btRevise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openRegister();
            }
        });
    }

    @Override
    public void initDrawable() {
        // One drawable instance is shared by all five rows, so its bounds are set once and apply
        // to each of them.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_gray_right);
        drawable.setBounds(0,0, (int) DensityUtil.dpToPx(this,20),(int)DensityUtil.dpToPx(this,20));
        binding.tvHeadBox.setCompoundDrawables(null,null,drawable,null);
        binding.tvUserNickname.setCompoundDrawables(null,null,drawable,null);
        binding.tvUserSex.setCompoundDrawables(null,null,drawable,null);
        binding.tvUserEmail.setCompoundDrawables(null,null,drawable,null);
        binding.tvUserMobile.setCompoundDrawables(null,null,drawable,null);
    }

    @Override
    public void initUserInfo(String userId) {
        // On success the result's string form is parsed by the presenter; when the success flag is
        // false the result itself is shown as the message. onStart and onFinish bracket the
        // request with the progress indicator.
        addRequest(api.getUserInfo(userId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object result) {
                super.onSuccess(success, result);
                if(success){
                    presenter.parseUserInfo(result.toString());
                }else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String result) {
                showMsg(result);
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
    public void setCivheadErro(int resid) {
        // Loads a drawable resource and falls back to the default head image if loading fails.
        Picasso.with(this).load(resid).error(R.mipmap.my_head).into(binding.civHead);
    }

    @Override
    public void setCivhead(String avatar) {
        // The avatar string is loaded by Picasso as a URL or path, with the same fallback image.
        Picasso.with(this).load(avatar).error(R.mipmap.my_head).into(binding.civHead);
    }

    @Override
    public void setTvUsernameText(String userName) {
        binding.tvUserNickname.setText(userName);
    }

    @Override
    public void setTvSexText(String s) {
        binding.tvUserSex.setText(s);
    }

    @Override
    public void setTvEmailText(String email) {
        binding.tvUserEmail.setText(email);
    }

    @Override
    public void setTvMobileText(String mobile) {
        binding.tvUserMobile.setText(mobile);
    }

    @Override
    public void showImageSelectMethodView() {
        // Only the first call inflates the view and builds the window; the button listeners below
        // are reattached on every call, replacing the previous ones.
        if(popupView == null){
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_select_camera, null);
        }
        if(popupWindow == null){
            // -1 is MATCH_PARENT for both width and height, so the popup covers the screen, and
            // the 0xb0-alpha black background dims what lies behind it.
            popupWindow = new PopupWindow(popupView, -1, -1);
            // Being focusable and having a background drawable lets back presses and outside
            // touches dismiss the popup.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
            popupWindow.setAnimationStyle(R.style.pop_anim_style);
        }

        popupView.findViewById(R.id.btn_to_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // 1 and 2 are the request codes that onActivityResult maps to camera and gallery;
                // the popup is dismissed before either starts.
                presenter.openCamera(1);
            }
        });

        popupView.findViewById(R.id.btn_to_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                presenter.openSelect(2);
            }
        });

        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Shown centred over the window's root view.
        popupWindow.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.CENTER,0,0);
    }

    @Override
    public void toCameraView(int resultCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // action is capture
        // The camera writes its image to the fixed file image.jpg in the file directory.
        // onActivityResult case 1 reads that same path, so each capture overwrites the previous
        // one.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(StorageDirs.getFileDir(), "image" + ".jpg")));
        // Despite its name, the parameter is used as the request code.
        startActivityForResult(intent, resultCode);
    }

    @Override
    public void toSelectView(int resultCode) {
        // Single-selection gallery without a camera tile; the picked path comes back in the
        // select_result extra that onActivityResult case 2 reads.
        me.nereo.multi_image_selector.MultiImageSelector.create()
                .showCamera(false)
                .count(1)
                .single()
                .start(this, resultCode);
    }

    @Override
    public void upLoadFile(String userId, String mobile, String attachFilePath) {
        // On success a confirmation is shown and the returned string is handed to
        // presenter.setAvatar.
        addRequest(api.uploadOwnerFile(userId, mobile, attachFilePath), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object result) {
                super.onSuccess(success, result);
                if(success){
                    showMsg("\u4e0a\u4f20\u6210\u529f");
                    presenter.setAvatar(result.toString());
                }else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String result) {
                showMsg(result);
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
    public void showDialog(String str) {
        // A new builder, binding and dialog are created on every call, and the buttons dismiss
        // whichever dialog is current.
        dialogBuilder = new AlertDialog.Builder(this);
        final SelectDialogBinding b = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select, null, false);
        // The same text labels the dialog and serves as the hint of the edit box.
        b.stateText.setText(str);
        b.contentEdit.setHint(str);
        dialogBuilder.setView(b.getRoot());
        dialog = dialogBuilder.create();
        b.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        b.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is passed on as typed, even when empty.
                presenter.updateEditedText(b.contentEdit.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void setUserName(String userId,String userName, int gender, String email) {
        // Saves name, gender and email in one request. On success the server's message is shown
        // and presenter.loadUserInfo is asked to reload the profile.
        addRequest(api.saveUserInfo(userId, userName, gender, email), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object result) {
                super.onSuccess(success, result);
                if(success){
                    showMsg(result.toString());
                    presenter.loadUserInfo();
                }else{
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String result) {
                showMsg(result);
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
    public void showDialogSex() {
        // A fresh action-sheet-style dialog is built on each call.
        sexDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        SexDialogBinding b = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sex, null, false);
        //初始化控件
        b.manText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Man maps to 0 and girl to 1; the remove option only dismisses the dialog without
                // changing anything.
                presenter.updateSex(0);
                sexDialog.dismiss();
            }
        });
        b.girlText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.updateSex(1);
                sexDialog.dismiss();
            }
        });
        b.removeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexDialog.dismiss();
            }
        });

        //将布局设置给Dialog
        sexDialog.setContentView(b.getRoot());
        //获取Dialog所在的窗体
        Window dialogWindow = sexDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //设置Dialog距底部的偏移
        params.y = 20;
        //将属性设置给窗体
        dialogWindow.setAttributes(params);
        //显示对话框
        sexDialog.show();
    }

    @Override
    public void toRegisterActivity() {
        Intent intent = new Intent();
        // Single-top avoids stacking a second RegisterActivity if one is already on top; this
        // screen is not finished, so back returns here.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RegisterActivity.class);
        // Passes 3 under the param_forget_password key for RegisterActivity to read.
        intent.putExtra("param_forget_password", 3);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Unlike the splash screen, back here closes the activity explicitly and consumes the
            // event.
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is the value given to toCameraView (1) or toSelectView (2); results other
        // than RESULT_OK, such as a cancelled capture, are ignored.
        switch (requestCode){
            case 1://拍照
                if(resultCode == RESULT_OK) {
                    run(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the fixed file the camera wrote; decodeFile returns null if
                            // the file cannot be decoded.
                            Bitmap bitmap = BitmapFactory.decodeFile(StorageDirs.getFileDir() + File.separator + "image" + ".jpg");
                                // The output name is the camera directory plus a 14-digit
                                // yyyyMMddHHmmss timestamp, 5 random digits and .jpg, so two saves
                                // in the same second differ unless the random digits collide.
                                final String cameraPath = StorageDirs.getCameraDir() + DateUtils.formatNow("yyyyMMddHHmmss") + DateUtils
                                    .randomDigits(5) + ".jpg";
                            boolean saveSuccess = BitmapSaver.save(cameraPath, bitmap);
                            // On a failed save the method returns before recycling or uploading.
                            if (!saveSuccess) {
                                showMsg("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25,\u8bf7\u91cd\u8bd5");
                                return;
                            }

                            // Recycled only after the save, which needs the pixels; the null check
                            // covers a failed decode.
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            // The upload is handed to post rather than called directly inside the
                            // Runnable given to run.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.uploadFile(cameraPath);
                                }
                            });
                        }
                    });
                }
                break;
            case 2://选择图片
                if (resultCode == RESULT_OK) {
                    // A null result intent leaves the avatar unchanged.
                    if(data == null){
                        return;
                    }
                    List<String> mSelectPath = data.getStringArrayListExtra("select_result");
                    // Only the first path is used, matching the single-selection picker; an empty
                    // list or a blank path shows a message and stops.
                    if (StringUtils.isListEmpty(mSelectPath) || StringUtils.isBlank(mSelectPath.get(0))) {
                        showMsg("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25,\u8bf7\u91cd\u8bd5(\u8def\u5f84\u4e0d\u5b58\u5728)");
                        return;
                    }
                    final File file = new File(mSelectPath.get(0));
                    // The picker may return a path whose file is gone, which stops here with a
                    // message.
                    if (!file.exists()) {
                        showMsg("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25,\u8bf7\u91cd\u8bd5(\u6587\u4ef6\u4e0d\u5b58\u5728)");
                        return;
                    }
                    run(new Runnable() {
                        @Override
                        public void run() {
                            // The picked image is decoded and saved again under a new
                            // camera-directory name, so the upload always sends this copy rather
                            // than the original file.
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            //保存bitmap到本地
                            final String cameraPath = StorageDirs.getCameraDir() + DateUtils.formatNow("yyyyMMddHHmmss") + DateUtils
                                    .randomDigits(5) + ".jpg";
                            boolean saveSuccess = BitmapSaver.save(cameraPath, bitmap);
                            if (!saveSuccess) {
                                showMsg("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25,\u8bf7\u91cd\u8bd5");
                                return;
                            }
                            //回收bitmap
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            //上传bitmap至服务器
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.uploadFile(cameraPath);
                                }
                            });
                        }
                    });
                }
                break;
        }

    }
}
