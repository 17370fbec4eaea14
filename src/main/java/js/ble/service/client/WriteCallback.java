/*
 * Write-result callback for BluetoothLeService: a failed write logs, shows a tip and sends the
 * open-door fail event, while a successful write only logs and shows a tip.
 */
package js.ble.service.client;

import com.vise.baseble.callback.IBleCallback;
import com.vise.baseble.exception.BleException;

import js.ble.service.JsBleLogger;

class WriteCallback implements IBleCallback {

    final BluetoothLeService owner;

    WriteCallback(BluetoothLeService owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(BleException exception) {
        JsBleLogger.info("Ble", "Send onFail!  发送数据失败");
        owner.showTips("Send onFail!  发送数据失败");
        owner.sendEventBusMsg(PreferenceConstants.EVENT_BLUETOOTH_OPEN_DOOR_FAIL);
    }

    @Override
    public void onSuccess(Object o, int type) {
        JsBleLogger.info("Ble", "Send onSuccess!");
        owner.showTips("Send onSuccess!");
    }
}
