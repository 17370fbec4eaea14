/*
 * Builds a non-cancelable AppCompat AlertDialog with the statement as its message and two buttons
 * that report to the listener. Either button also closes the dialog, as AlertDialog buttons do by
 * default. When the text comes from assets, it is read whole as UTF-8 before the dialog is built.
 */
package util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Asks the user to accept a statement (disclaimer). The text is given directly, or, when
 * fromAssets is true, is the name of an assets file holding it. Accepting or declining is
 * reported to the listener; the dialog can't be dismissed otherwise.
 */
public class AuthorizationDialog {

    public interface AuthorizationListener {
        void onConfirm();

        void onCancel();
    }

    public void show(Activity activity, final AuthorizationListener listener, String title,
                     boolean fromAssets, CharSequence content, int colorRes) {
        // content must be non-null here. When fromAssets is true, its text is used as the asset
        // file name.
        CharSequence message = fromAssets ? readAsset(activity, content.toString()) : content;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onConfirm();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .create();
        dialog.show();
        // getButton returns the button only once the dialog is shown, so the colour is set after
        // show. colorRes is a colour resource id.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, colorRes));
    }

    private static String readAsset(Activity activity, String fileName) {
        try {
            InputStream in = activity.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4 KB chunks until read stops returning a positive count.
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            in.close();
            // Decodes all the collected bytes at once, so a multibyte character split across two
            // chunks stays intact.
            return out.toString("UTF-8");
        } catch (Exception e) {
            // On any failure, the file name itself is shown as the message.
            return fileName;
        }
    }
}
