/*
 * A single-method callback that delivers a string message.
 */
package js.ble.service.client;

public interface BleServiceCallBack {

    void bleCallBack(String msg);


}
