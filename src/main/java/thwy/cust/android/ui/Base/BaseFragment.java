/*
 * Fragment counterpart of BaseActivity: each BaseView method and helper delegates to the host when
 * it is a BaseActivity, and otherwise does the work itself against the host activity. The fallback
 * paths use getActivity() directly, so they need the fragment attached. Requests from addRequest2
 * go to the host's subscription when delegated and to this fragment's own subscription otherwise,
 * which onDestroy clears. Without a BaseActivity host there is no progress overlay.
 */
package thwy.cust.android.ui.Base;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.pritario.httpmodel.base.BaseObserver;

import io.reactivex.Observable;

public class BaseFragment extends Fragment implements BaseView {

    /**
     * Holds only requests added while the host is not a BaseActivity.
     */
    public final io.reactivex.disposables.CompositeDisposable subscription = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void requestPermission(String permission, io.reactivex.functions.Consumer<Boolean> onNext) {
        // getActivity() is null when the fragment is detached, and null fails instanceof, so a
        // detached fragment takes the fallback branch.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).requestPermission(permission, onNext);
        } else {
            new com.tbruyelle.rxpermissions2.RxPermissions(getActivity())
                    .request(permission)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(onNext);
        }
    }

    @Override
    public boolean hasPermission(String permission) {
        // Same delegation pattern as requestPermission; the fallback builds its own RxPermissions
        // on the host.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).hasPermission(permission);
        } else {
            return new com.tbruyelle.rxpermissions2.RxPermissions(getActivity()).isGranted(permission);
        }

    }

    @Override
    public void showMsg(final String msg) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMsg(msg);
        } else {
            // Fallback toast: the emission moves to the main thread and the toast uses the
            // application context.
            io.reactivex.Flowable.just(msg)
                    .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * The status-bar helpers carry distinct names; this one applies the defaults, no
     * light-status-bar flag and no full screen.
     */
    public void initStatusBar3() {
        initStatusBar2(false, false);
    }

    public void initStatusBar2(boolean light) {
        initStatusBar2(light, false);
    }

    public void initStatusBar2(boolean light, boolean hasFullScreen) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).initStatusBar(light, hasFullScreen);
        } else {
            // Same window setup as BaseActivity.initStatusBar for hosts that are not a
            // BaseActivity; full screen must still be requested before the host sets its content.
            Window window = getActivity().getWindow();
            if (hasFullScreen) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (light) {
                    int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    window.getDecorView().setSystemUiVisibility(flags);
                } else {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Without a BaseActivity host there is no overlay, so the call does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setProgressVisible(visible);
        }
    }

    /**
     * Same result as hasPermission, reached through the host's checkPermission when it is a
     * BaseActivity.
     */
    public boolean checkPermission2(String permission) {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).checkPermission(permission);
        } else {
            return new com.tbruyelle.rxpermissions2.RxPermissions(getActivity()).isGranted(permission);
        }
    }

    public <T> void addRequest2(Observable<String> observable, final BaseObserver observer) {
        // When delegated, the request lives in the host's subscription, so it is cleared when the
        // activity is destroyed, not when this fragment is.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addRequest(observable, observer);
        } else {
            // Fallback wiring matches BaseActivity.addRequest: IO scheduler for the upstream, main
            // thread for every observer callback.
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
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears only this fragment's own requests; delegated ones stay with the host.
        subscription.clear();
    }

}
