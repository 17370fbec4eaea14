/*
 * Fetches update info through the main activity's request queue and normalises the answer into one
 * JSON object. It compares the object's VersionCode with the installed version code; when the
 * server's is newer, it shows a dialog whose confirm button opens the download URL with
 * ACTION_VIEW. Failures, empty answers and parse errors all end without any message, so nothing
 * appears unless an update is found.
 */
package util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pritario.httpmodel.base.BaseObserver;

import org.json.JSONArray;
import org.json.JSONObject;

import request.ServiceApi;
import thwy.cust.android.ui.Main.MainActivity;

/**
 * Asks the update server for the newest customer app version and, when it is newer than the
 * installed one, offers to download it. The answer's data is one object (or a list whose first
 * entry is used) with VersionCode, VersionName, DownloadUrl and Content.
 */
public class UpdateChecker {

    private final MainActivity activity;

    public UpdateChecker(MainActivity activity) {
        this.activity = activity;
    }

    public void check() {
        // Only onSuccess does any work. The failure, start and finish hooks are left empty, so the
        // check shows no progress or error of its own.
        activity.addRequest(new ServiceApi().getAppUpdateInfo(), new BaseObserver() {
            @Override
            protected void onSuccess(boolean result, Object data) {
                if (!result || data == null) {
                    return;
                }
                try {
                    JSONObject info;
                    // The data may arrive as a JSON array, as a JSON object or as something whose
                    // text is JSON. An empty array means there is no info. Text that is not JSON
                    // throws, and the catch below swallows it.
                    if (data instanceof JSONArray) {
                        if (((JSONArray) data).length() == 0) {
                            return;
                        }
                        info = ((JSONArray) data).getJSONObject(0);
                    } else if (data instanceof JSONObject) {
                        info = (JSONObject) data;
                    } else {
                        info = new JSONObject(data.toString());
                    }
                    // A missing or non-numeric VersionCode gives 0, which is never above the
                    // installed code, so no dialog appears. With a server value of 25 and an
                    // installed 24, the dialog is offered.
                    long versionCode = info.optLong("VersionCode", 0);
                    if (versionCode > AppVersionUtils.getVersionCode(activity)) {
                        // Missing fields become empty strings. A dialog with an empty URL is still
                        // shown; the URL is rejected only when the user taps update.
                        offer(info.optString("VersionName", ""), info.optString("Content", ""),
                                info.optString("DownloadUrl", ""));
                    }
                } catch (Exception e) {
                    // Parse errors are only logged; the user sees nothing.
                    e.printStackTrace();
                }
            }

            // A failed check stays silent; the app keeps working with the installed version.
            @Override
            protected void onFailure(Throwable e, boolean showToast, String msg) {
            }

            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    private void offer(String versionName, String content, final String url) {
        // The answer can arrive after the activity has started finishing, and a dialog must not be
        // built on a window that is closing.
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("发现新版本" + versionName);
        builder.setMessage(content);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (StringUtils.isBlank(url)) {
                    activity.showMsg("下载地址无效");
                    return;
                }
                // The URL is handed to whatever app handles ACTION_VIEW for it, so this app does
                // not download the file itself.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });
        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
