/*
 * Shared base for screens: it implements BaseView with toasts, a full-window progress overlay and
 * permission helpers, and adds status-bar styling, RxJava request tracking, thread helpers, WeChat
 * and JShare sharing and window brightness. onCreate creates and registers the WeChat API that
 * sendReq and sendReqUrl use, and onDestroy unregisters it. The setContentView overrides install
 * the overlay on the decor view, so setProgressVisible has a visible effect only once a layout is
 * set. Requests passed to addRequest are held in subscription and disposed together in onDestroy;
 * the run, post and postDelayed helpers are not tracked there.
 */
package thwy.cust.android.ui.Base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.pritario.httpmodel.base.BaseObserver;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import thwy.cust.android.R;
import thwy.cust.android.app.App;
import thwy.cust.android.app.AppConstants;
import thwy.cust.android.app.BaseObserver2;

public class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Assigned in onCreate; the WeChat methods and onDestroy rely on onCreate having run first.
     */
    protected IWXAPI wxApi;
    /**
     * The window's decor view; the overlay is added here so it covers the whole window, not only
     * the content area.
     */
    protected ViewGroup rootView;
    /**
     * Inflated once by setupProgressView; null until a layout is set, and setProgressVisible skips
     * its work while it is null.
     */
    protected View progressView;
    /**
     * CompositeDisposable.clear() disposes every held request but, unlike dispose(), leaves the
     * container able to accept new ones.
     */
    public final io.reactivex.disposables.CompositeDisposable subscription = new io.reactivex.disposables.CompositeDisposable();//管理RXJava请求生命周期,注销所有请求,防止内存泄露
    /**
     * Receives the JShare result for both jShare overloads and turns each of the three outcomes
     * into a toast; the platform and code arguments are ignored.
     */
    private PlatActionListener shareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            showMsg("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {
            showMsg("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            showMsg("分享取消");
        }
    };

    /**
     * Both setContentView overloads record the decor view and install the overlay after the layout
     * is set, so the overlay is added last among its children and draws over the layout.
     */
    @Override
    public void setContentView(@LayoutRes int resId) {
        super.setContentView(resId);
        rootView = (ViewGroup) getWindow().getDecorView();
        setupProgressView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        rootView = (ViewGroup) getWindow().getDecorView();
        setupProgressView();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id is used to create and to register the API; the registration is released
        // in onDestroy.
        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.getWxAppId());
        wxApi.registerApp(AppConstants.getWxAppId());
    }

    @Override
    public void showMsg(final String msg) {
        // subscribeOn moves the emission to the main thread, so any thread may call this; the
        // toast appears asynchronously and uses the application context rather than the activity.
        io.reactivex.Flowable.just(msg)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                    @Override
                    public void accept(String propertyValueHolder) throws Exception {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same check as hasPermission; a new RxPermissions is created on every call.
     */
    public boolean checkPermission(String permission) {
        return new com.tbruyelle.rxpermissions2.RxPermissions(this).isGranted(permission);
    }

    protected void setupProgressView() {
        // Fallback for when this runs before a setContentView override has set rootView: it takes
        // the root view of the content frame.
        if (rootView == null) {
            rootView = (ViewGroup) findViewById(android.R.id.content).getRootView();
        }

        // The null check keeps repeated setContentView calls from inflating and adding a second
        // overlay.
        if (progressView == null) {
            // Inflated with attachToRoot false so layout params come from rootView while addView
            // below does the attaching.
            progressView = getLayoutInflater().inflate(R.layout.layout_progress, rootView, false);
            // An empty listener makes the overlay consume taps, so views beneath it can't be
            // clicked while it is showing.
            progressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Intercept clicks
                }
            });
            // Hidden before it is added; the hide itself runs later on the main thread, because
            // setProgressVisible posts its work.
            setProgressVisible(false);

            rootView.addView(progressView);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // As in showMsg, the work is moved to the main thread, so callers on any thread are fine.
        io.reactivex.Flowable.just(visible)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(final Boolean visible) throws Exception {
                        if (progressView != null) {
                            // The fade length is the platform's short animation duration.
                            int animationTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
                            // Visibility is set before the alpha fade and again in onAnimationEnd,
                            // so the view ends in the requested state once the fade finishes.
                            progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                            progressView.animate().setDuration(animationTime).alpha(visible ? 1.0f : 0.0f).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Defaults: no light-status-bar flag and no full screen.
     */
    public void initStatusBar() {
        initStatusBar(false, false);
    }

    public void initStatusBar(boolean light) {
        initStatusBar(light, false);
    }

    public void initStatusBar(boolean light, boolean hasFullScreen) {
        Window window = getWindow();
        // Full-screen mode calls requestFeature, which Android allows only before content is
        // added, so this path must run before setContentView.
        if (hasFullScreen) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The translucent flag is added here and cleared further down, so the final window has
            // it cleared, draws its own bar background and paints it transparent.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (light) {
                // LIGHT_STATUS_BAR switches the status-bar icons to dark for light backgrounds;
                // LAYOUT_FULLSCREEN, set in both branches, lets content extend under the status
                // bar.
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(flags);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Throws ClassCastException unless the application object is an App.
     */
    public AppComponent getAppComponent() {
        return ((App) getApplication()).getAppComponent();
    }


    /**
     * Each event, including the disposable, goes to the matching BaseObserver method. The handle
     * goes into subscription, which onDestroy calls clear() on.
     */
    public void addRequest(Observable<String> observable, final BaseObserver observer) {
        // Upstream work is subscribed on the IO scheduler and every callback is delivered on the
        // main thread, so the observer may touch views.
        subscription.add(observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                        @Override
                        public void accept(String t) throws Exception {
                            observer.onNext(t);
                        }
                    },
                    new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            observer.onError(throwable);
                        }
                    },
                    new io.reactivex.functions.Action() {
                        @Override
                        public void run() throws Exception {
                            observer.onComplete();
                        }
                    },
                    new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            observer.onSubscribe(disposable);
                        }
                    }));
    }


    /**
     * Same wiring as the BaseObserver overload, including tracking in subscription, for
     * BaseObserver2 observers.
     */
    public void addRequest(Observable<String> observable, final BaseObserver2 observer) {
        subscription.add(observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                       @Override
                       public void accept(String t) throws Exception {
                           observer.onNext(t);
                       }
                   },
                    new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            observer.onError(throwable);
                        }
                    },
                    new io.reactivex.functions.Action() {
                        @Override
                        public void run() throws Exception {
                            observer.onComplete();
                        }
                    },
                    new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            observer.onSubscribe(disposable);
                        }
                    }));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void run(final Runnable runnable) {
        // Runs runnable once on a fresh thread from the newThread scheduler; the disposable is not
        // kept, so clearing subscription does not cancel it.
        io.reactivex.Flowable.just(runnable)
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(new io.reactivex.functions.Consumer<Runnable>() {
                    @Override
                    public void accept(Runnable runnable) throws Exception {
                        runnable.run();
                    }
                });
    }

    public void post(final Runnable runnable) {
        // Queues runnable on the main thread; it runs asynchronously even when the caller is
        // already on the main thread.
        io.reactivex.Flowable.just(runnable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Runnable>() {
                    @Override
                    public void accept(Runnable runnable) throws Exception {
                        runnable.run();
                    }
                });
    }

    public void postDelayed(final Runnable runnable, long delay) {
        // timer waits delay milliseconds, then observeOn hops to the main thread; e.g. a delay of
        // 500 runs runnable about half a second later. The disposable is not kept, so clearing
        // subscription does not cancel it.
        io.reactivex.Flowable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        runnable.run();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clearing after super disposes every addRequest subscription, so no further callback
        // reaches their observers; then the WeChat registration from onCreate is released.
        super.onDestroy();
        subscription.clear();
        wxApi.unregisterApp();
    }

    @Override
    public void requestPermission(String permission, io.reactivex.functions.Consumer<Boolean> onNext) {
        // Asks through RxPermissions and delivers true or false to onNext on the main thread.
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request(permission)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    @Override
    public boolean hasPermission(String permission) {
        return new com.tbruyelle.rxpermissions2.RxPermissions(this).isGranted(permission);
    }


    /**
     * Builds an authority string from the package name; for package a.b the result is
     * a.b.fileprovider.
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    public void sendReq(Bitmap bitmap) {
        // Each WeChat send first checks that the app is installed; otherwise only a toast is
        // shown.
        if (wxApi.isWXAppInstalled()) {
            WXImageObject imgObj = new WXImageObject(bitmap);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the prefix followed by the millisecond clock, so two sends
            // within the same millisecond share an id.
            req.transaction = "img" + String.valueOf(System.currentTimeMillis());  // transaction字段用于唯一标识一个请求
            req.message = msg;
            // WXSceneSession sends to a chat session rather than to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // 调用api接口发送数据到微信
            wxApi.sendReq(req);
        } else {
            showMsg("请安装微信");
        }
    }

    public void sendReqUrl(String url) {
        if (wxApi.isWXAppInstalled()) {
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage();
            // Title and description are fixed text, the same for every URL shared.
            msg.title = "访客邀请函";//标题
            msg.description = "打开查看访客邀请函~";//描述
            WXWebpageObject imgObj = new WXWebpageObject();
            imgObj.webpageUrl = url;
            msg.mediaObject = imgObj;
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "url" + String.valueOf(System.currentTimeMillis());  // transaction字段用于唯一标识一个请求
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // 调用api接口发送数据到微信
            wxApi.sendReq(req);
        } else {
            showMsg("请安装微信");
        }
    }

    public void jShare(Bitmap bitmap) {
        // Both jShare overloads first check that JShare finds a usable WeChat client; results
        // arrive in shareListener.
        if (JShareInterface.isClientValid(Wechat.Name)) {
            ShareParams shareParams = new ShareParams();
            // Share type 2 carries the bitmap as image data.
            shareParams.setShareType(2);
            shareParams.setImageData(bitmap);
            JShareInterface.share(Wechat.Name, shareParams, shareListener);
        } else {
            showMsg("分享无效");
        }
    }

    public void jShare(String url) {
        if (JShareInterface.isClientValid(Wechat.Name)) {
            ShareParams shareParams = new ShareParams();
            // Share type 3 carries a title and a URL.
            shareParams.setShareType(3);
            shareParams.setTitle("访客邀请函");
            shareParams.setUrl(url);
            JShareInterface.share(Wechat.Name, shareParams, shareListener);
        } else {
            showMsg("分享无效");
        }
    }



    // -1 falls back to the system brightness; other values are taken out of 255, at least 1
    public void changeAppBrightness(Context mContext, int brightness) {
        // mContext must be an Activity, otherwise the cast throws ClassCastException; only this
        // window's brightness changes, not the system setting.
        Window window = ((Activity)mContext).getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (brightness == -1) {
            attrs.screenBrightness = -1;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            // Example: 128 gives 128/255 ≈ 0.50, and 0 or -5 become 1, giving about 0.004.
            attrs.screenBrightness = brightness / 255f;
        }
        // Edits to attrs take effect only when they are written back with setAttributes.
        window.setAttributes(attrs);
    }

}
