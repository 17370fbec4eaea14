/*
 * Starts a scan when Bluetooth is enabled; otherwise it calls BleUtil.enableBluetooth(activity, 1)
 * and does not scan. When the service is bound, it also clears the open-result flag, records the
 * scan start time and schedules the delayed timeout message.
 */
package js.ble.service.client;

import com.vise.baseble.utils.BleUtil;

import js.ble.service.JsBleLogger;

class ScanStarter implements Runnable {

    final BleOpenDoorAction owner;

    ScanStarter(BleOpenDoorAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        if (BleUtil.isBleEnable(owner.activity)) {
            JsBleLogger.info("Ble", "开始扫描设备  scanBluetooth()");
            owner.showTips("开始扫描设备  scanBluetooth()");
            owner.showTips("扫描设备过滤条件：信号强度：-100 到 -10 ， 设备名：JSST-BLE-ACS , 地址不为空");

            owner.startScanAction();
            // The null check covers a run before onServiceConnected has stored the service.
            if (owner.mBluetoothLeService != null) {
                owner.mBluetoothLeService.setHaveOpenResult(false);
                owner.mBluetoothLeService.setStartScanTime(System.currentTimeMillis());
                owner.mBluetoothLeService.sendDelayTimeOutMessage();
            }
        } else {
            BleUtil.enableBluetooth(owner.activity, 1);
        }
    }
}
