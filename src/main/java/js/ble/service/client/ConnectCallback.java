/*
 * Handles the outcomes of the GATT connection for BluetoothLeService. A failure before any success
 * is retried by posting a ReconnectTask on the owner's handler after 100 ms while the owner's
 * retry count is below 3; at 3 or more it sends the open-door fail event instead. A success clears
 * the connect thread and data, marks the owner connected, looks up the write and read
 * characteristics of one service and enables notification on the read one. A disconnect releases
 * the owner's service data.
 */
package js.ble.service.client;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import com.vise.baseble.ViseBluetooth;
import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.exception.BleException;

import java.util.UUID;

import js.ble.service.JsBleLogger;

class ConnectCallback implements IConnectCallback {

    final BluetoothLeService owner;

    ConnectCallback(BluetoothLeService owner) {
        this.owner = owner;
    }

    @Override
    public void onConnectFailure(BleException exception) {

        /*
         * 连接失败时最多重新连接3次
         */
        if (owner.mConnectAgainCount < 3 && !owner.isConnectedSuccess) {
            // Both branches require isConnectedSuccess to be false, so a failure reported after a
            // success matches neither branch and is ignored.
            JsBleLogger.debug("Ble", "没有连接上，重新连接");
            owner.showTips("没有连接上，重新连接");
            owner.destroyConnectThread();
            owner.mHandler.postDelayed(new ReconnectTask(this), 100);

        } else if (owner.mConnectAgainCount >= 3 && !owner.isConnectedSuccess) {
            JsBleLogger.debug("Ble", "与设备连接失败，重新连接超过3次，开门失败");
            owner.showTips("与设备连接失败，重新连接超过3次，开门失败");
            owner.sendEventBusMsg(PreferenceConstants.EVENT_BLUETOOTH_OPEN_DOOR_FAIL);
            owner.destroyConnectThread();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onConnectSuccess(BluetoothGatt gatt, int status) {
        //释放掉连接线程，重置数据
        owner.destroyConnectThread();
        owner.resetData();

        JsBleLogger.debug("Ble", "连接硬件设备成功  Connect Success!");
        owner.showTips("连接硬件设备成功  Connect Success!");

        //标记连接成功
        owner.isConnectedSuccess = true;
        try {
            // If the device lacks this service, getService returns null, the next
            // getCharacteristic call throws, and the catch below only prints it, leaving the owner
            // marked connected without a write characteristic.
            BluetoothGattService bluetoothGattService = gatt.getService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"));


            owner.mWriteCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString("0000ffe7-0000-1000-8000-00805f9b34fb"));
            BluetoothGattCharacteristic readCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString("0000ffe8-0000-1000-8000-00805f9b34fb"));


            ViseBluetooth.getInstance().enableCharacteristicNotification(readCharacteristic, owner.bleCallback, false);
            ViseBluetooth.getInstance().withUUIDString("0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe7-0000-1000-8000-00805f9b34fb",
                    null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnect() {
        owner.releaseServiceData();
    }
}
