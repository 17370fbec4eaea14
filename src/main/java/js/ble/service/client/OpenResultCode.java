/*
 * Integer codes for open-door outcomes: 1000–1003 cover success, failure, no permission and too
 * far; 2000–2002 cover Bluetooth off, old device version and door already open.
 */
package js.ble.service.client;

public interface OpenResultCode {
    /**
     * 成功
     */
    int ResultCode_Suc = 1000;
    /**
     * 失败
     */
    int ResultCode_Fail = 1001;
    /**
     * 无权限
     */
    int ResultCode_NoPrimiss = 1002;
    /**
     * 距离过远
     */
    int ResultCode_TooFar = 1003;
    /**
     * 蓝牙未打开
     */
    int ScanResultCode_ble_close = 2000;
    /**
     * 设备版本过低
     */
    int ScanResultCode_ble_verion_low = 2001;
    /**
     * 门已打开
     */
    int ResultCode_Door_Already_open = 2002;
}
