// Stand-in for the ViseBle helper library's IConnectCallback (com.vise.baseble, not served).
// Part of a small replacement over android.bluetooth: the outcome of a connection.
package com.vise.baseble.callback;

import android.bluetooth.BluetoothGatt;

import com.vise.baseble.exception.BleException;

public interface IConnectCallback {

    /** The link is up and the services are discovered. */
    void onConnectSuccess(BluetoothGatt gatt, int status);

    void onConnectFailure(BleException exception);

    /** An established link dropped. */
    void onDisconnect();
}
