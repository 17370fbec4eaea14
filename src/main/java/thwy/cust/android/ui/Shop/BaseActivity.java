/*
 * Gives shop screens a shared base. Once a layout is set, it attaches a full-window loading
 * overlay to the decor view. xUtils injection in onCreate binds the back, title and retry views
 * that the TitleBarView methods drive. addRequest runs a string observable on the io scheduler and
 * forwards its four event kinds on the main thread to a BaseObserver or BaseObserver2, and
 * onDestroy also cancels any still-running xUtils request. showMsg and setProgressVisible move to
 * the main thread before touching the UI, and the static hasNavBar combines a system resource flag
 * with a system property read by reflection.
 */
package thwy.cust.android.ui.Shop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import org.xutils.view.annotation.ViewInject;

import cn.jpush.android.api.JPushInterface;

import com.pritario.httpmodel.base.BaseObserver;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;

import org.xutils.x;

import thwy.cust.android.R;
import thwy.cust.android.app.BaseObserver2;
import thwy.cust.android.view.AndroidWorkaround;

/**
 * Base screen that lays a loading overlay over the window's decor view and binds the title-bar
 * views. Every addRequest result goes into subscription, and subscription.clear() is called in
 * onDestroy.
 */
public class BaseActivity extends AppCompatActivity implements TitleBarView{
    /**
     * Bound by x.view().inject(this) in onCreate; setIvBackImage and showIvBack write to it.
     */
    @ViewInject(value = R.id.iv_back)
    protected AppCompatImageView ivBack;

    /**
     * Bound the same way; showTitle and setTitleTextColor write to it.
     */
    @ViewInject(value = R.id.tv_title)
    protected AppCompatTextView tvTitle;

    /**
     * Retry label, driven by showReTry, setReTryText and setReTryTextColor.
     */
    @ViewInject(value = R.id.tv_retry)
    protected AppCompatTextView tvRetry;

    /**
     * Parent that receives the loading overlay: the decor view after setContentView, or the root
     * of android.R.id.content when ensureProgressView runs first.
     */
    public ViewGroup viewGroup;

    /**
     * 请求加载圈
     */
    protected View progressView;

    /**
     * Optional xUtils request handle; subclasses may store one here so onDestroy can cancel it if
     * it is still live.
     */
    protected org.xutils.common.Callback.Cancelable request;

    public final CompositeDisposable subscription = new CompositeDisposable();

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // The decor view is used so the overlay added by ensureProgressView sits above the whole
        // content layout rather than inside it.
        viewGroup = (ViewGroup) getWindow().getDecorView();
        ensureProgressView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Same overlay setup for layouts passed as a View instead of a resource id.
        viewGroup = (ViewGroup) getWindow().getDecorView();
        ensureProgressView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden when the screen is entered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 4.4以上状态栏处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置状态栏透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Binds the @ViewInject fields declared here and in subclasses to views found in the
        // current window.
        x.view().inject(this);
        // Only when a navigation bar is reported is the content view handed to AndroidWorkaround.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
    }

    /**
     * Creates the overlay at most once: the null check on progressView keeps a second
     * setContentView call from adding a second overlay. The overlay is hidden through
     * setProgressVisible(false) and added last, so it draws on top of the existing children.
     */
    protected void ensureProgressView() {
        // 加载框
        if (viewGroup == null) {
            // Fallback for a call made before setContentView has set viewGroup.
            viewGroup = (ViewGroup) findViewById(android.R.id.content).getRootView();
        }
        if (progressView == null) {
            // Inflated against the parent for its layout params but with attachToRoot false, so it
            // can be hidden before it is added explicitly below.
            progressView = getLayoutInflater().inflate(R.layout.layout_progress, viewGroup, false);
            // An empty click listener makes the overlay clickable, so while it is visible it
            // consumes taps instead of letting them reach the views beneath.
            progressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            setProgressVisible(false);
            viewGroup.addView(progressView);
        }
    }

    @Override
    public void setIvBackImage(int drawableId){
        ivBack.setImageResource(drawableId);
    }

    @Override
    public void setTitleTextColor(int color){
        // color is a colour resource id resolved with ContextCompat.getColor, not an ARGB value;
        // setReTryTextColor follows the same rule.
        tvTitle.setTextColor(ContextCompat.getColor(this,color));
    }

    @Override
    public void showIvBack(int visible){
        ivBack.setVisibility(visible);
    }

    @Override
    public void showTitle(int visible,String text){
        tvTitle.setVisibility(visible);
        tvTitle.setText(text);
    }

    @Override
    public void showReTry(int visible){
        tvRetry.setVisibility(visible);
    }

    @Override
    public void setReTryText(String text){
        tvRetry.setText(text);
    }

    @Override
    public void setReTryTextColor(int color){
        tvRetry.setTextColor(ContextCompat.getColor(this,color));
    }

    /**
     * 隐藏android底部虚拟键
     */
    protected void hideSystemUi() {
        // This snippet hides the system bars.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // From API 19 the navigation and status bars are hidden in sticky immersive mode, so a
            // swipe from the edge shows them only briefly.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The JPush calls are paired: onResume here and onPause below.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only a request that exists and has not already been cancelled.
        if (request != null && !request.isCancelled()) {
            request.cancel();
        }
        // clear() disposes every collected subscription but leaves the container usable, so
        // results that arrive after destruction are dropped.
        subscription.clear();
    }

    public void showMsg(final String message) {
        // Subscribing on the main-thread scheduler makes the emission, and therefore the Toast,
        // happen on the main thread even when showMsg is called from a worker thread. The emitted
        // value is ignored and the captured message is shown.
        Flowable.just(message).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String Complaint) throws Exception {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 显示加载数据的菊花
     */
    public void setProgressVisible(final boolean visible) {
        // Runs on the main thread like showMsg. Visibility is set at once and again when the alpha
        // animation ends, which fades between 0 and 1 over the platform's short animation time. If
        // progressView has not been created yet, the call does nothing.
        Flowable.just(visible).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(final Boolean aBoolean) throws Exception {
                if (progressView != null) {
                    int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
                    progressView.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    progressView.animate().setDuration(shortAnimTime).
                            alpha(aBoolean ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            progressView.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                        }
                    });
                }

            }
        });

    }

    public void addRequest(Observable<String> observable, final BaseObserver observer) {
        // The work is subscribed on the io scheduler and observed on the main thread, so every
        // observer callback runs on the UI thread. onSubscribe receives the Disposable before any
        // item arrives.
        subscription.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                observer.onNext(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                observer.onError(throwable);
            }
        }, new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {
                observer.onComplete();
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                observer.onSubscribe(disposable);
            }
        }));
    }

    public void addRequest(Observable<String> observable, final BaseObserver2 observer) {
        // Same pipeline as the overload above, for the BaseObserver2 callback type.
        subscription.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                observer.onNext(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                observer.onError(throwable);
            }
        }, new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {
                observer.onComplete();
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                observer.onSubscribe(disposable);
            }
        }));
    }

    /**
     * Starts from the framework bool config_showNavigationBar, which the qemu.hw.mainkeys property
     * can override: "1" forces false, "0" forces true, and any other value, including null, keeps
     * the resource value.
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        //获取系统是否有底部虚拟键的设置
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource does not exist, which selects the fallback
        // branch.
        if (id != 0) {
            boolean hasNav = res.getBoolean(id);
            // 系统属性 qemu.hw.mainkeys 可覆盖该设置
            String sNavBarOverride = getSystemProperty();
            //判断是否有设置开关结果
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the resource, a device lacking a permanent menu key is treated as having an
            // on-screen bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Reads qemu.hw.mainkeys through reflection on android.os.SystemProperties.get(String). It
     * returns null below API 19, or when any step throws, because every Throwable is swallowed.
     */
    private static String getSystemProperty() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                //获取某个属性
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable ignored) {
            }
        }
        return sNavBarOverride;
    }

}
