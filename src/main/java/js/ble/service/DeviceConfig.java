/*
 * Reads and writes the door-opening settings as strings through PrefsStore. These are an operate
 * mode, plus a secret key and door MAC for fixed mode, or a dynamic key and physical number
 * otherwise. Getters return an empty string when nothing was stored.
 */
package js.ble.service;

import android.content.Context;

/**
 * 蓝牙配置类
 *集中获取本地蓝牙配置参数
 */
public class DeviceConfig {

    /**
     * 设备物理编号
     */
    public static String  getPhysicalNo(Context context){
        return PrefsStore.getString(context,  "PHYSICAL_NO");
    }
    public  static void setPhysicalNo(Context context,String physicalNo){
        PrefsStore.putString(context, "PHYSICAL_NO", physicalNo);
    }


    /**
     * 固定模式下使用的密钥
     */
    public static String getSecretKey(Context context) {
        // The stored key name is used as it stands; renaming it would stop values saved earlier
        // from being read.
        return PrefsStore.getString(context, "SECRTE_KEY");
    }

    public static void setSecretKey(Context context, String secretKey) {
        PrefsStore.putString(context, "SECRTE_KEY", secretKey);
    }

    /**
     * 门禁设备的蓝牙MAC地址
     */
    public static String getDoorDeviceBluetoothMac(Context context) {
        return PrefsStore.getString(context, "DoorDeviceBlueToothMAC");
    }
    public static void setDoorDeviceBluetoothMac(Context context, String mac) {
        PrefsStore.putString(context, "DoorDeviceBlueToothMAC", mac);
    }

    /*
    动态密钥 : dynamicKey
     */

    public static String getDynamicKey(Context context) {
        return PrefsStore.getString(context, "DYNAMIC_KEY");
    }
    public static void setDynamicKey(Context context,String dynamicKey) {
        PrefsStore.putString(context, "DYNAMIC_KEY",dynamicKey);
    }


    /**
     * 设置模式，"1"为固定模式，其余为动态模式
     */
    public static void setOperateMode(Context context, String mode){
        // Any string is accepted; only "1" later selects fixed mode.
        PrefsStore.putString(context, "OPERATE_MODE", mode);
    }

    /**
     * 固定模式为true，动态模式为false
     */
    public static boolean isOperateMode(Context context){
        // An unset mode reads as "" and so counts as dynamic; "1" is compared case-insensitively.
        return PrefsStore.getString(context, "OPERATE_MODE").equalsIgnoreCase("1");
    }
}
