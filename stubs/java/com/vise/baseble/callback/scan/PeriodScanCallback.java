// Stand-in for the ViseBle helper library's PeriodScanCallback (com.vise.baseble, not served).
// Part of a small replacement over android.bluetooth: what a timed scan reports.
package com.vise.baseble.callback.scan;

import com.vise.baseble.model.BluetoothLeDevice;

public abstract class PeriodScanCallback {

    /** A device was seen by the scan (once per advertisement). */
    public abstract void onDeviceFound(BluetoothLeDevice bluetoothLeDevice);

    /** The scan timeout ran out; the scan is already stopped. */
    public abstract void scanTimeout();
}
