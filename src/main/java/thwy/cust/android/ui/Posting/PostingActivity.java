/*
 * Screen for writing a new post or editing an existing one, with a title, a body text and up to
 * nine images, acting as the view side of the posting contract. initData reads the intent extras,
 * then starts a PostingPresenter that drives the screen through the View2 callbacks below. Images
 * come from the camera (request code 1) or a multi-image selector (request code 2). Each one is
 * recompressed into the camera directory and handed to the presenter, which returns the list
 * through setImageList. The network calls (uploadImage, submit, getDetailsInfo) go through
 * addRequest. Each call shows the progress indicator while it runs and passes a successful result
 * back to the presenter or into the form.
 */
package thwy.cust.android.ui.Posting;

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
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pritario.httpmodel.base.BaseObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.PopSelectCameraBinding;
import app.databinding.PostingBinding;

import imageselect.ImagePickerAdapter;

import me.nereo.multi_image_selector.MultiImageSelector;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConstants;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.ui.Base.BaseActivity;

import util.BitmapSaver;
import util.BitmapUtils;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

public class PostingActivity extends BaseActivity implements ImagePickerAdapter.OnImageActionListener, PostingContract.View2 {

    private String address;
    private Dialog selectDialog;
    private PostingBinding binding;
    private ImagePickerAdapter imageAdapter;
    private PostingContract.Presenter presenter;
    private final int mode = 1;
    /**
     * Only the value "mypost" switches the screen to edit mode; this field is dereferenced without
     * a null check in initData, initRecyclerView and submit, so the "from" extra is required.
     */
    private String from;// 区分是从哪里进来到了发帖功能
    private String circleId;
    /**
     * Taken from the "currType" extra, defaulting to 0, and passed both to the image upload and to
     * presenter.publish.
     */
    private int postType;
    /**
     * Id of the post being edited in edit mode, otherwise an empty string; it is always sent as
     * the last argument of saveChatBarInfo.
     */
    private String infoId;
    private String imgs;
    private String title;
    private String content;
    private String tag;
    /**
     * Set to an empty string in initData and sent unchanged with every save.
     */
    private String extraInfo;
    /**
     * Filled only in the edit-mode branch of submit, from the "communityId" extra.
     */
    private String communityId;
    private String draftId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is set up before the layout is inflated, and initData runs after it
        // because it writes into binding.tvTitle.
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_posting);
        initData();
    }


    /**
     * Chooses edit or create mode from the extras before the presenter starts, so the fields it
     * sets are ready when the presenter calls back into initRecyclerView and the other view
     * methods.
     */
    private void initData() {
        extraInfo = "";
        from = getIntent().getStringExtra("from");
        postType = getIntent().getIntExtra("currType", 0);
        if (from.equals("mypost")) {
            binding.tvTitle.setText("编辑");
            infoId = getIntent().getStringExtra("infoId");
        } else {
            binding.tvTitle.setText("发布新鲜事");
            infoId = "";
        }
        presenter = new PostingPresenter(this);
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        Drawable left_white = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing unless bounds are set, so the back icon is sized here
        // to a 20dp square converted to pixels.
        left_white.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));//第一0是距左边距离，第二0是距上边距离，20,20分别是长宽
        binding.tvBack.setCompoundDrawables(left_white, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                exit();
            }
        });
        // Title and body are read at click time, and all validation and sequencing of the post is
        // left to presenter.submitPost.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = binding.etTitle.getText().toString();
                String content = binding.etContent.getText().toString();
                presenter.submitPost(title, content);
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only displays the current length against 1000, e.g. 42 characters shows
                // "42/1000"; no limit is enforced here.
                int length = s.length();
                binding.tvCount.setText(length + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void initRecyclerView() {
        imageAdapter = new ImagePickerAdapter(this);
        // Caps the picker grid at nine images.
        imageAdapter.setMaxCount(9);
        // In edit mode the existing images arrive as one comma-separated string. For example
        // "a.jpg,b.jpg" splits into two addImage calls, while a single path without a comma is
        // added once. After that the stored body text is requested with loadInfo.
        if (from.equals("mypost")) {
            imgs = getIntent().getStringExtra("imgs");
            title = getIntent().getStringExtra("title");
            if (!StringUtils.isBlank(imgs)) {
                if (imgs.contains(",")) {
                    String[] split = imgs.split(",");
                    for (int i = 0; i < split.length; i++) {
                        presenter.addImage(split[i]); //追加图片
                    }
                } else {
                    presenter.addImage(imgs); //追加图片
                }
            }
            binding.etTitle.setText(title);
            presenter.loadInfo(infoId);
        }
        binding.optionLayout.setVisibility(View.GONE);
        binding.etContent.setHint("内容");
        // Four images per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.rvImages.setLayoutManager(manager);
        binding.rvImages.setHasFixedSize(true);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        binding.rvImages.setItemAnimator(animator);
        // With nested scrolling off, the grid scrolls together with its parent layout instead of
        // on its own.
        binding.rvImages.setNestedScrollingEnabled(false);
        binding.rvImages.setAdapter(imageAdapter);
        // The adapter reports clicks through onImageClick, onImageDelClick and onAddImageClick
        // below.
        imageAdapter.addListener(this);
    }

    @Override
    public void showImageSelectMethodView() {
        // Builds a bottom action sheet. Each button dismisses the sheet before delegating, and the
        // request codes 1 (camera) and 2 (gallery) are the ones onActivityResult switches on.
        selectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        PopSelectCameraBinding selectCameraBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_select_camera, null, false);
        selectCameraBinding.cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
                presenter.openCamera(1);//开始拍照
            }
        });
        selectCameraBinding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
                presenter.openSelector(2); //打开选择图片
            }
        });
        //取消释放对话框
        selectCameraBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
            }
        });
        selectDialog.setContentView(selectCameraBinding.getRoot());
        Window dialogWindow = selectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // With bottom gravity, y is measured up from the bottom edge, so the sheet floats 20
        // pixels above it.
        lp.y = 20; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        selectDialog.show();
    }

    @Override
    public void getDetailsInfo(String circleId, String infoId) {
        ServiceApi serviceApi = new ServiceApi();
        // Loads the stored body of the post being edited and writes the string form of the result
        // into the content field; a failed request only shows its message.
        addRequest(serviceApi.getChatBarInfoContent(circleId, infoId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object bean) {
                if (isSuccess) {
                    binding.etContent.setText(bean.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String message) {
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

    @Override
    public void submitCircle(String communityId, String type, String title, String content, String uid, String address) {

    }

    @Override
    public void setCommunityName(String name) {

    }

    @Override
    public void getTypes(int position) {

    }

    @Override
    public void setCircleType(List<NeighbourBean> list) {

    }

    @Override
    public void toCameraView(int requestCode) {
        // On API 23 and up, the storage write permission must already be granted; this method only
        // shows a message and does not request it. The camera permission is requested with code 1,
        // and onRequestPermissionsResult then starts the camera. Below API 23 the camera is
        // started at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkWrite = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkWrite != PackageManager.PERMISSION_GRANTED) {
                showMsg("未授予访问设备存储内容的权限，请前往设置授权");
            } else {
                int checkCamera = checkSelfPermission(Manifest.permission.CAMERA);
                if (checkCamera != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The photo is always written to the same cache file image.jpg, which case 1
                    // of onActivityResult reads back, so each capture overwrites the previous one.
                    Uri uri = Uri.fromFile(new File(AppConstants.getCacheDir(), "image.jpg"));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, requestCode);
                }
            }
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = Uri.fromFile(new File(AppConstants.getCacheDir(), "image.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void toSelectView(int requestCode) {
        // The number the selector may pick is 10 minus the adapter's current item count; for
        // example, with four items in the adapter, six more can be chosen.
        MultiImageSelector.create().showCamera(false).count(10 - binding.rvImages.getAdapter().getItemCount()).multi().start(this, requestCode);
    }

    @Override
    public void setImageList(List<String> imgList) {
        // Called by the presenter whenever its image list changes, and replaces what the grid
        // shows.
        imageAdapter.setImages(imgList);
    }

    @Override
    public void submitMarket(String classId, String businessId, String title, String content, String category, String price, String uid, String extraInfo, String address, String communityId) {

    }

    @Override
    public void submit(String communityId, String title, String content, String tag, String infoId) {
        // Both branches send the same save request and differ only in the community id. Edit mode
        // takes it from the intent, and a new post uses the one the presenter passes in. The
        // infoId parameter goes second and the edited post's id in this.infoId goes last.
        if (from.equals("mypost")) {
            this.communityId = getIntent().getStringExtra("communityId");
            ServiceApi serviceApi = new ServiceApi();
            addRequest(serviceApi.saveChatBarInfo(this.communityId, infoId, title, content, tag, extraInfo, this.infoId), new BaseObserver() {
                @Override
                protected void onSuccess(boolean isSuccess, Object bean) {
                    // A response that arrives with isSuccess false is silently ignored, and
                    // neither onSubmitSuccess nor a message is shown.
                    if (isSuccess) {
                        presenter.onSubmitSuccess(bean.toString());
                    }
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetworkError, String message) {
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
        } else {
            ServiceApi serviceApi = new ServiceApi();
            addRequest(serviceApi.saveChatBarInfo(communityId, infoId, title, content, tag, extraInfo, this.infoId), new BaseObserver() {
                @Override
                protected void onSuccess(boolean isSuccess, Object bean) {
                    if (isSuccess) {
                        presenter.onSubmitSuccess(bean.toString());
                    }
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetworkError, String message) {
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

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void showToast(String msg) {
        showMsg(msg);
    }

    @Override
    public void uploadImage(String url, List<String> imgs) {
        ServiceApi serviceApi = new ServiceApi();
        // Uploads the chosen files tagged with postType. The string form of a successful response
        // becomes the url argument of presenter.publish, which chains the upload into the actual
        // posting.
        addRequest(serviceApi.uploadBbsFiles(url, postType, imgs), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object bean) {
                if (isSuccess) {
                    presenter.publish(bean.toString(), postType);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String message) {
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

    @Override
    public void showDialog() {
        // Asked when there are no images. Confirming publishes with an empty url, and cancelling
        // only closes the dialog, leaving the form as it is.
        new AlertDialog.Builder(this)
                .setMessage("还没有添加图片，确定继续上传？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.publish("", postType);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through exit, so it behaves like the title bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 1, the camera request from toCameraView, is handled. An empty result array, as
        // when the request is interrupted, is ignored, and the camera is restarted with the same
        // code so the photo lands in case 1 below.
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri = Uri.fromFile(new File(AppConstants.getCacheDir(), "image.jpg"));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, requestCode);
                } else {
                    showMsg("取消授权");
                }
            }
        }
    }

    @Override
    public void onImageClick(String image) {

    }

    @Override
    public void onImageDelClick(String img) {
        // Removal is left to the presenter, which redraws the grid through setImageList.
        presenter.removeImage(img);
    }

    @Override
    public void onAddImageClick() {
        // The presenter decides whether another image may be added before showing the selection
        // sheet.
        presenter.openImagePicker();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Case 1 handles a camera photo and case 2 handles images from the selector; any other
        // request code is ignored.
        switch (requestCode) {
            case 1:
                /**
                 * 说明:
                 1.拍照图片保存路径 cache_dir/image.jpg
                 */
                if (resultCode != RESULT_OK) {
                    return;
                }
                //开启一个线程
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //1.取出原文件
                        Bitmap bitmap = BitmapFactory.decodeFile(AppConstants.getCacheDir() + File.separator + "image.jpg");
                        //2.生成压缩文件并保存
                        String fileName = AppConstants.getCameraDir() + DateUtils.formatNow("yyyyMMddHHmmss") + DateUtils.randomDigits(5) + ".jpg";
                        if (!BitmapSaver.saveBitmap(fileName, bitmap)) {
                            showMsg("图片保存失败,请重试");
                            return;
                        }
                        //3.取出生成的文件
                        final Bitmap bitmapCameraDir = BitmapUtils.decodeSampledBitmap(fileName, 720, 1280);
                        final String camera480480 = AppConstants.getCameraDir() + DateUtils.formatNow("yyyyMMddHHmmss") + DateUtils.randomDigits(5) + ".jpg";
                        if (!BitmapSaver.compressAndSave(camera480480, bitmapCameraDir)) {
                            showMsg("图片保存失败,请重试");
                        }
                        if (bitmapCameraDir != null && !bitmapCameraDir.isRecycled()) {
                            bitmapCameraDir.recycle();
                        }
                        // The path is handed to the presenter on the UI thread because the
                        // presenter updates the image grid.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                presenter.addImage(camera480480);
                            }
                        });
                    }
                }).start();
                break;
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    //1.拿到选择回来的图片地址集合
                    List<String> paths = data.getStringArrayListExtra("select_result");
                    //2.进行图片压缩
                    if (StringUtils.isListEmpty(paths) || StringUtils.isBlank(paths.get(0))) {
                        showMsg("图片读取失败,请重试(路径不存在)");
                        return;
                    }
                    List<String> imgs = new ArrayList<>();
                    String tempPath;
                    for (int i = 0; i < paths.size(); i++) {
                        //1.取出原文件
                        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(paths.get(i), 720, 1280);
                        //2.生成压缩文件并保存
                        tempPath = AppConstants.getCameraDir() + DateUtils.formatNow("yyyyMMddHHmmss") + DateUtils.randomDigits(5) + ".jpg";
                        if (!BitmapSaver.compressAndSave(tempPath, bitmap)) {
                            showMsg("图片保存失败,请重试");
                        }
                        imgs.add(tempPath);
                    }
                    setProgressVisible(true);
                    // All compressed paths are passed in one addImages call rather than one
                    // addImage call per image.
                    presenter.addImages(imgs);
                    setProgressVisible(false);
                }
                break;
        }
    }
}
