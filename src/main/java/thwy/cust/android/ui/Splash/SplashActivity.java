/*
 * Shows the launch screen: onCreate binds the layout, builds a SplashComponent from the app
 * component, this activity and this view, and starts the presenter, which then drives the screen
 * through the View2 callbacks below. checkPermission requests eight runtime permissions one after
 * another and hands control back to presenter.requestPermissions once a result has arrived for
 * each of them. Each to...Activity method opens one destination and finishes this screen, and exit
 * ends the whole process. Back presses are consumed here, so they never leave the screen.
 */
package thwy.cust.android.ui.Splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;

import io.reactivex.functions.Consumer;

import app.databinding.SplashBinding;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Lead.LeadActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;

/**
 * 欢迎页Activity
 */
public class SplashActivity extends BaseActivity implements SplashContract.View2 {

    private SplashBinding binding;
    private SplashContract.Presenter presenter;
    /**
     * Counts the permission results received so far and is compared with permissions.length to
     * detect the last one. It is never reset, so a second checkPermission call on the same
     * instance starts from the old count.
     */
    private int permissionCount = 0;
    private String[] permissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // The three inputs supply app-level bindings, the activity and this view; build throws
        // IllegalStateException if any of them was not set.
        SplashComponent component = SplashComponentImpl.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setSplashModule(new SplashModule(this))
                .build();
        presenter = component.presenter();

        // start goes straight into the presenter's permission-and-delay sequence, which ends in
        // one of the navigation methods below.
        presenter.start();
    }

    @Override
    public void exit() {
        // finish alone would only close this activity; System.exit(0) then terminates the whole
        // process.
        finish();
        System.exit(0);
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkPermission() {
        permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        com.tbruyelle.rxpermissions2.RxPermissions requester = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // requestEach emits one Permission per requested name, so accept runs once for each entry
        // of the array. The Disposable returned by subscribe is not kept, which is why CheckResult
        // is suppressed.
        requester.requestEach(permissions).subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
            @Override
            public void accept(com.tbruyelle.rxpermissions2.Permission permission) {
                // A denial only shows a warning and still counts toward the total, so the flow
                // continues whether or not the permission was granted.
                if (!permission.granted) {
                    showMsg("\u62d2\u7edd\u6388\u6743\u53ef\u80fd\u4f1a\u5bfc\u81f4APP\u5f02\u5e38\u9000\u51fa");
                }
                permissionCount++;
                Log.e("\u67e5\u770b\u6743\u9650\u4fe1\u606f", "" + permissionCount);
                // 所有权限都已处理后再继续
                if (permissionCount == permissions.length) {
                    presenter.requestPermissions();
                }

            }
        });
    }


    @Override
    public void toLoginActivity() {
        Intent intent = new Intent();
        // 栈管理模式
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        // Finishing removes the splash screen, so pressing back on the next screen does not return
        // here.
        finish();
    }

    @Override
    public void toMainActivity() {
        Intent intent = new Intent();
        // 栈管理模式
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // Same pattern as the login route: single-top start, then finish so the splash screen
        // leaves the back stack.
        finish();
    }

    @Override
    public void toLeadActivity() {
        Intent intent = new Intent();
        // 栈管理模式
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LeadActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is consumed, returning true without finishing; all other
        // keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
