/*
 * Holds one process-wide ProgressDialog. getInstance with a context rebinds the holder to that
 * screen, dismissing the old dialog and dropping it. getInstance(null) only returns the current
 * holder, so dismiss can be reached from anywhere. show builds one non-cancelable dialog per
 * context on first use, then reuses it with each new message.
 */
package util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared loading dialog. getInstance(context) ties it to a screen, getInstance(null) returns
 * it as it is, so a request's end can dismiss it without knowing the screen.
 */
public class LoadingDialog {

    private static LoadingDialog instance;

    private Context context;
    private ProgressDialog dialog;

    private LoadingDialog() {
    }

    public static synchronized LoadingDialog getInstance(Context context) {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        if (context != null && context != instance.context) {
            // The old dialog is dismissed before its reference is dropped; otherwise it would stay
            // on screen with nothing left able to close it.
            instance.dismiss();
            instance.context = context;
            instance.dialog = null;
        }
        return instance;
    }

    public void show(String message) {
        // Nothing is shown for a finishing activity, because its window is going away.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
