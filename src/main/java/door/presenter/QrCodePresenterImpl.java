/*
 * Turns the string in the intent's QrCode extra into a bitmap and shows it, then sets up the
 * action bar and listeners.
 */
package door.presenter;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.WriterException;

import door.contract.QrCodePresenter;
import door.view.QrCodeView;
import util.QrCodeUtils;
import util.StringUtils;

public class QrCodePresenterImpl implements QrCodePresenter {
    private QrCodeView view;
    private String qrCode;

    public QrCodePresenterImpl(QrCodeView view) {
        this.view = view;
    }

    @Override
    public void handleIntent(Intent intent) {
        qrCode = intent.getStringExtra("QrCode");
        // A blank code or an encoding failure leaves the image unset, but the action bar and
        // listeners are still initialized; the intent must be non-null.
        if (!StringUtils.isBlank(qrCode)) {
            try {
                Bitmap bitmap = QrCodeUtils.generateQrCode(qrCode);
                view.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        view.initActionBar();
        view.initListener();
    }
}
