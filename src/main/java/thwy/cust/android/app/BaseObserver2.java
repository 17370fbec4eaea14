/*
 * Observes an HTTP call that emits the reply as a string and passes it untouched to onResult.
 * onStart runs when the subscription is live. onFinish runs on completion and on error. onFailure
 * gets a message that includes the exception text.
 */
package thwy.cust.android.app;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Like com.pritario.httpmodel.base.BaseObserver, but hands the raw reply to onResult, for
 * callers that read fields outside the usual envelope.
 */
public abstract class BaseObserver2<T> implements Observer<String> {

    @Override
    public void onSubscribe(Disposable d) {
        // A subscription disposed before it arrives does not call onStart.
        if (!d.isDisposed()) {
            onStart();
        }
    }

    @Override
    public void onNext(String responseString) {
        onResult(responseString);
    }

    @Override
    public void onError(Throwable e) {
        // onFinish runs before onFailure, so a progress indicator is closed first.
        onComplete();
        Log.e("onError", String.valueOf(e.getMessage()));
        // showToast is always false here. The message is a fixed prefix plus the exception message
        // in brackets, which reads "null" when there is none.
        onFailure(e, false, "\u9047\u5230\u4e86\u4e00\u4e2a\u9519\u8bef(" + e.getMessage() + ")");
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected abstract void onResult(String result);

    protected abstract void onFailure(Throwable e, boolean showToast, String msg);

    protected abstract void onStart();

    protected abstract void onFinish();
}
