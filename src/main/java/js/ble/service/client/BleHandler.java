/*
 * Handler bound to a BluetoothLeService that reacts to numeric message codes; code 3 reports the
 * open-door timeout by sending the over-time event through the owner, then logs it and shows it as
 * a tip.
 */
package js.ble.service.client;

import android.os.Handler;
import android.os.Message;

import js.ble.service.JsBleLogger;

class BleHandler extends Handler {

    final BluetoothLeService owner;

    BleHandler(BluetoothLeService owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        switch (msg.what) {
            case 2:

                break;
            case 3:
                owner.sendEventBusMsg(PreferenceConstants.EVENT_BLUETOOTH_OPEN_DOOR_OVER_TIME);
                JsBleLogger.debug("Ble", "连接时间 --> sendEventBusMsg 超时断开 ");
                owner.showTips("连接时间 --> sendEventBusMsg 超时断开 ");
                break;
            default:
                break;
        }
    }
}
