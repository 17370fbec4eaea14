/*
 * Contract for the protocol screen's presenter, which is started with the launching intent.
 */
package thwy.cust.android.ui.protocol;

import android.content.Intent;

public interface ProtocolPresenter {
    //启动
    void start(Intent intent);
}
