/*
 * Adapts xUtils request callbacks to three string hooks that subclasses override. A successful
 * response is parsed as JSON and routed by its boolean flag. Every failure path, whether a parse
 * error, network error or cancellation, ends as a message passed to onError(String).
 */
package request;

import android.util.Log;

import com.tencent.bugly.crashreport.BuglyLog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import org.xutils.x;
import thwy.cust.android.R;
import util.StringUtils;

/**
 * 定义以JSON字符串作为结果返回的回调方法基类
 */
public class RequestCallback<ResultType> implements Callback.CommonCallback<ResultType> {
    @Override
    public void onSuccess(Object o) {
        try {
            // Accepts either "Result" or "result" as the flag; if neither is present, no hook is
            // called. Example: {"Result":true,"data":[1]} calls onSuccess("[1]"). A missing data
            // key or a non-boolean flag throws JSONException, which reports the netErr string.
            JSONObject jsonObject = new JSONObject(o.toString());
            if (jsonObject.has("Result")) {
                if (jsonObject.getBoolean("Result")) {
                    // The String argument selects the protected onSuccess(String) overload, not
                    // this method.
                    onSuccess(jsonObject.get("data").toString());
                } else {
                    onError(jsonObject.get("data").toString());
                }
            } else if (jsonObject.has("result")) {
                if (jsonObject.getBoolean("result")) {
                    onSuccess(jsonObject.get("data").toString());
                } else {
                    onError(jsonObject.get("data").toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("data", o.toString());
            BuglyLog.e("JSONException", "" + e.getLocalizedMessage());
            onError(x.app().getString(R.string.netErr));
        }
    }

    /***
     * 当网络请求出现异常时调用
     * @param throwable    异常信息
     */
    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // The throwable only affects logging; the hook always gets the generic netErr string.
        if (throwable != null && !StringUtils.isBlank(throwable.getMessage())) {
            BuglyLog.e("netErr", "" + throwable.getLocalizedMessage());
            Log.e("netErr", "" + throwable.getLocalizedMessage());
        }
        onError(x.app().getString(R.string.netErr));
    }

    /***
     * 当请求被取消（CancelledException）时调用
     */
    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
        onError("操作被取消...");
    }

    @Override
    public void onFinished() {
        onFinish();
    }

    protected void onFinish() {

    }

    protected void onSuccess(String result) {

    }

    protected void onError(String errorMessage) {

    }
}
