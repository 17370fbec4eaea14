// Stand-in for the ViseBle helper library's ViseBluetooth (com.vise.baseble, not served).
// A small replacement over android.bluetooth with what js/ble/service/client calls: a timed LE
// scan (BluetoothAdapter.startLeScan, stopped and reported by a Handler timeout), a GATT
// connection (BluetoothDevice.connectGatt, then service discovery), notification on a
// characteristic (setCharacteristicNotification + the 0x2902 descriptor), characteristic
// writes, and every notification handed to the result callback. It fakes nothing: what it
// reports comes from android.bluetooth, so a device is plugged in at that level (a real reader,
// or Robolectric's Bluetooth shadows driven by a test's device stand-in). All callbacks reach
// the caller on the main thread.
package com.vise.baseble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vise.baseble.callback.IBleCallback;
import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.callback.ViseResultCallBack;
import com.vise.baseble.callback.ViseResultData;
import com.vise.baseble.callback.scan.PeriodScanCallback;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.UUID;

/**
 * A singleton that keeps at most one scan and one GATT link; init supplies the context that
 * connect passes to connectGatt, so it comes first. Every GATT event is posted to the main thread
 * and dropped unless it comes from the current bluetoothGatt, so a closed or replaced link reaches
 * no callback. withUUIDString looks services up on the live link, so it belongs after
 * onConnectSuccess, which fires only once service discovery succeeds; notification and writes
 * follow. Each of those calls replaces the one notify or write callback, and their setup failures
 * arrive by post, after the call returns.
 */
public class ViseBluetooth {

    /** The action of the result data that carries a notification. */
    public static final String ACTION_DATA_NOTIFY = "ACTION_DATA_NOTIFY_BLUETOOTH";

    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;

    private static ViseBluetooth instance;

    private Context context;
    private Handler handler;

    private int scanTimeout = 10000;
    private PeriodScanCallback periodScanCallback;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private Runnable scanTimeoutTask;

    private BluetoothGatt bluetoothGatt;
    private int state = STATE_DISCONNECTED;
    private IConnectCallback connectCallback;
    private IBleCallback notifyCallback;
    private IBleCallback writeCallback;
    private ViseResultCallBack resultCallBack;

    private BluetoothGattService service;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic readCharacteristic;

    public static synchronized ViseBluetooth getInstance() {
        if (instance == null) {
            instance = new ViseBluetooth();
        }
        return instance;
    }

    private ViseBluetooth() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper());
    }

    private Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private BluetoothAdapter adapter() {
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                return manager.getAdapter();
            }
        }
        return BluetoothAdapter.getDefaultAdapter();
    }

    // ---------------------------------------------------------------- scan

    public ViseBluetooth setScanTimeout(int scanTimeout) {
        this.scanTimeout = scanTimeout;
        return this;
    }

    /**
     * Scans until stopScan or the scan timeout; on the timeout the scan stops and the callback's
     * scanTimeout runs.
     */
    public void startScan(final PeriodScanCallback callback) {
        if (callback == null) {
            return;
        }
        stopScan(periodScanCallback);
        periodScanCallback = callback;
        leScanCallback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
                handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (periodScanCallback == callback) {
                            callback.onDeviceFound(new BluetoothLeDevice(device, rssi, scanRecord));
                        }
                    }
                });
            }
        };
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            adapter.startLeScan(leScanCallback);
        }
        if (scanTimeout > 0) {
            scanTimeoutTask = new Runnable() {
                @Override
                public void run() {
                    stopScan(callback);
                    callback.scanTimeout();
                }
            };
            handler().postDelayed(scanTimeoutTask, scanTimeout);
        }
    }

    public void stopScan(PeriodScanCallback callback) {
        if (callback == null || callback != periodScanCallback) {
            return;
        }
        if (scanTimeoutTask != null) {
            handler().removeCallbacks(scanTimeoutTask);
        }
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            adapter.stopLeScan(leScanCallback);
        }
        periodScanCallback = null;
        leScanCallback = null;
        scanTimeoutTask = null;
    }

    // ---------------------------------------------------------------- connection

    public void connect(BluetoothLeDevice device, boolean autoConnect, IConnectCallback callback) {
        if (device == null || callback == null) {
            return;
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        connectCallback = callback;
        state = STATE_CONNECTING;
        bluetoothGatt = device.getDevice().connectGatt(context, autoConnect, gattCallback);
        if (bluetoothGatt == null) {
            state = STATE_DISCONNECTED;
            callback.onConnectFailure(new BleException("connectGatt failed"));
        }
    }

    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    /** Drops the link; the caller asked for it, so no callback reports it. */
    public void disconnect() {
        state = STATE_DISCONNECTED;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    public void close() {
        state = STATE_DISCONNECTED;
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    /** Forgets the callbacks and characteristics of the last connection (not the result callback). */
    public void clear() {
        connectCallback = null;
        notifyCallback = null;
        writeCallback = null;
        service = null;
        writeCharacteristic = null;
        readCharacteristic = null;
    }

    public void setResultCallBack(ViseResultCallBack resultCallBack) {
        this.resultCallBack = resultCallBack;
    }

    /** Picks the service and its write and read characteristics (a null UUID picks none). */
    public ViseBluetooth withUUIDString(String serviceUUID, String writeUUID, String readUUID) {
        service = bluetoothGatt != null && serviceUUID != null
                ? bluetoothGatt.getService(UUID.fromString(serviceUUID)) : null;
        writeCharacteristic = service != null && writeUUID != null
                ? service.getCharacteristic(UUID.fromString(writeUUID)) : null;
        readCharacteristic = service != null && readUUID != null
                ? service.getCharacteristic(UUID.fromString(readUUID)) : null;
        return this;
    }

    // ---------------------------------------------------------------- data

    /**
     * Turns on notification (or indication) of the characteristic. The callback hears the
     * descriptor write and then each notification; the result callback hears each notification
     * too.
     */
    public void enableCharacteristicNotification(BluetoothGattCharacteristic characteristic, IBleCallback callback,
                                                 boolean isIndication) {
        notifyCallback = callback;
        if (bluetoothGatt == null || characteristic == null) {
            fail(callback, "no connection or characteristic for notification");
            return;
        }
        if (!bluetoothGatt.setCharacteristicNotification(characteristic, true)) {
            fail(callback, "setCharacteristicNotification failed");
            return;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) {
            fail(callback, "characteristic has no client configuration descriptor");
            return;
        }
        descriptor.setValue(isIndication ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!bluetoothGatt.writeDescriptor(descriptor)) {
            fail(callback, "writeDescriptor failed");
        }
    }

    /** Writes the bytes to the characteristic; the callback hears the device's answer to the write. */
    public void writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data, IBleCallback callback) {
        writeCallback = callback;
        if (bluetoothGatt == null || characteristic == null || data == null) {
            fail(callback, "no connection, characteristic or data to write");
            return;
        }
        characteristic.setValue(data);
        if (!bluetoothGatt.writeCharacteristic(characteristic)) {
            fail(callback, "writeCharacteristic failed");
        }
    }

    private void fail(final IBleCallback callback, final String description) {
        if (callback == null) {
            return;
        }
        handler().post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new BleException(description));
            }
        });
    }

    // ---------------------------------------------------------------- GATT events

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            handler().post(new Runnable() {
                @Override
                public void run() {
                    if (gatt != bluetoothGatt) {
                        return;
                    }
                    if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                        if (state == STATE_CONNECTING && !gatt.discoverServices()) {
                            connectionLost(gatt, "discoverServices failed");
                        }
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED
                            || status != BluetoothGatt.GATT_SUCCESS) {
                        connectionLost(gatt, "connection state " + newState + ", status " + status);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            handler().post(new Runnable() {
                @Override
                public void run() {
                    if (gatt != bluetoothGatt || state != STATE_CONNECTING) {
                        return;
                    }
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        connectionLost(gatt, "service discovery status " + status);
                        return;
                    }
                    state = STATE_CONNECTED;
                    if (connectCallback != null) {
                        connectCallback.onConnectSuccess(gatt, status);
                    }
                }
            });
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor,
                                      final int status) {
            handler().post(new Runnable() {
                @Override
                public void run() {
                    if (gatt != bluetoothGatt || notifyCallback == null) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        notifyCallback.onSuccess(descriptor, 0);
                    } else {
                        notifyCallback.onFailure(new BleException("descriptor write status " + status));
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic,
                                          final int status) {
            handler().post(new Runnable() {
                @Override
                public void run() {
                    if (gatt != bluetoothGatt || writeCallback == null) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        writeCallback.onSuccess(characteristic, 0);
                    } else {
                        writeCallback.onFailure(new BleException("characteristic write status " + status));
                    }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            final byte[] data = value != null ? value.clone() : null;
            handler().post(new Runnable() {
                @Override
                public void run() {
                    if (gatt != bluetoothGatt) {
                        return;
                    }
                    if (notifyCallback != null) {
                        notifyCallback.onSuccess(characteristic, 0);
                    }
                    if (resultCallBack != null) {
                        resultCallBack.resultCallback(new ViseResultData(ACTION_DATA_NOTIFY, data));
                    }
                }
            });
        }
    };

    /**
     * The link ended without the caller asking: a connection under way failed, an established
     * one dropped.
     */
    private void connectionLost(BluetoothGatt gatt, String description) {
        int previous = state;
        state = STATE_DISCONNECTED;
        gatt.close();
        bluetoothGatt = null;
        if (connectCallback == null) {
            return;
        }
        if (previous == STATE_CONNECTED) {
            connectCallback.onDisconnect();
        } else if (previous == STATE_CONNECTING) {
            connectCallback.onConnectFailure(new BleException(description));
        }
    }
}
