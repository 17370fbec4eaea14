/*
 * Collects a report's reason text and optional pictures, then sends them in two steps. The submit
 * button passes the stored extras and the trimmed text to AccuseCommitPresenter.submitReport. It
 * validates them and calls uploadImage, or showDialog when there are no pictures. A successful
 * upload, or confirming the dialog, leads to submitContent, whose success shows a toast and closes
 * the screen. Pictures come from the camera (request code 1) or a multi-image picker (request code
 * 2). Each is saved again as a new file in the camera folder before its path reaches the
 * presenter. The presenter keeps the list and pushes it back through setImageList.
 */
package thwy.cust.android.ui.Accuse;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pritario.httpmodel.base.BaseObserver;

import java.io.File;
import java.util.List;

import app.databinding.AccuseCommitBinding;
import app.databinding.PopSelectCameraBinding;
import imageselect.ImagePickerAdapter;
import request.ServiceApi;
import util.BitmapSaver;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConstants;
import thwy.cust.android.ui.Base.BaseActivity;

public class AccuseCommitActivity extends BaseActivity implements ImagePickerAdapter.OnImageActionListener, AccuseCommitContract.View2 {

    private String infoId;
    private String userId;
    private String reportTypeName;
    private int type;
    private int reportType;
    /**
     * Request code for the camera permission prompt. Its value of 1 equals the camera request
     * code, so onRequestPermissionsResult can reuse it to launch the camera and the photo still
     * lands in case 1 of onActivityResult.
     */
    private final int defaultValue = 1;

    private AccuseCommitContract.Presenter presenter;

    private ImagePickerAdapter imageAdapter;

    private AccuseCommitBinding binding;

    /**
     * The picture-source sheet currently shown; its button handlers dismiss it through this field.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accuse_commit);
        initData();
    }

    private void initData() {
        // reportType and reportTypeName describe the category chosen on the list screen, and
        // missing int extras fall back to 0. presenter.start() calls initTitleBar, initListener
        // and initRecyclerView, so the binding must already be set.
        infoId = getIntent().getStringExtra("InfoID");
        userId = getIntent().getStringExtra("userId");
        reportTypeName = getIntent().getStringExtra("reportTypeName");
        reportType = getIntent().getIntExtra("reportType", 0);
        type = getIntent().getIntExtra("Type", 0);
        presenter = new AccuseCommitPresenter(this);
        presenter.start();
        binding.tvTypeAccuse.setText(reportTypeName);
    }

    @Override
    public void initTitleBar() {
        Drawable myDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        myDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(myDrawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap validates and submits again; the presenter keeps these values so the
                // later upload and save steps use them.
                presenter.submitReport(infoId, type, userId, reportType, binding.etContentAccuse.getText().toString().trim());
            }
        });
        binding.etContentAccuse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200, e.g. 35 typed characters give "35/200";
                // the watcher only displays the count.
                binding.tvCententcount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initRecyclerView() {
        imageAdapter = new ImagePickerAdapter(this);
        // The adapter is limited to three pictures while the grid has four columns per row;
        // toSelectView reads this adapter's item count to size the picker.
        imageAdapter.setMaxCount(3);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.rvPic.setLayoutManager(manager);// 每行显示四个图片
        binding.rvPic.setHasFixedSize(true);
        binding.rvPic.setItemAnimator(new DefaultItemAnimator());
        binding.rvPic.setNestedScrollingEnabled(false);
        binding.rvPic.setAdapter(imageAdapter);
        imageAdapter.addListener(this);
    }

    @Override
    public void showToast(String text) {
        showMsg(text);
    }

    @Override
    public void uploadImage(String id, List<String> imagePaths) {
        // The community ID from the presenter and this screen's Type go with the files. On success
        // the server's result text becomes the report's picture value. On an unsuccessful response
        // that text is shown instead and no report is saved.
        addRequest(new ServiceApi().uploadBbsFiles(id, type, imagePaths), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object objects) {
                if (isSuccess) {
                    presenter.submit(objects.toString());
                } else {
                    showMsg(objects.toString());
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
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void showDialog() {
        // Reached when no picture is selected. Confirming sends the report with an empty picture
        // value; cancelling leaves the form as it is.
        new AlertDialog.Builder(this)
                .setMessage("还没有添加图片，确定继续提交？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.submit("");
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).create().show();
    }

    @Override
    public void submitContent(String infoId, int reportTypeInfoType, String reportUserId, int reportType, String reportReason, String reportPic) {
        // Final step, which saves the report. Only a successful response reaches onSubmitSuccess,
        // which closes the screen; otherwise the form stays open and the message is shown.
        addRequest(new ServiceApi().saveReport(infoId, reportTypeInfoType, reportUserId, reportType, reportReason, reportPic), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object objects) {
                if (isSuccess) {
                    presenter.onSubmitSuccess(objects.toString());
                } else {
                    showMsg(objects.toString());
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
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void showImageSelectMethodView() {
        // Bottom sheet offering camera, gallery or cancel. The numbers passed to the presenter
        // come back as request codes in onActivityResult: 1 for the camera, 2 for the gallery.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        PopSelectCameraBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_select_camera, null, false);
        dialogBinding.cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.takePhoto(1);
            }
        });
        dialogBinding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.pickImages(2);
            }
        });
        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(dialogBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, y lifts the sheet 20 pixels above the window's bottom edge.
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void toCameraView(int requestCode) {
        // From API 23 runtime permissions apply. Storage must already be granted; it is only
        // checked here, and a message is shown otherwise. Camera is requested if missing, and the
        // camera then starts from onRequestPermissionsResult instead.
        if (Build.VERSION.SDK_INT >= 23) {
            int check = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (check != PackageManager.PERMISSION_GRANTED) {
                showMsg("未授予访问设备存储内容的权限，请前往设置授权");
            } else {
                int checkCall = checkSelfPermission(Manifest.permission.CAMERA);
                if (checkCall != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, defaultValue);
                } else {
                    // The camera app writes the photo to image.jpg in the cache folder, so each
                    // shot replaces the last; case 1 of onActivityResult reads it from there.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = new File(AppConstants.getCacheDir(), "image.jpg");
                    Uri uri = Uri.fromFile(file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, requestCode);
                }
            }
        }  else {
            // Before API 23 permissions are granted at install, so the camera starts straight away
            // with the same output file.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(AppConstants.getCacheDir(), "image.jpg");
            Uri uri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void toSelectView(int requestCode) {
        // The picker's limit is four minus the adapter's current item count, e.g. with two items
        // showing the user may pick two more. The picker's own camera tile is hidden.
        me.nereo.multi_image_selector.MultiImageSelector.create()
                .showCamera(false)
                .count(4 - binding.rvPic.getAdapter().getItemCount())
                .multi()
                .start(this, requestCode);
    }

    @Override
    public void setImageList(List<String> images) {
        imageAdapter.setImages(images);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onImageDelClick(String path) {
        presenter.removeImage(path);
    }

    @Override
    public void onAddImageClick() {
        presenter.showImageSelector();
    }

    @Override
    public void onImageClick(String path) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the multi-image picker and 1 is the camera; other codes are ignored.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    // 获取返回的图片列表
                    List<String> imagePaths = data.getStringArrayListExtra("select_result");

                    // Stops when the list is missing or empty, or when its first path is blank;
                    // later paths are not checked here.
                    if (StringUtils.isListEmpty(imagePaths) || StringUtils.isBlank(imagePaths.get(0))) {
                        showMsg("图片读取失败,请重试(路径不存在)");
                        return;
                    }

                    // Each picture is decoded and saved as a copy in the camera folder, which is
                    // what gets uploaded; the user's own files stay as they are. Any failure stops
                    // the whole batch before anything is added.
                    if (!StringUtils.isListEmpty(imagePaths)) {
                        Bitmap bitmap;
                        for (int i = 0; i < imagePaths.size(); i++) {
                            bitmap = BitmapFactory
                                    .decodeFile(new File(imagePaths.get(i))
                                            .getAbsolutePath());
                            // Copy name is the camera folder, the current time to the second and
                            // five random digits plus .jpg. The random part keeps apart copies
                            // made within the same second.
                            String copy = AppConstants.getCameraDir() + DateUtils.formatNow("yyyyMMddHHmmss")
                                    + DateUtils.randomDigits(5) + ".jpg";
                            if (!BitmapSaver.saveBitmap(copy, bitmap)) {
                                showMsg("图片保存失败,请重试");
                                return;
                            }
                            // The list is updated in place, so after the loop it holds only the
                            // copies' paths.
                            imagePaths.set(i, copy);
                        }
                    }

                    // addImages runs synchronously on this thread, so the progress indicator is
                    // only switched on and off around it.
                    setProgressVisible(true);
                    presenter.addImages(imagePaths);
                    setProgressVisible(false);
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    // Decoding and saving a full photo runs on a background thread; the
                    // presenter's list is changed only back on the UI thread through
                    // runOnUiThread.
                    new Thread(new Runnable() {
                        public void run() {
                            Bitmap bitmap;
                            bitmap = BitmapFactory.decodeFile(AppConstants.getCacheDir() + File.separator + "image.jpg");
                            String reName = DateUtils.formatNow("yyyyMMddHHmmss")
                                    + DateUtils.randomDigits(5) + ".jpg";
                            final String reUrl = AppConstants.getCameraDir() + reName;
                            boolean flag = BitmapSaver.saveBitmap(reUrl,bitmap);
                            if (!flag) {
                                showMsg("图片保存失败,请重试");
                                return;
                            }
                            // The decoded bitmap is no longer needed once written, so its memory
                            // is released.
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    presenter.addImage(reUrl);
                                }
                            });

                        }
                    }).start();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera permission request (code 1) is handled; an empty result array does
        // nothing.
        if(requestCode == defaultValue){
            if (grantResults.length > 0) {
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = new File(AppConstants.getCacheDir(), "image.jpg");
                    Uri uri = Uri.fromFile(file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // requestCode here is 1, so the photo result is handled as a camera shot.
                    startActivityForResult(intent, requestCode);
                }else{
                    showMsg("取消授权");
                }
            }
        }
    }
}
