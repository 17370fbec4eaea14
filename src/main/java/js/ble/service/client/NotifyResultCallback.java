/*
 * Receives Vise result data and, for the notify action only, passes the notified bytes to
 * BluetoothLeService, choosing newOpenStyle or oldOpenStyle from the operate mode stored in
 * DeviceConfig.
 */
package js.ble.service.client;

import com.vise.baseble.callback.ViseResultCallBack;
import com.vise.baseble.callback.ViseResultData;

import js.ble.service.BleUtils;
import js.ble.service.DeviceConfig;
import js.ble.service.JsBleLogger;

class NotifyResultCallback implements ViseResultCallBack {

    final BluetoothLeService owner;

    NotifyResultCallback(BluetoothLeService owner) {
        this.owner = owner;
    }

    @Override
    public void resultCallback(ViseResultData data) {

        if (BleUtils.isSameAction(data.getAction(), PreferenceConstants.ACTION_DATA_NOTIFY)) {
            byte[] returnedData = data.getNotifyArr();

            // A null payload becomes an empty array, so the length log and both open-style
            // handlers never receive null.
            if (returnedData == null) returnedData = new byte[]{};
            JsBleLogger.debug("Ble", "连接时间 --> 设备返回的随机数 最外层  notifyArr.length = "  + returnedData.length);
            owner.showTips("连接时间 --> 设备返回的随机数 最外层  notifyArr.length = "  + returnedData.length);
            if (DeviceConfig.isOperateMode(owner.mContext)) {
                owner.newOpenStyle(returnedData);
            } else {
                owner.oldOpenStyle(returnedData);
            }
        }
    }
}
