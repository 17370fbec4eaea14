/*
 * Hosts the main tabbed screen and carries out what MainPresenter asks of it. It builds a
 * MainComponent, takes the presenter from it and starts it, then sets up the BLE door client. Tab
 * clicks, door-open taps and resumes go to the presenter, which calls back into this view to
 * switch pages, swap tab icons, navigate and run the door-card and visitor QR code requests.
 * Request results return to the presenter through showDoorCards and onQrCodeReceived, while
 * door-open results are shown here as toasts or messages.
 */
package thwy.cust.android.ui.Main;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.pritario.httpmodel.base.BaseObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import js.ble.service.client.JsBleClient;
import js.ble.service.client.JsBleResultCallBack;

import app.databinding.MainBinding;
import app.home.IndexFragment;
import app.lease.LeaseFragment;
import app.shop.ShopFragment;

import adapter.MainPagerAdapter;

import request.BleApi;
import request.ServiceApi;

import util.DensityUtil;
import util.UpdateChecker;

import thwy.cust.android.R;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.UserFragment.UserFragment;
import thwy.cust.android.ui.OpenDoor.FlOpenActivity;
import thwy.cust.android.ui.OpenDoor.QrCodeActivity;

public class MainActivity extends BaseActivity implements MainContract.MainView {

    private MainContract.Presenter presenter;
    private MainBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        MainComponent mainComponent = MainComponentImpl.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setMainModule(new MainModule(this))
                .build();
        // The component is used only to obtain the presenter; no field of this activity is
        // injected from it.
        presenter = mainComponent.getMainPresenter();
        // binding is set first because view methods the presenter may call back, such as
        // initListener and initViewPager, read views from it.
        presenter.start();
        // The BLE client is set up on every creation of the activity, after the presenter has
        // started.
        jsOpen();
    }

    /**
     * 初始化ViewPager
     */
    @Override
    public void initViewPager() {
        // Pages are added in list order, so the positions 0 to 3 that the tab listeners pass to
        // switchTab select these four fragments in that order.
        List<Fragment> list = new ArrayList<>();
        list.add(IndexFragment.newInstance());
        list.add(LeaseFragment.newInstance());
        list.add(ShopFragment.newInstance());
        list.add(UserFragment.newInstance());
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, 4, so all four fragments stay alive and keep
        // their state while tabs switch.
        binding.viewPager.setOffscreenPageLimit(list.size());
        binding.viewPager.setPagingEnabled(false);
    }


    /**
     * 初始化监听器
     */

    @Override
    public void initListener() {
        // Each tab passes a fixed position to the presenter; the page itself changes only when the
        // presenter calls switchView, the one place setCurrentItem is used here.
        binding.indexText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.switchTab(0);
            }
        });
        binding.communityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.switchTab(1);
            }
        });
        binding.designText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.switchTab(2);
            }
        });
        binding.userText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.switchTab(3);
            }
        });
        // A tap on the door box and a tap on the one-key image go to different presenter methods.
        binding.onekeyOpendoorBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openDoor();
            }
        });
        binding.onekeyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.oneKeyOpenDoor();
            }
        });
        // A long press on the box skips the presenter and opens FlOpenActivity directly; returning
        // true consumes the long press so no click fires after it.
        binding.onekeyOpendoorBox.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                toOpenDoorActivity();
                return true;
            }
        });
    }

    /**
     * Initialises the BLE door client with this activity, sets its init data, and installs one
     * result callback that hides the progress indicator and turns the result code into a toast.
     */
    public void jsOpen() {
        JsBleClient.init(this);
        // Only the data-setting call is guarded; if it throws, the stack trace is printed, the
        // exception message is toasted, and the callback below is still installed.
        try {
            JsBleClient.setBleInitData(1, "YOUR_BLE_APP_ID", "YOUR_BLE_DEVICE_KEY");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        JsBleClient.setResultCallback(new JsBleResultCallBack() {
            @Override
            public void setResult(int i) {
                // Progress is hidden first for every code; codes not listed fall to the default
                // case and show a generic unknown-error toast.
                MainActivity.this.setProgressVisible(false);
                switch (i) {
                    case 1000:
                        Toast.makeText(MainActivity.this, "开门成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 1001:
                        Toast.makeText(MainActivity.this, "开门失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 1002:
                        Toast.makeText(MainActivity.this, "没有权限", Toast.LENGTH_SHORT).show();
                        break;
                    case 1003:
                        Toast.makeText(MainActivity.this, "离门太远", Toast.LENGTH_SHORT).show();
                        break;
                    case 2000:
                        Toast.makeText(MainActivity.this, "您手机蓝牙未开启,请先打开蓝牙", Toast.LENGTH_SHORT).show();
                        break;
                    case 2001:
                        Toast.makeText(MainActivity.this, "蓝牙版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2002:
                        Toast.makeText(MainActivity.this, "门已经开了,4秒后再试", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(MainActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * 切换视图
     *
     * @param position 列表位置
     */
    @Override
    public void switchView(int position) {
        // Passing false turns off the scroll animation, so the page changes at once.
        binding.viewPager.setCurrentItem(position, false);
    }

    /**
     * 跳转至小区
     */
    public void toCommunity(int position) {
        // Goes through the presenter instead of calling switchView, so the same path as a tab
        // click is taken.
        presenter.switchTab(position);
    }

    @Override
    public void setTvIndexDrawable(@DrawableRes int drawable) {
        // setCompoundDrawables uses the bounds set on the drawable, so each icon is sized here to
        // 30 dp square, converted to pixels and truncated to int, and placed in the top slot above
        // the tab label.
        Drawable d = ContextCompat.getDrawable(this, drawable);
        d.setBounds(0, 0, (int) DensityUtil.dip2px(this, 30.0F), (int) DensityUtil.dip2px(this, 30.0F));
        binding.indexText.setCompoundDrawables(null, d, null, null);
    }

    @Override
    public void setTvCommunityDrawable(@DrawableRes int drawable) {
        // Same 30 dp top-icon sizing as the index tab, applied to the community tab.
        Drawable d = ContextCompat.getDrawable(this, drawable);
        d.setBounds(0, 0, (int) DensityUtil.dip2px(this, 30.0F), (int) DensityUtil.dip2px(this, 30.0F));
        binding.communityText.setCompoundDrawables(null, d, null, null);
    }

    @Override
    public void setTvDesignDrawable(@DrawableRes int drawable) {
        // Same sizing, applied to the design tab.
        Drawable d = ContextCompat.getDrawable(this, drawable);
        d.setBounds(0, 0, (int) DensityUtil.dip2px(this, 30.0F), (int) DensityUtil.dip2px(this, 30.0F));
        binding.designText.setCompoundDrawables(null, d, null, null);
    }

    @Override
    public void setTvUserDrawable(@DrawableRes int drawable) {
        // Same sizing, applied to the user tab.
        Drawable d = ContextCompat.getDrawable(this, drawable);
        d.setBounds(0, 0, (int) DensityUtil.dip2px(this, 30.0F), (int) DensityUtil.dip2px(this, 30.0F));
        binding.userText.setCompoundDrawables(null, d, null, null);
    }

    /**
     * 跳转至登录界面
     */
    @Override
    public void toLoginActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        // finish closes the main screen so the login screen takes its place.
        finish();
    }

    /**
     * 跳转至开门界面
     */
    @Override
    public void toOpenDoorActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, FlOpenActivity.class);
        // No finish here, so this screen stays underneath and back from FlOpenActivity returns to
        // it.
        startActivity(intent);
    }

    @Override
    public void checkUpdate() {
        UpdateChecker checker = new UpdateChecker(this);
        checker.check();
    }

    /**
     * 初始化一键开门
     */
    @Override
    public BleApi initOneKeyControl() {
        // getDefaultAdapter returns null on devices without Bluetooth; in that case a message is
        // shown and null goes back to the caller.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            showMsg("无法初始化蓝牙设备");
            return null;
        }
        if (!adapter.isEnabled()) {
            // When Bluetooth is off, the system enable prompt is launched, but setup carries on
            // below without waiting for the user's answer.
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 0xf008);
        }
        OneKeyDoorControl oneKeyDoorControl = new OneKeyDoorControl();
        // A failed init also returns null, so callers of initOneKeyControl must check for null
        // before using the result.
        if (!oneKeyDoorControl.init(this)) {
            showMsg("无法初始化蓝牙设备");
            return null;
        }
        return oneKeyDoorControl;
    }

    /**
     * 设置状态栏
     */
    @Override
    public void setStatusBarLightMode(boolean dark) {
        com.tw369.statusmanager.StatusBarManager.setStatusBarLightMode(this, dark);
    }


    /**
     * 获取开门码列表
     */
    @Override
    public void getDoorCardList(String mobile, String communityId) {
        ServiceApi api = new ServiceApi();
        addRequest(api.getDoorCardList(mobile, communityId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object o) {
                // The base observer's onSuccess is still called before the result is handled here.
                super.onSuccess(success, o);
                if (success) {
                    Gson gson = new Gson();
                    // On success the payload text is parsed as a JSON array of OpenBean. On a
                    // false flag the presenter gets null, so showDoorCards must accept null. A
                    // failure only shows the message and does not call showDoorCards.
                    List<OpenBean> beans = gson.fromJson(o.toString(), new TypeToken<List<OpenBean>>() {
                    }.getType());
                    presenter.showDoorCards(beans);
                } else {
                    presenter.showDoorCards(null);
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMsg) {
                MainActivity.this.showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                MainActivity.this.setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                MainActivity.this.setProgressVisible(false);
            }
        });
    }

    /**
     * 获取访客二维码
     */
    @Override
    public void getVisitorQRCode(String mobile, String communityId, String roomId, String codeId) {
        ServiceApi api = new ServiceApi();
        addRequest(api.getCustomerQrCode(mobile, communityId, roomId, codeId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object o) {
                super.onSuccess(success, o);
                if (success) {
                    // The payload text itself is passed on as the QR code; on a false flag that
                    // text is shown as the message instead.
                    presenter.onQrCodeReceived(o.toString());
                } else {
                    MainActivity.this.showMsg(o.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMsg) {
                MainActivity.this.showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                MainActivity.this.setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                MainActivity.this.setProgressVisible(false);
            }
        });
    }

    /**
     * 跳转至二维码界面
     *
     * @param qrCode 二维码
     */
    @Override
    public void toQrCodeActivity(String qrCode) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, QrCodeActivity.class);
        // The code goes to QrCodeActivity under the extra key "QrCode"; no finish, so this screen
        // stays underneath.
        intent.putExtra("QrCode", qrCode);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume is forwarded to the presenter after the base class has handled it.
        presenter.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back sends the task to the background instead of finishing, so the main screen is
            // kept; other keys get the default handling.
            moveTaskToBack(true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * BleApi subclass returned by initOneKeyControl; being an inner class, it reaches the activity
     * to hide progress and show the outcome. Status 0 counts as success and any other value as
     * failure.
     */
    public class OneKeyDoorControl extends BleApi {
        @Override
        public void onDoorOpenResult(int status) {
            MainActivity.this.setProgressVisible(false);
            if (status == 0) {
                MainActivity.this.showMsg("开门成功");
            } else {
                MainActivity.this.showMsg("开门失败,请重试");
            }
        }
    }
}
