/*
 * Callback for the characteristic notification setup and incoming notifications of
 * BluetoothLeService; it only logs and shows tips. A failure reports the exception description
 * when one is present. A success that carries a BluetoothGattCharacteristic with a value logs its
 * bytes as text through BleUtils.
 */
package js.ble.service.client;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattCharacteristic;

import com.vise.baseble.callback.IBleCallback;
import com.vise.baseble.exception.BleException;

import js.ble.service.BleUtils;
import js.ble.service.JsBleLogger;

class NotifyCallback implements IBleCallback {

    final BluetoothLeService owner;

    NotifyCallback(BluetoothLeService owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(final BleException exception) {
        JsBleLogger.info("Ble", "notify fail:    exception == null ");
        owner.showTips("notify fail:    exception == null ");

        // The first log line runs before this check, so a null exception yields only that generic
        // message.
        if (exception == null) return;
        JsBleLogger.info("Ble", "notify fail:" + exception.getDescription());
        owner.showTips("notify fail:" + exception.getDescription());

    }

    @SuppressLint("NewApi")
    @Override
    public void onSuccess(Object o, int type) {
        JsBleLogger.info("Ble", "注册之后才能接受到硬件回传过来的数据 notify onSuccess:    o = " + o);
        owner.showTips("注册之后才能接受到硬件回传过来的数据 notify onSuccess:    o = " + o);
        // A null object, or one that is not a characteristic, gets nothing beyond the initial log.
        if (o == null) {
            return;
        }

        // 接收数据回调
        if (o instanceof BluetoothGattCharacteristic) {
            BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) o;

            if (characteristic.getValue() == null) return;
            final byte[] data = characteristic.getValue();

            JsBleLogger.info("Ble", "接收数据回调  onSuccess:" + BleUtils.bytesToString(data));
            owner.showTips("接收数据回调  onSuccess:" + BleUtils.bytesToString(data));
        }
    }
}
