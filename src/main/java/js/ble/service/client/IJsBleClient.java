/*
 * Client-facing contract for door-opening: initialise with an Activity, configure, scan, receive
 * results, close.
 */
package js.ble.service.client;

import android.app.Activity;

public interface IJsBleClient
{
    void init(Activity activity);

    void startScan();

    void close();

    void setResultCallback(JsBleResultCallBack callBack);

    void setBleInitData(int type, String data, String data1);

    void setScanOutTime(int millis);
}
