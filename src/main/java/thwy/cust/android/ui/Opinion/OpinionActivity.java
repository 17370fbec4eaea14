/*
 * Runs a screen where the user types a proposal, attaches photos and submits it. onCreate builds
 * the component, keeps its presenter and calls init. init calls back initActionBar, initListener
 * and initRecycleView only when a user, a community and a house are all stored. Photo taps pass
 * through the presenter back to the popup, camera and gallery methods here. onActivityResult
 * copies the chosen picture to a new file and hands its path to presenter.addImage, which
 * refreshes the grid. Submitting sends the text to the presenter, which calls uploadImage and then
 * submit, or submit alone, each reporting back through its observer.
 */
package thwy.cust.android.ui.Opinion;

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
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pritario.httpmodel.base.BaseObserver;

import java.io.File;
import java.util.List;

import app.databinding.ActivityOpinionBinding;

import me.nereo.multi_image_selector.MultiImageSelector;

import imageselect.ImagePickerAdapter;

import app.storage2.StorageDirs;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

import util.BitmapSaver;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

public class OpinionActivity extends BaseActivity implements OpinionContract.View2,ImagePickerAdapter.OnImageActionListener{

    /**
     * Assigned from the component in onCreate. Every listener and result callback below goes
     * through it, so it must be set before init starts the view setup.
     */
    private OpinionContract.Presenter presenter;

    /**
     * The popup view and window are both built on the first showImageSelectMethodView call and
     * reused after that.
     */
    private View popupView;
    private PopupWindow popupWindow;
    private ActivityOpinionBinding binding;
    /**
     * Created in initRecycleView, which runs only when the presenter's init checks pass;
     * setImageList depends on that having happened.
     */
    private ImagePickerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar();
        // The binding must exist before presenter.init runs, because the init callbacks reach
        // views through it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_opinion);

        // All three setters are required, or build throws IllegalStateException. The OpinionModule
        // wraps this activity as the View2 that the presenter talks to.
        OpinionComponent component = OpinionComponentImpl.newBuilder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setOpinionModule(new OpinionModule(this))
                .build();

        component.inject(this);

        // getPresenter builds a new presenter on each call, so the one kept here is the only
        // instance the screen works with.
        this.presenter = component.getPresenter();
        this.presenter.init();
    }

    @Override
    public void initActionBar() {
        Drawable drawable=ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing unless the drawable already has bounds, so the icon
        // is first sized to 20 dp square.
        drawable.setBounds(0, 0, (int) DensityUtil.dip2px(this,20.0F), (int) DensityUtil.dip2px(this,20.0F));
        binding.titleLeftText.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter validates this trimmed text and keeps it as the content it later
                // submits.
                presenter.submitOpinion(binding.contentEdit.getText().toString().trim());
            }
        });
    }

    @Override
    public void initRecycleView() {
        adapter=new ImagePickerAdapter(this);
        // A max count of 4 matches the 4 grid columns set just below.
        adapter.setMaxCount(4);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the grid moves with its scrolling parent instead of handling
        // the scroll itself.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // Registering the listener routes delete, add and image taps to the three
        // OnImageActionListener methods near the end of this class.
        adapter.addListener(this);
    }

    @Override
    public void showImageSelectMethodView() {
        if (null == popupView) {
            popupView= LayoutInflater.from(this).inflate(R.layout.pop_select_camera, null);
        }
        if (null == popupWindow) {
            // MATCH_PARENT in both directions lets the translucent black background (alpha 0xb0)
            // cover the whole screen behind the buttons. Being focusable lets the window take key
            // events and outside touches.
            popupWindow=new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
            popupWindow.setAnimationStyle(R.style.pop_anim_style);
        }
        //通过相机选择图片
        popupView.findViewById(R.id.btn_to_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Request code 1 comes back to the camera case of onActivityResult.
                presenter.openCamera(1);
            }
        });
        //通过系统相册选择图片
        popupView.findViewById(R.id.btn_to_select).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                popupWindow.dismiss();
                // Request code 2 comes back to the gallery case of onActivityResult.
                presenter.openGallery(2);
            }
        });
        //取消选择
        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                popupWindow.dismiss();
            }
        });
        // Anchored on the root of the window's decor view and centred with no offset.
        popupWindow.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void toCameraView(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its full-size picture to a fixed image.jpg in the file dir. Case 1 of
        // onActivityResult reads that same path, so each capture overwrites the previous temporary
        // file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(StorageDirs.getFileDir(), "image.jpg")));
        startActivityForResult(intent,requestCode);
    }

    @Override
    public void toSelectView(int requestCode) {
        // The camera is hidden here because the popup has its own camera button. count(1) with
        // single() allows one picture, so onActivityResult reads only the first entry of
        // select_result.
        MultiImageSelector.create()
            .showCamera(false)
            .count(1)
            .single().start(this, requestCode);
    }

    @Override
    public void setImageList(List<String> images) {
        adapter.setImages(images);
    }

    @Override
    public void toOpinionReplyActivity() {

    }

    @Override
    public void submit(String userId, String communityId, String content, String custId, String imageUrls, String commId) {
        // Called from presenter.submit2 once the image URL string is known; it is an empty string
        // when no photos were added. The last argument receives the house's room id from the
        // presenter. On success the response text goes to onSubmitResult, which shows it and
        // closes the screen. A false success flag or a failure only shows a message and leaves the
        // screen open for another try.
        addRequest(
                new ServiceApi().submitUserProposal(userId, communityId, content, custId, imageUrls, commId),
                new BaseObserver(){

                    @Override
                    protected void onSuccess(boolean success, Object t) {
                        super.onSuccess(success, t);
                        if (success) {
                            presenter.onSubmitResult(t.toString());
                        } else {
                            showMsg(t.toString());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                        showMsg(msg);
                    }

                    // The progress indicator stays on from the start of the request until it
                    // finishes, whatever the outcome.
                    @Override
                    protected void onStart() {
                        setProgressVisible(true);
                    }

                    @Override
                    protected void onFinish() {
                        setProgressVisible(false);
                    }
                }
        );
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void uploadImage(String commID, List<String> images) {
        // Used first when photos are attached; the presenter passes its community id and a copy of
        // the selected paths. On success the response text goes to presenter.submit2 as the image
        // URL string, which chains into submit.
        addRequest(
                new ServiceApi().uploadIncidentFiles(commID, images),
                new BaseObserver(){

                    @Override
                    protected void onSuccess(boolean success, Object t) {
                        super.onSuccess(success, t);
                        if (success) {
                            presenter.submit2(t.toString());
                        } else {
                            showMsg(t.toString());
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
                }
        );
    }

    @Override
    public void onImageDelClick(String path) {
        // Removal goes through the presenter so that both of its lists drop the path and the grid
        // is reset from them.
        presenter.removeImage(path);
    }

    @Override
    public void onAddImageClick() {
        presenter.showImageSelectMethod();
    }

    @Override
    public void onImageClick(String path) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 1:
            {
                // A cancelled capture leaves no picture to copy.
                if (resultCode != RESULT_OK)
                {
                    break;
                }
                //开启子线程保存图片,并返回图片路径
                run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Decodes the temporary file that the camera intent was told to write.
                        Bitmap bitmap = BitmapFactory.decodeFile(StorageDirs.getFileDir() + File.separator + "image.jpg");
                        // The name is the camera dir plus a 14-digit yyyyMMddHHmmss stamp and 5
                        // random digits, 19 characters before ".jpg". Two captures in the same
                        // second therefore differ unless the random digits match.
                        final String fileName = StorageDirs.getCameraDir() + DateUtils.formatNow("yyyyMMddHHmmss") + DateUtils.randomDigits(5) + ".jpg";
                        boolean success = BitmapSaver.saveBitmap(fileName, bitmap);
                        // On failure the path is never added, so the grid stays as it was.
                        if (!success)
                        {
                            showMsg("图片保存失败,请重试");
                            return;
                        }
                        // The bitmap is recycled only after saving, because saveBitmap still needs
                        // its pixels.
                        if (null != bitmap && !bitmap.isRecycled())
                        {
                            bitmap.recycle();
                        }
                        // addImage runs through post, and only after the copy has been saved.
                        post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                presenter.addImage(fileName);
                            }
                        });
                    }
                });
                break;
            }
            case 2:
            {
                // Nothing happens unless the result is OK and data is present.
                if (data != null && resultCode == RESULT_OK)
                {
                    List<String> select = data.getStringArrayListExtra("select_result");
                    // Only the first path is used, since the picker was limited to one picture.
                    if (StringUtils.isListEmpty(select) || StringUtils.isBlank(select.get(0)))
                    {
                        showMsg("图片读取失败,请重试(路径不存在)");
                        return;
                    }
                    final File file = new File(select.get(0));
                    // A path can be returned for a file that is no longer on disk, so existence is
                    // checked before any decoding work.
                    if (!file.exists())
                    {
                        showMsg("图片读取失败,请重试(文件不存在)");
                        return;
                    }
                    // Progress is turned on here and turned off on both exits of the runnable,
                    // save failure and success.
                    setProgressVisible(true);
                    run(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            // The picture is re-encoded under the camera dir with the same naming
                            // as the camera case, so the grid lists the app's own copy rather than
                            // the gallery original.
                            final String fileName = StorageDirs.getCameraDir() + DateUtils.formatNow("yyyyMMddHHmmss") + DateUtils.randomDigits(5) + ".jpg";
                            boolean success = BitmapSaver.saveBitmap(fileName, bitmap);
                            if (!success)
                            {
                                setProgressVisible(false);
                                showMsg("图片保存失败,请重试");
                                return;
                            }
                            if (null != bitmap && !bitmap.isRecycled())
                            {
                                bitmap.recycle();
                            }
                            setProgressVisible(false);
                            post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    presenter.addImage(fileName);
                                }
                            });
                        }
                    });
                }
                break;
            }
            default:
                break;
        }
    }
}
