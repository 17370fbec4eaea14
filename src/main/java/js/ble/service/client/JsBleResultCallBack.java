/*
 * Callback interface through which a Bluetooth door opening reports its integer result code.
 */
package js.ble.service.client;

/**
 * Receives the result code of a Bluetooth door opening (see OpenResultCode).
 */
public interface JsBleResultCallBack {
    void setResult(int code);
}
