/*
 * Pairs a scanned Bluetooth device with its signal strength; only the strength can be read.
 */
package js.ble.service;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描到的蓝牙设备类
 * 存储设备参数
 */
public class ScannedDevice {

    private BluetoothDevice device;
    private int rssi;

    /**
     * Leaves device null and rssi 0.
     */
    public ScannedDevice(){

    }
    public ScannedDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public int getRssi() {
        return rssi;
    }

}
