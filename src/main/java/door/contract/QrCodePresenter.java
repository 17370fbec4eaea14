/*
 * Declares a single entry point that builds the QR screen from an Intent.
 */
package door.contract;

import android.content.Intent;

public interface QrCodePresenter {
    void handleIntent(Intent intent);
}
