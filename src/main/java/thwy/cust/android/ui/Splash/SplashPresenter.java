/*
 * Runs the launch sequence. It asks the view for phone-state permission and then storage
 * permission, and waits so that at least splashDelay milliseconds pass from the start of the
 * request. It then picks the next screen: a version code higher than the one saved in preferences
 * opens the lead screen and records the new code, and otherwise the stored user decides between
 * login and main. Each step starts inside the previous step's callback, so this order is fixed.
 */
package thwy.cust.android.ui.Splash;

import android.Manifest;
import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import util.AppVersionUtils;

import thwy.cust.android.app.App;
import thwy.cust.android.app.AppPreferences;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 欢迎页Presenter
 */
public class SplashPresenter implements SplashContract.Presenter {
    private SplashContract.View2 view;
    private UserModel userModel;

    /**
     * Minimum time, in milliseconds, between the start of requestPermissions and navigation.
     */
    private long splashDelay = 2000;

    @Inject
    public SplashPresenter(SplashContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void start() {
        requestPermissions();
    }

    @Override
    public void requestPermissions() {
        // Both the start time and the user are captured before any prompt appears. Time spent
        // answering prompts therefore counts against splashDelay, and a user saved in the meantime
        // is not seen.
        final long startTime = System.currentTimeMillis();
        final UserBean user = userModel.loadUserBean();
        view.requestPermission(Manifest.permission.READ_PHONE_STATE, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // A phone-state denial only shows a warning; the storage request below runs either
                // way.
                if(!granted){
                    view.showMsg("\u60a8\u62d2\u7edd\u4e86APP\u8bbf\u95ee\u624b\u673a\u72b6\u6001\u7684\u6743\u9650,\u63a8\u9001\u529f\u80fd\u53ef\u80fd\u4f1a\u6536\u5230\u5f71\u54cd,\u8bf7\u5230\u8bbe\u7f6e\u4e2d\u6253\u5f00\u6388\u6743");
                }
                view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new Consumer<Boolean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // A storage denial shows a message and asks the view to exit.
                        if(!granted){
                            view.showMsg("\u60a8\u62d2\u7edd\u4e86APP\u4f7f\u7528\u5b58\u50a8\u6743\u9650,\u8bf7\u5230\u8bbe\u7f6e\u4e2d\u6253\u5f00\u6388\u6743");
                            view.exit();
                        }
                        long delay = System.currentTimeMillis() - startTime;
                        // The remaining wait is splashDelay minus the elapsed time, floored at 0:
                        // 500 ms spent on prompts gives a 1500 ms timer, and 2600 ms gives 0. The
                        // timer fires on the Android main thread, where the navigation calls run.
                        Observable.timer(splashDelay - delay > 0 ? splashDelay - delay : 0, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    long savedVersionCode = AppPreferences.getInstance().getVersionCode(App.getInstance().getApplicationContext());
                                    long currentVersionCode = AppVersionUtils.getVersionCode(App.getInstance().getApplicationContext());
                                    // 新版本首次启动时进入引导页
                                    if(currentVersionCode > savedVersionCode){
                                        // Example: a saved code of 3 and a current code of 4 opens
                                        // the lead screen and saves 4; the next launch sees 4
                                        // against 4 and falls through to the user check.
                                        AppPreferences.getInstance().setVersionCode(App.getInstance().getApplicationContext(), currentVersionCode);
                                        view.toLeadActivity();
                                    }else {
                                        // loadUserBean returned null, so the login screen opens
                                        // instead of the main one.
                                        if (user == null) {
                                            view.toLoginActivity();
                                        } else {
                                            view.toMainActivity();
                                        }
                                    }
                                }
                            });
                    }
                });
            }
        });
    }
}
