// Stand-in for the ViseBle helper library's BluetoothLeDevice (com.vise.baseble, not served).
// Part of a small replacement over android.bluetooth: one scanned device with its signal
// strength and advertisement (scan record), from which the advertised name and first service
// UUID are read.
package com.vise.baseble.model;

import android.bluetooth.BluetoothDevice;

import java.nio.charset.Charset;
import java.util.Locale;

public class BluetoothLeDevice {

    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;

    public BluetoothLeDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The advertised local name, or else the name Android knows for the device. */
    public String getName() {
        byte[] advertised = field(0x09);
        if (advertised == null) advertised = field(0x08);
        if (advertised != null) return new String(advertised, Charset.forName("UTF-8"));
        return device.getName();
    }

    public String getAddress() {
        return device.getAddress();
    }

    public int getRssi() {
        return rssi;
    }

    /** The first advertised service UUID (16- or 128-bit list), or null. */
    public String getUuid() {
        byte[] uuid16 = field(0x03);
        if (uuid16 == null) uuid16 = field(0x02);
        if (uuid16 != null && uuid16.length >= 2) {
            int value = (uuid16[0] & 0xFF) | (uuid16[1] & 0xFF) << 8;
            return String.format(Locale.US, "0000%04x-0000-1000-8000-00805f9b34fb", value);
        }
        byte[] uuid128 = field(0x07);
        if (uuid128 == null) uuid128 = field(0x06);
        if (uuid128 != null && uuid128.length >= 16) {
            // Advertised little-endian: the last byte is the first of the written form.
            StringBuilder hex = new StringBuilder();
            for (int i = 15; i >= 0; i--) {
                hex.append(String.format(Locale.US, "%02x", uuid128[i] & 0xFF));
                if (i == 12 || i == 10 || i == 8 || i == 6) hex.append('-');
            }
            return hex.toString();
        }
        return null;
    }

    /** The data of the first advertisement structure of the given type, or null. */
    private byte[] field(int type) {
        if (scanRecord == null) return null;
        int i = 0;
        while (i < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + length >= scanRecord.length) break;
            if ((scanRecord[i + 1] & 0xFF) == type) {
                byte[] data = new byte[length - 1];
                System.arraycopy(scanRecord, i + 2, data, 0, length - 1);
                return data;
            }
            i += length + 1;
        }
        return null;
    }
}
