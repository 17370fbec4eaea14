/*
 * Filters LE scan results down to door devices: a device passes only if its name contains the
 * "JSST-BLE-ACS" marker, its RSSI lies between RSSI_DOOR_LIMIT_MIN and -10, and its address is not
 * empty.
 */
package js.ble.service.client;

import android.text.TextUtils;

import com.vise.baseble.model.BluetoothLeDevice;

public class BluetoothUtils
{

    /**
     * Public and not final, so callers can change the weakest accepted RSSI at run time.
     */
    public static int RSSI_DOOR_LIMIT_MIN = -100;
    public static boolean deviceFromLeScan(BluetoothLeDevice btLeDevice)
    {
        if (TextUtils.isEmpty(btLeDevice.getName()))
        {
            return false;
        }
        else if (!btLeDevice.getName().contains("JSST-BLE-ACS"))
        {
            return false;
        }
        else
        {

            // Keeps -100 to -10 inclusive: -105 and -5 are rejected, -60 passes.
            if (btLeDevice.getRssi() < BluetoothUtils.RSSI_DOOR_LIMIT_MIN)
            {
                return false;
            }
            else if (btLeDevice.getRssi() > (0 - 10))
            {
                return false;
            }
            else if (TextUtils.isEmpty(btLeDevice.getAddress()))
            {
                return false;
            }
            else
            {
                showTips("扫描到的设备\n " + "信号强度: " + btLeDevice.getRssi() + "; mac地址:"
                        + btLeDevice.getAddress() + "; 设备名:" + btLeDevice.getName());
                return true;
            }
        }
    }
    /**
     * Has an empty body, so the text built for it is discarded.
     */
    public static void showTips(String msg)
    {

    }
}
