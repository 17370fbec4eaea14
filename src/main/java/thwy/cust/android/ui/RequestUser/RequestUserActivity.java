/*
 * Screen for inviting a visitor. onCreate builds the component, takes the presenter from it and
 * hands it the launching Intent; the presenter then calls back into the view methods here. Clicks
 * are forwarded to the presenter. Network calls go through addRequest with observers that toggle
 * the progress view, show messages and report success back through onInviteSuccess or
 * onIdCardSaved. Photos come from the camera (request code 1) or the gallery (2), and
 * onActivityResult writes the picture to a new timestamped file inside run(...) before passing its
 * path to presenter.onImageSelected through post(...).
 */
package thwy.cust.android.ui.RequestUser;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.databinding.ActivityRequestUserBinding;
import app.storage2.StorageDirs;

import com.pritario.httpmodel.base.BaseObserver;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Invite.InviteActivity;
import thwy.cust.android.ui.protocol.ProtocolActivity;

import util.BitmapSaver;
import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

/**
 * 邀请访客界面
 */

public class RequestUserActivity extends BaseActivity implements RequestUserContract.ContractView {
    private View popupContentView;
    private PopupWindow popupWindow;
    private RequestUserContract.Presenter presenter;
    private ActivityRequestUserBinding binding;
    public static final String Protocol = "protocol";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化状态栏
        initStatusBar();
        // The binding is created before the presenter exists, because the presenter's calls into
        // this view use binding's widgets.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_user);

        // All three builder parts are required; leaving one out makes build throw
        // IllegalStateException.
        RequestUserComponent component = DaggerRequestUserComponent.builder()
                .appComponent(getAppComponent())
                .baseModule(new ActivityModule(this))
                .module(new RequestUserModule(this))
                .build();
        component.inject(this);
        // getPresenter creates a new presenter on every call, so it is fetched once here and kept
        // in the field that all listeners use.
        presenter = component.getPresenter();
        presenter.handleIntent(getIntent());
    }


    @Override
    public void initActionBar() {
        // Set Back Pic of TvLeft
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // 20dp is converted to pixels for both sides; setCompoundDrawables draws with the
        // drawable's own bounds, so they must be set first.
        drawable.setBounds(0, 0, (int) DensityUtil.dpToPx(this, 20), (int) DensityUtil.dpToPx(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选中/取消访客所属者业主
        binding.rlOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 and 2 are the owner and tenant codes listed in RequestUserContract.
                presenter.selectIdentity(1);
            }
        });

        //选中/取消访客所属者租客
        binding.rlTenement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectIdentity(2);
            }
        });

        //申请访客
        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the third field is trimmed; the name and mobile are passed exactly as
                // typed.
                presenter.submitVisitor(binding.edName.getText().toString(),
                        binding.edMobile.getText().toString(), binding.edIdcard.getText().toString().trim());
            }
        });

        //选择是否同意真实身份免责申明:是
        binding.imFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the two images report true and false respectively to the presenter.
                presenter.onStatementChecked(true);
            }
        });

        //选择是否同意真实身份免责申明:否
        binding.imOpposite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onStatementChecked(false);
            }
        });

        //是否同意受免责申明约束
        binding.imConsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleConsent();
            }
        });

        //查看免责申明
        binding.tvConsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openProtocol();
            }
        });
    }

    @Override
    public void initRecycleView() {
    }

    @Override
    public void setTvHintVisible(int tvHintVisible) {
        binding.tvHint.setVisibility(tvHintVisible);
    }

    @Override
    public void setImOwnerImageResult(int result) {
        binding.imOwner.setImageResource(result);
    }

    @Override
    public void setImTenementImageResult(int result) {
        binding.imTenement.setImageResource(result);
    }

    @Override
    public void setTvVillageText(String village) {
        binding.tvVillage.setText(village);
    }

    @Override
    public void getInviteUser(String mobile, String gender, String managerCode, String type, String remark, int isOwner) {
        // On success the response data goes to the presenter as a string; an unsuccessful response
        // shows that data as a message instead.
        addRequest(new ServiceApi().inviteUser(mobile, gender, managerCode, type, remark, isOwner), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object data) {
                super.onSuccess(success, data);
                if (success) {
                    presenter.onInviteSuccess(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String des) {
                showMsg(des);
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
    public void getInviteUserNew(String name, String gender, String idCard, String managerCode, String communityCode,
                                 int isOwner, String roomId, String startDateStr, String endDateStr) {
        addRequest(new ServiceApi().addInviteAudit(name, gender, idCard, managerCode, communityCode, isOwner, roomId,
                startDateStr, endDateStr), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object data) {
                // Unlike getInviteUser, the response text is shown in both cases and the base
                // onSuccess is not called.
                showMsg(data.toString());
                if (success) {
                    presenter.onInviteSuccess(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String des) {
                showMsg(des);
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
    public void toInviteActivity(String type, String mobile, int identityType) {
        Intent intent = new Intent();
        //防止重复创建相同实例
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, InviteActivity.class);
        intent.putExtra("param_name", type);
        intent.putExtra("param_mobile", mobile);
        intent.putExtra("param_state", identityType);
        // The village label filled earlier by setTvVillageText is passed on, so the next screen
        // shows the same community and room text.
        intent.putExtra("param_village", binding.tvVillage.getText().toString());

        startActivity(intent);
        finish();
    }

    @Override
    public void showImageSelectMethodView() {
        // The popup content and window are created once and reused, while the button listeners are
        // attached again on each show.
        if (null == popupContentView) {
            popupContentView = LayoutInflater.from(this).inflate(R.layout.pop_select_camera, null);
        }
        if (null == popupWindow) {
            //创建PopupWindow对象，指定宽度和高度
            popupWindow = new PopupWindow(popupContentView, -1, -1);
            //设置可以获取焦点
            popupWindow.setFocusable(true);
            // The background is black with alpha 0xb0, so the full-screen popup dims what lies
            // behind it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
            popupWindow.setAnimationStyle(R.style.pop_anim_style);
        }
        popupContentView.findViewById(R.id.btn_to_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The codes 1 and 2 passed here match the camera and gallery cases handled in
                // onActivityResult.
                presenter.onCameraSelected(1);
            }
        });
        popupContentView.findViewById(R.id.btn_to_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                presenter.onGallerySelected(2);
            }
        });
        popupContentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(getWindow().getDecorView().getRootView(),
                Gravity.CENTER,
                0, 0);
    }

    @Override
    public void toCameraView(int requestCode) {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to one fixed file, image.jpg, which is replaced on each shot; case 1
        // of onActivityResult reads that same path back.
        File file = new File(StorageDirs.getFileDir(), "image.jpg");
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(openCameraIntent, requestCode);
    }

    @Override
    public void toSelectView(int requestCode) {
        // Only a single image can be picked, without a camera tile; the chosen path comes back in
        // the "select_result" extra.
        MultiImageSelector.create().showCamera(false).count(1).single().
                start(RequestUserActivity.this, requestCode);
    }

    //选中/取消协议
    @Override
    public void setImConsent(int result) {
        binding.imConsent.setImageResource(result);
    }

    @Override
    public void setTvCreateBackground(int shape) {
        binding.tvCreate.setBackground(ContextCompat.getDrawable(this, shape));
    }

    @Override
    public void setTvCreateEnable(boolean clickable) {
        binding.tvCreate.setEnabled(clickable);
    }

    //跳转业主授权免责申明页面
    @Override
    public void toProtocolActivity() {
        Intent intent = new Intent();
        //防止重复创建相同实例
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ProtocolActivity.class);
        intent.putExtra(ProtocolActivity.STATEMENT_NAME, "consent_statement");
        intent.putExtra(ProtocolActivity.STATEMENT_TITLE, "业主授权免责申明");
        startActivity(intent);
    }

    @Override
    public void setImFrontResource(String fileDir) {
        // The picked file is downscaled to 320x240, center-cropped and shown in place of the
        // image, with the same drawable used as placeholder and error image.
        Picasso.with(this)
                .load(new File(fileDir))
                .resize(320, 240)
                .placeholder(R.mipmap.image_loading)
                .error(R.mipmap.image_loading)
                .centerCrop()
                .into(binding.imFront);
    }

    @Override
    public void setImOppositeResource(String fileDir) {
        Picasso.with(this)
                .load(new File(fileDir))
                .resize(320, 240)
                .placeholder(R.mipmap.image_loading)
                .error(R.mipmap.image_loading)
                .centerCrop()
                .into(binding.imOpposite);
    }

    @Override
    public void getSaveIDCardFiles(String managerCode, List<String> list) {
        // On success the trimmed response is passed on as the manager code; on failure the
        // exception's own message is shown rather than des.
        addRequest(new ServiceApi().uploadIdCardFiles(managerCode, list), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object data) {
                super.onSuccess(success, data);
                if (success) {
                    presenter.onIdCardSaved(data.toString().trim());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean success, String des) {
                showMsg(e.getMessage());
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
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 come from toCameraView and toSelectView via the popup; other request codes
        // are ignored.
        switch (requestCode) {
            //保存拍照图片
            case 1:
                if (resultCode != RESULT_OK) {
                    return;
                }
                //处理图片
                run(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapFactory.decodeFile(StorageDirs.getFileDir() + File.separator + "image.jpg");
                        // The new name is a 14-digit time stamp, then 5 random digits, then
                        // ".jpg", so repeated picks within one second still get different files.
                        final String path = StorageDirs.getCameraDir() + DateUtils.formatNow("yyyyMMddHHmmss") + DateUtils.randomDigits(5) + ".jpg";
                        boolean saved = BitmapSaver.saveBitmap(path, bitmap);
                        if (!saved) {
                            showMsg("图片保存失败,请重试");
                            return;
                        }
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        // The path is final so that it can be captured by the posted Runnable that
                        // hands it to the presenter.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                presenter.onImageSelected(path);
                            }
                        });
                    }
                });
                break;
            //选择照片
            case 2:
                // The gallery result needs the data Intent, because the chosen paths travel in its
                // extras.
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                // 获取返回的图片列表
                List<String> results = data.getStringArrayListExtra("select_result");
                // 处理完成回调
                if (StringUtils.isListEmpty(results) || StringUtils.isBlank(results.get(0))) {
                    showMsg("图片读取失败,请重试(路径不存在)");
                    return;
                }
                final File file = new File(results.get(0));
                if (!file.exists()) {
                    showMsg("图片读取失败,请重试(文件不存在)");
                    return;
                }
                // The progress view stays visible while the picture is decoded and saved, and is
                // hidden once saving has succeeded.
                setProgressVisible(true);
                run(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        final String path = StorageDirs.getCameraDir() + DateUtils.formatNow("yyyyMMddHHmmss") + DateUtils.randomDigits(5) + ".jpg";
                        boolean saved = BitmapSaver.saveBitmap(path, bitmap);
                        if (!saved) {
                            showMsg("图片保存失败,请重试");
                            return;
                        }
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        setProgressVisible(false);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                presenter.onImageSelected(path);
                            }
                        });
                    }
                });
                break;
        }
    }
}
