/*
 * Scan callback that decides, for each device found, whether BleOpenDoorAction should connect to
 * it. Every found device first resets the owner's isScanOneDevice flag. If BluetoothUtils accepts
 * the device as a target, the flag is set. In by-device mode the device's colon-stripped MAC must
 * also appear in the locally cached MAC string; otherwise the no-permission dialog is shown
 * instead of connecting. Scanning stops after any accepted device. On timeout the flag chooses
 * between a plain failure result and the too-far dialog, and the result flag is then set.
 */
package js.ble.service.client;

import android.util.Log;

import com.vise.baseble.callback.scan.PeriodScanCallback;
import com.vise.baseble.model.BluetoothLeDevice;

import js.ble.service.BleUtils;
import js.ble.service.DeviceConfig;
import js.ble.service.JsBleLogger;

class DeviceScanCallback extends PeriodScanCallback {

    final BleOpenDoorAction owner;

    DeviceScanCallback(BleOpenDoorAction owner) {
        this.owner = owner;
    }

    @Override
    public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {

        String uuidString = bluetoothLeDevice.getUuid();
        Log.i("Ble", "onDeviceFound 发现------  "
                + uuidString //获取uuid
        );

        // 标记本次是否扫描到目标设备
        owner.isScanOneDevice = false;

        // The flag reflects only the most recent callback: it is false again whenever a device
        // that is not a target is reported.
        if (BluetoothUtils.deviceFromLeScan(bluetoothLeDevice)) {

            try {
                //发现目标设备
                owner.isScanOneDevice = true;

                Log.d("Ble", "扫描到 ACME设备"
                        + "uuid: \n"
                        + uuidString
                        + "  信标强度: "
                        + bluetoothLeDevice.getRssi()
                        + "; 连接设备mac地址:"
                        + bluetoothLeDevice.getAddress()
                        + "; 连接设备名:"
                        + bluetoothLeDevice.getName()
                );

                /*
                 * 按设备校验时，地址需在本地缓存中才发送连接消息
                 */
                if (owner.isByDevice) {

                    String macAddressCache = DeviceConfig.getDoorDeviceBluetoothMac(owner.activity);

                    // Example: "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF" before the substring
                    // check against the cached value.
                    String discoveredMacAddress = bluetoothLeDevice.getAddress().replaceAll(":", "");

                    JsBleLogger.debug("Ble", " ; macCache.contains(deviceAddress) = "
                            + macAddressCache.contains(discoveredMacAddress) + " ；"
                            + " 本地缓存地址："
                            + " = " + macAddressCache + "；"
                            + " 扫描到的地址："
                            + " = " + discoveredMacAddress);

                    if (BleUtils.isInvalidAddress(discoveredMacAddress)) {
                        owner.showBleNoPermissionDialog();

                    } else if (!macAddressCache.contains(discoveredMacAddress)){
                        // contains is a substring test, so the device passes as long as its
                        // address appears anywhere inside the cached string.
                        owner.showBleNoPermissionDialog();
                    } else {
                        owner.sendConnectMsg(bluetoothLeDevice);
                    }
                } else {
                    owner.sendConnectMsg(bluetoothLeDevice);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //如果扫描到了源设备就停掉
                owner.stopScan();
            }


        } else {
            Log.i("Ble", "bluetoothLeDevice 发现蓝牙设备为空 ------  ");
        }
    }

    @Override
    public void scanTimeout() {
        JsBleLogger.debug("Ble", "蓝牙开门结果----scanTimeout--> ");

        try {
            if (owner.isScanOneDevice) {
                owner.setCallBakCode(OpenResultCode.ResultCode_Fail);
            } else {
                //没有扫描到目标设备，超出范围
                owner.showTooFarFromDoorDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            owner.stopScan();
            // Marks a result as reached in both timeout branches, including the dialog path and
            // the case where an exception was caught.
            owner.setResultFlagTrue(true);
        }
    }
}
