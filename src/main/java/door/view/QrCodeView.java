/*
 * Screen operations for the QR page: action bar, listeners and image.
 */
package door.view;

import android.graphics.Bitmap;

public interface QrCodeView {
    void initActionBar();

    void initListener();

    void setImageBitmap(Bitmap bitmap);
}
