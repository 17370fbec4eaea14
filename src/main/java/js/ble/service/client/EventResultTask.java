/*
 * Runnable that maps one service event name, compared case-insensitively, to a result for
 * BleOpenDoorAction. Success and the fail-type events set the result code and then the result
 * flag. The over-time event sets Fail only when no result exists yet. The start-scan event starts
 * scanning and returns without touching the result flag, and so does any unknown name.
 */
package js.ble.service.client;

import js.ble.service.JsBleLogger;

class EventResultTask implements Runnable {

    final BleOpenDoorAction owner;
    final String eventName;

    EventResultTask(BleOpenDoorAction owner, String eventName) {
        this.owner = owner;
        this.eventName = eventName;
    }

    @Override
    public void run() {

        JsBleLogger.debug("Ble", " 回调service的 蓝牙开门结果----onEventMainThread--> " + eventName);

        if (eventName.equalsIgnoreCase(PreferenceConstants.EVENT_BLUETOOTH_OPEN_DOOR_SUCCESSFULLY)) {

            owner.setCallBakCode(OpenResultCode.ResultCode_Suc);
        } else if (eventName.equalsIgnoreCase(PreferenceConstants.EVENT_BLUETOOTH_OPEN_DOOR_OVER_TIME)) {

            // A timeout arriving after a success therefore does not overwrite it, though the
            // result flag below is still set.
            if (!owner.isHaveResult)
                owner.setCallBakCode(OpenResultCode.ResultCode_Fail);
        } else if (eventName.equalsIgnoreCase(PreferenceConstants.EVENT_BLUETOOTH_OPEN_DOOR_FAIL) ||
                eventName.equalsIgnoreCase(PreferenceConstants.EVENT_DEVICE_NO_MAC_ADDRESS)|| eventName.equalsIgnoreCase(PreferenceConstants.EVENT_BLUETOOTH_SHAKE_CARD_EXCEPTION)) {

            owner.setCallBakCode(OpenResultCode.ResultCode_Fail);
        } else if (eventName.equalsIgnoreCase(PreferenceConstants.EVENT_BLUETOOTH_SHAKE_START_BLUE_SCAN)){
            //开始扫描蓝牙设备
            owner.startScan();
            return;
        } else {
            return;
        }
        owner.setResultFlagTrue(true);

    }
}
