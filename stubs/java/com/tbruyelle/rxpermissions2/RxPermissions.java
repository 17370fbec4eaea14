// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (not served here), written for
// this project from its callers: Android's runtime permission checks and requests as Observables. Requests
// go through a headless fragment that hands the activity's answer back.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

public class RxPermissions {

    private static final String TAG = "RxPermissionsFragment";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Below API level 23 this asks the system, so a permission missing from the manifest reads as
     * not granted, whereas RxPermissions answers true there for every permission.
     */
    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once: true when every permission is granted (asking for those that are not yet). */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> results) {
                for (Permission p : results) {
                    if (!p.granted) {
                        return false;
                    }
                }
                return true;
            }
        }).toObservable();
    }

    /** Emits one Permission for each permission, in the order given, then completes. Subscribe on the main thread. */
    public Observable<Permission> requestEach(final String... permissions) {
        // An empty permission list here emits nothing and completes, so request answers true,
        // whereas RxPermissions throws IllegalArgumentException for an empty list.
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String p : permissions) {
                    if (!isGranted(p)) {
                        missing.add(p);
                    }
                }
                if (missing.isEmpty() || Build.VERSION.SDK_INT < 23) {
                    emitAll(emitter);
                    return;
                }
                requestFragment().ask(missing.toArray(new String[0]), new Runnable() {
                    @Override
                    public void run() {
                        emitAll(emitter);
                    }
                });
            }

            private void emitAll(ObservableEmitter<Permission> emitter) {
                for (String p : permissions) {
                    emitter.onNext(new Permission(p, isGranted(p)));
                }
                emitter.onComplete();
            }
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** Headless fragment that asks for permissions and runs the waiting callback when the answer comes. */
    public static class RequestFragment extends Fragment {

        private final SparseArray<Runnable> pending = new SparseArray<>();
        private int nextCode = 1;

        void ask(String[] permissions, Runnable onAnswer) {
            int code = nextCode++;
            pending.put(code, onAnswer);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Runnable onAnswer = pending.get(requestCode);
            pending.remove(requestCode);
            if (onAnswer != null) {
                onAnswer.run();
            }
        }
    }
}
