/*
 * Turns each response string from an RxJava stream into callbacks for subclasses. A live
 * subscription triggers onStart. onNext parses the result flag, the payload and the page count,
 * then hands them to onSuccess. Parse errors and stream errors go to onFailure with a flag saying
 * whether a toast should show. Both ways a stream ends lead to onFinish, and on error onFinish
 * runs before onFailure.
 */
package com.pritario.httpmodel.base;

import android.accounts.NetworkErrorException;
import android.util.Log;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public abstract class BaseObserver implements Observer<String> {

    protected BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // onStart runs only when the subscription has not already been disposed.
        if (!d.isDisposed()) {
            onStart();
        }
    }

    @Override
    public void onNext(String responseString) {
        // Absent keys leave the defaults false, an empty string and 0, so {"data":[1]} yields
        // onSuccess(false, [1], 0).
        int count = 0;
        boolean result = false;
        try {
            // Lower-case keys take precedence over capitalized ones
            JSONObject jsonobject = new JSONObject(responseString);
            if (jsonobject.has("Result")) {
                result = jsonobject.getBoolean("Result");
            }
            if (jsonobject.has("result")) {
                result = jsonobject.getBoolean("result");
            }
            Object obj = "";
            if (jsonobject.has("Data")) {
                obj = jsonobject.get("Data");
            }
            if (jsonobject.has("data")) {
                obj = jsonobject.get("data");
            }
            if (jsonobject.has("PageCount")) {
                count = jsonobject.getInt("PageCount");
            }
            // This call sits inside the try, so an exception thrown by a subclass's success
            // handler also reaches onFailure with showToast false.
            onSuccess(result, obj, count);
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(e, false, "\u9047\u5230\u4e86\u4e00\u4e2a\u9519\u8bef(" + e.getMessage() + ")");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Calling onComplete here makes onFinish run before onFailure.
        onComplete();

        try {
            Log.e("onError", String.valueOf(e.getMessage()));
            // Only these four network exception types set showToast to true.
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                onFailure(e, true, "\u7f51\u7edc\u94fe\u63a5\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5...");
            } else {
                onFailure(e, false, "\u9047\u5230\u4e86\u4e00\u4e2a\u9519\u8bef(" + e.getMessage() + ")");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * The count is dropped here, so subclasses that need the page count must override this
     * overload.
     */
    protected void onSuccess(boolean result, Object data, int count) {
        onSuccess(result, data);
    }

    protected void onSuccess(boolean result, Object data) {
    }

    protected abstract void onFailure(Throwable e, boolean showToast, String msg);

    protected abstract void onStart();

    protected abstract void onFinish();

}
