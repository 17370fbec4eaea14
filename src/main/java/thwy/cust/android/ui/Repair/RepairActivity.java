/*
 * Drives the repair-report form. onCreate builds a RepairComponent, takes its presenter and calls
 * init. The RepairView methods here let the presenter set icons, listeners, the image grid and
 * field texts, and ask for dialogs, the camera, the gallery, the type-selection screen or network
 * calls. User actions on the form are forwarded to the presenter. Each request goes through
 * addRequest with a BaseObserver that brackets the progress indicator and hands the success
 * payload, as a string, back to the presenter. Photo results come back in onActivityResult; they
 * are re-saved under a new file name inside run(...), and the new path is given to
 * presenter.addImage through post(...).
 */
package thwy.cust.android.ui.Repair;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.pritario.httpmodel.base.BaseObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.databinding.ActivityRepairBinding;
import app.databinding.HouseListBinding;
import app.house.dialog.HouseDialogAdapter;
import imageselect.ImagePickerAdapter;
import me.nereo.multi_image_selector.MultiImageSelector;
import request.ServiceApi;
import app.storage2.StorageDirs;
import util.BitmapSaver;
import util.ChoiceDialog;
import util.DateUtils;
import util.DensityUtil;
import util.ImageUtils;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConstants;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Repair.JhRepairRegionalBean;
import thwy.cust.android.bean.RepairTypeSelect.JhRepairTypeBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.RepairTypeSelect.RepairTypeSelectActivity;
import thwy.cust.android.view.DatePickDialogView;

public class RepairActivity extends BaseActivity implements ImagePickerAdapter.OnImageActionListener, RepairContract.RepairView {
    /**
     * Assigned by RepairActivityMembersInjector, which sits in the same package and so can write
     * this protected field. The request methods below each create their own ServiceApi.
     */
    @Inject
    protected ServiceApi repairApi;
    private ActivityRepairBinding binding;
    private RepairContract.RepairPresenter presenter;
    private ImagePickerAdapter imageAdapter;
    private View popupView;
    private PopupWindow popupWindow;

    private AlertDialog.Builder houseDialogBuilder;
    private AlertDialog houseDialog;
    private HouseDialogAdapter houseAdapter;
    /**
     * Maps the tapped row index to a HousesBean through houseAdapter, passes it to the presenter,
     * then closes the dialog. houseAdapter and houseDialog are only set in showDialog, which is
     * also what installs this listener, so both exist whenever it fires.
     */
    AdapterView.OnItemClickListener houseItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            HousesBean houseItem = houseAdapter.getHouse(i);
            presenter.onHouseSelected(houseItem);
            houseDialog.dismiss();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // binding must be set before the presenter is built and init() is called, because every
        // RepairView method the presenter may call from init reads fields of binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair);
        presenter = DaggerRepairComponent.builder()
                .setBaseComponent(getAppComponent())
                .setBaseModule(new ActivityModule(this))
                .setRepairModule(new RepairModule(this))
                .build()
                .getPresenter();
        presenter.init();

    }

    @Override
    public void initTitleBar() {
        Drawable drawableLeft = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // The icon is sized to a 20dp square converted to pixels. setCompoundDrawables uses these
        // bounds exactly as set, so without setBounds the icon would not be drawn at a usable
        // size.
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(drawableLeft, null, null, null);
    }

    @Override
    public void initTvSelectHouseDrawable(@DrawableRes int drawable) {
        Drawable drawableLeft = ContextCompat.getDrawable(this, drawable);
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        // Same 20dp sizing, but the icon goes in the right-hand (end) slot, as it does in each of
        // the selector methods below.
        binding.tvSelectHouse.setCompoundDrawables(null, null, drawableLeft, null);
    }

    @Override
    public void initTvSelectDutyDrawable(int drawable) {
        Drawable drawableLeft = ContextCompat.getDrawable(this, drawable);
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvSelectDuty.setCompoundDrawables(null, null, drawableLeft, null);
    }

    @Override
    public void initTvSelectAreaDrawable(int drawable) {
        Drawable drawableLeft = ContextCompat.getDrawable(this, drawable);
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvSelectArea.setCompoundDrawables(null, null, drawableLeft, null);
    }

    @Override
    public void initTvSelectRegionalDrawable(int drawable) {
        Drawable drawableLeft = ContextCompat.getDrawable(this, drawable);
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvSelectRegional.setCompoundDrawables(null, null, drawableLeft, null);
    }

    @Override
    public void initTvSelectTypeDrawable(int drawable) {
        Drawable drawableLeft = ContextCompat.getDrawable(this, drawable);
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvSelectType.setCompoundDrawables(null, null, drawableLeft, null);
    }

    @Override
    public void initTvSelectTimeDrawable(@DrawableRes int drawable) {
        Drawable drawableLeft = ContextCompat.getDrawable(this, drawable);
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvSelectTime.setCompoundDrawables(null, null, drawableLeft, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only afterTextChanged does anything. It passes the whole current text, not the changed
        // part, so the presenter sees the full content after every keystroke.
        binding.etRepairContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                presenter.onContentChanged(editable.toString());
            }
        });
        binding.tvSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so the picker is not covered. The picker gets
                // tvSelectTime and the yyyy-MM-dd HH:mm:ss pattern, and the submit handler later
                // reads the time back from that same view.
                DensityUtil.hideKeyboard(RepairActivity.this);
                DatePickDialogView dateTimeDialogView = new DatePickDialogView(RepairActivity.this);
                dateTimeDialogView.dateTimePicKDialog(binding.tvSelectTime, true, true, "yyyy-MM-dd HH:mm:ss").show();
            }
        });

        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits raw view text in a fixed argument order: content, house label, time,
                // contact name, contact mobile. The house and time are therefore whatever those
                // TextViews currently display.
                presenter.submit(
                        binding.etRepairContent.getText().toString(),
                        binding.tvSelectHouse.getText().toString(),
                        binding.tvSelectTime.getText().toString(),
                        binding.etRepairContact.getText().toString(),
                        binding.etRepairContactMobile.getText().toString()
                );
            }
        });
        // 选择房屋
        binding.tvSelectHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideKeyboard(RepairActivity.this);
                presenter.onHouseClick();
            }
        });
        // 选择值班
        binding.tvSelectDuty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideKeyboard(RepairActivity.this);
                presenter.onDutyClick();
            }
        });
        //  选择区域
        binding.tvSelectArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.hideKeyboard(RepairActivity.this);
                presenter.onAreaClick();
            }
        });
        // Unlike the house, duty and area handlers, the type and regional handlers do not hide the
        // keyboard first.
        binding.tvSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onRepairTypeClick();
            }
        });
        binding.tvSelectRegional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onRegionalClick();
            }
        });
    }

    @Override
    public void setTvContentCountTextColor(@ColorRes int textColor) {
        binding.tvContentCount.setTextColor(ContextCompat.getColor(this, textColor));
    }

    @Override
    public void setTvContentCountText(String textStr) {
        binding.tvContentCount.setText(textStr);
    }

    @Override
    public void initImageRecyclerView() {
        // Four columns with a cap of four images, so the images fit in one row. Nested scrolling
        // is turned off so the grid moves with the outer scrolling layout and does not scroll on
        // its own.
        imageAdapter = new ImagePickerAdapter(this);
        imageAdapter.setMaxCount(4);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.rvImage.setLayoutManager(gridLayoutManager);
        binding.rvImage.setHasFixedSize(true);
        binding.rvImage.setItemAnimator(new DefaultItemAnimator());
        binding.rvImage.setNestedScrollingEnabled(false);
        binding.rvImage.setAdapter(imageAdapter);
        // Registers this activity for the adapter's callbacks: onImageClick, onImageDelClick and
        // onAddImageClick.
        imageAdapter.addListener(this);
    }


    @Override
    public void showImageSelectMethodView() {
        // 一个自定义的布局，作为显示的内容
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_select_camera, null);
        }
        if (popupWindow == null) {
            // 创建popWindow
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);//popwindow获取焦点，用户的touch事件就由popwindow处理，按返回键时触发popwindow的dimiss;
            popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));//不能没有背景，否则按返回键无法dismiss
            //此处为popWindow 设置动画
            popupWindow.setAnimationStyle(R.style.pop_anim_style);
        }
        ((View) popupView.findViewById(R.id.btn_to_camera)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Codes 1 (camera) and 2 (gallery) are the request codes that onActivityResult
                // switches on.
                presenter.openCamera(1);
            }
        });
        ((View) popupView.findViewById(R.id.btn_to_select)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                presenter.openSelectView(2);
            }
        });
        ((View) popupView.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void toCameraView(int resultCode) {
        // On API 23 and above, missing storage permission only shows a message and makes no
        // request. Missing camera permission is requested with code 1 and the method returns, so
        // this call does not start a capture.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkWriteSDCardPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkWriteSDCardPermission != PackageManager.PERMISSION_GRANTED) {
                showMsg("未授予访问设备存储内容的权限，请前往设置授权");
                return;
            }
            int checkCameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            if (checkCameraPermission != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                return;
            } else {

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Uses a fixed name in the cache dir, so each capture overwrites the last. Case 1
                // of onActivityResult reads back this same path.
                File file = new File(AppConstants.getCacheDir(), "image.jpg");
                Uri fileUri;
                if (android.os.Build.VERSION.SDK_INT <= 23) {
                    fileUri = Uri.fromFile(file);
                } else {
                    fileUri = FileProvider.getUriForFile(this, getFileProviderName(this), file);
                }
                Log.e("jdoe", getFileProviderName(this));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, resultCode);
            }
        } else {
            //Android6.0以下无需动态权限申请
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri fileUri = Uri.fromFile(new File(AppConstants.getCacheDir(), "image.jpg"));
            Log.e("jdoe", getFileProviderName(this));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent, resultCode);
        }
    }

    @Override
    public void toSelectView(int resultCode) {
        // Single-image gallery pick with no camera tile. The result arrives under the given
        // request code, and its paths are in the select_result extra read in onActivityResult.
        MultiImageSelector.create()
                .showCamera(false)
                .count(1)
                .single()
                .start(RepairActivity.this, resultCode);
    }

    @Override
    public void setImageList(List<String> list) {
        imageAdapter.setImages(list);
    }

    @Override
    public void House(String url, String userID, String type) {
        // A failed server result shows the payload text as a message, and a transport failure
        // shows the observer's message. onStart and onFinish bracket the progress indicator for
        // both outcomes.
        addRequest(new ServiceApi().getBindListForCommunity(url, userID, type), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess) {
                    presenter.onHouseListLoaded(data.toString());
                } else {
                    showMsg(data.toString());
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


    @Override
    public void showDialog(List<HousesBean> list) {
        // The builder, adapter, list binding and dialog are built only on the first call. Later
        // calls just swap the adapter's houses and show the same dialog again.
        if (houseDialogBuilder == null) {
            houseDialogBuilder = new AlertDialog.Builder(this);
            HouseListBinding houseListBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_house, null, false);
            houseDialogBuilder.setView(houseListBinding.getRoot());
            houseDialogBuilder.setCancelable(true);
            houseAdapter = new HouseDialogAdapter(this);
            houseListBinding.listView.setAdapter(houseAdapter);
            houseListBinding.listView.setOnItemClickListener(houseItemClickListener);
            houseDialog = houseDialogBuilder.create();
        }
        houseAdapter.setHouses(list);
        houseDialog.show();
    }

    @Override
    public void tvHouseText(String textStr) {
        binding.tvSelectHouse.setText(textStr);
    }


    @Override
    public void uploadImage(String url, List<String> imgLists) {
        // A successful upload passes its payload string to presenter.submitReport. The submit
        // button is disabled from onStart to onFinish so it cannot be tapped again while the
        // upload is running.
        addRequest(new ServiceApi().uploadIncidentFiles(url, imgLists), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess) {
                    presenter.submitReport(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String message) {
                showMsg(message);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
                binding.tvSetting.setEnabled(false);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.tvSetting.setEnabled(true);
            }
        });
    }

    @Override
    public void reportSubmit(String fmBaseCsID, String userID, String cellPhone, String repairContactMobile,
                             String content, String houseCSID, String orgs, String address, String files, String repairContact,
                             String buildingName, int floor, String orgIDList) {
        // On success the server's message is shown and the screen closes. On failure the form
        // stays open with its content, and the submit button is enabled again in onFinish.
        addRequest(new ServiceApi().submitIncident(fmBaseCsID, userID, cellPhone, repairContactMobile,
                content, houseCSID, orgs, address, files, repairContact, buildingName, floor, orgIDList), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess) {
                    showMsg(data.toString());
                    finish();
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String message) {
                showMsg(message);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
                binding.tvSetting.setEnabled(false);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.tvSetting.setEnabled(true);
            }
        });
    }

    @Override
    public void tvSelectTimeText(String textStr) {
        binding.tvSelectTime.setText(textStr);
    }

    @Override
    public void setTvEtepairText(String textStr) {
        binding.etRepairContact.setText(textStr);
    }

    @Override
    public void setTvMobileText(String textStr) {
        binding.etRepairContactMobile.setText(textStr);
    }

    @Override
    public void showSelectDutyDialog(List<String> dutyItems) {
        // ChoiceDialog hands back the chosen item as an Object. It is cast to String to match the
        // list given to setStringItems; the area dialog below does the same.
        new ChoiceDialog(this, new ChoiceDialog.OnItemChosenListener() {
            @Override
            public void onItemChosen(Object entity) {
                presenter.onDutySelected((String) entity);
            }
        })
                .setStringItems(dutyItems)
                .create()
                .show();
    }

    @Override
    public void tvSelectDutyText(String textStr) {
        binding.tvSelectDuty.setText(textStr);
    }

    @Override
    public void showSelectAreaDialog(List<String> areaItems) {
        new ChoiceDialog(this, new ChoiceDialog.OnItemChosenListener() {
            @Override
            public void onItemChosen(Object entity) {
                presenter.onAreaSelected((String) entity);
            }
        })
                .setStringItems(areaItems)
                .create()
                .show();
    }

    @Override
    public void tvSelectAreaText(String textStr) {
        binding.tvSelectArea.setText(textStr);
    }

    @Override
    public void toSelectTypeActivity(String bzcsid) {
        Intent intent = new Intent();
        // Launched for result with code 61449. onActivityResult handles that code by reading the
        // result_repair_type_bean extra. SINGLE_TOP reuses an instance of the target that is
        // already on top of the stack instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(RepairActivity.this, RepairTypeSelectActivity.class);
        intent.putExtra(RepairTypeSelectActivity.param_duty, bzcsid);
        startActivityForResult(intent, 61449);
    }

    @Override
    public void setTvSelectTypeText(String textStr) {
        binding.tvSelectType.setText(textStr);
    }

    @Override
    public void setRlRegionalVisible(int visibility) {
        binding.flRegional.setVisibility(visibility);
    }

    @Override
    public void getIncidentRegionalList(String fmBaseCsID) {
        // Same pattern as the house request: on success the raw payload string goes to
        // presenter.onRegionalListLoaded, where the list is expected to be parsed.
        addRequest(new ServiceApi().getIncidentRegionals(fmBaseCsID), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess) {
                    presenter.onRegionalListLoaded(data.toString());
                } else {
                    showMsg(data.toString());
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

    @Override
    public void showSelectRegionalDialog(List<JhRepairRegionalBean> regionalItems) {
        new ChoiceDialog(this, new ChoiceDialog.OnItemChosenListener() {
            @Override
            public void onItemChosen(Object entity) {
                presenter.onRegionalSelected((JhRepairRegionalBean) entity);
            }
        })
                .setItems(regionalItems, "RegionalPlace")
                .create()
                .show();
    }

    @Override
    public void setTvSelectRegionalText(String textStr) {
        binding.tvSelectRegional.setText(textStr);
    }


    /**
     * Tapping an image does nothing; only delete and add are passed on to the presenter.
     */
    @Override
    public void onImageClick(String url) {

    }

    @Override
    public void onImageDelClick(String url) {
        presenter.removeImage(url);
    }

    @Override
    public void onAddImageClick() {
        presenter.onAddImageClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super is called first. Result codes that are not OK, or request codes not listed here,
        // leave the form unchanged.
        switch (requestCode) {
            case 1:// 拍照
                if (resultCode != RESULT_OK) return;
                run(new Runnable() {
                    @Override
                    public void run() {
                        // The photo is decoded from the fixed capture file and rotated by its
                        // recorded orientation. It is then saved under a new name: the camera dir,
                        // then 14 timestamp digits, then 5 random digits, then .jpg. Each capture
                        // therefore keeps its own file even though the capture file is reused.
                        Bitmap bitMap = BitmapFactory.decodeFile(AppConstants.getCacheDir() + File.separator + "image.jpg");
                        /*获取拍照角度、旋转bitMap*/
                        int degree = ImageUtils.readDegree(AppConstants.getCacheDir() + File.separator + "image.jpg");
                        Bitmap roateBitMap = ImageUtils.rotateBitmap(degree, bitMap);
                        // 图片另存路径
                        String saveFilePathName = AppConstants.getCameraDir()
                                + DateUtils.formatNow("yyyyMMddHHmmss")
                                + DateUtils.randomDigits(5) + ".jpg";

                        // If saving fails, a message is shown and no path is added to the
                        // presenter.
                        if (!BitmapSaver.saveBitmap(saveFilePathName, roateBitMap)) {
                            showMsg("图片保存失败,请重试");
                            return;
                        }
                        if (roateBitMap != null && !roateBitMap.isRecycled()) {//记得回收Bitmap，否则容易内存溢出
                            roateBitMap.recycle();
                        }

                        // The presenter update goes through post(...) instead of running directly
                        // inside the run(...) task.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                RepairActivity.this.presenter.addImage(saveFilePathName);
                            }
                        });
                    }
                });
                break;
            case 2:
                // Gallery result. A missing list, a blank first path or a file that does not exist
                // stops here with a message before any decoding. Only the first path is used
                // because the picker runs in single mode.
                if (resultCode == RESULT_OK && data != null) {
                    // 获取返回的图片列表
                    ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
                    if (StringUtils.isListEmpty(pathList) || StringUtils.isBlank(pathList.get(0))) {
                        showMsg("图片读取失败,请重试(路径不存在)");
                        return;
                    }
                    final File fileIn = new File(pathList.get(0));
                    if (!fileIn.exists()) {
                        showMsg("图片读取失败,请重试(文件不存在)");
                        return;
                    }

                    // The progress indicator is shown before decoding and hidden inside the task
                    // after a successful save.
                    setProgressVisible(true);
                    run(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap inBitmap = BitmapFactory.decodeFile(fileIn.getAbsolutePath());
                            // Unlike the camera case, the target directory here comes from
                            // StorageDirs.getCameraDir rather than AppConstants. The name uses the
                            // same timestamp plus random-digits scheme.
                            String saveFilePathName = StorageDirs.getCameraDir()
                                    + DateUtils.formatNow("yyyyMMddHHmmss")
                                    + DateUtils.randomDigits(5) + ".jpg";
                            if (!BitmapSaver.saveBitmap(saveFilePathName, inBitmap)) {
                                showMsg("图片保存失败,请重试");
                                return;
                            }
                            if (inBitmap != null && !inBitmap.isRecycled()) {//记得回收Bitmap，否则容易内存溢出
                                inBitmap.recycle();
                            }
                            setProgressVisible(false);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    RepairActivity.this.presenter.addImage(saveFilePathName);
                                }
                            });
                        }
                    });
                }
                break;
            case 61449:
                // A cancelled result or missing data leaves the current repair type as it is.
                if (resultCode != RESULT_OK) return;
                if (data == null) return;
                JhRepairTypeBean jhRepairTypeBean = data.getParcelableExtra(RepairTypeSelectActivity.result_repair_type_bean);
                presenter.onRepairTypeSelected(jhRepairTypeBean);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity on key-down and consumes the event, so the default
        // back handling for this activity never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
