/*
 * Singleton client that runs one door-opening attempt over Bluetooth LE. init must come first: it
 * stores the activity, creates the handler, starts and binds BluetoothLeService, and initialises
 * ViseBluetooth. setBleInitData saves the mode and keys, and setResultCallback supplies the
 * receiver of result codes. startScan runs precondition checks, each reporting a code and
 * stopping, then releases old connections and posts ScanStarter 500 ms later. The scan callback
 * and the service connection are both built with this instance. close unbinds and releases
 * everything.
 */
package js.ble.service.client;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.vise.baseble.ViseBluetooth;
import com.vise.baseble.callback.scan.PeriodScanCallback;
import com.vise.baseble.model.BluetoothLeDevice;

import js.ble.service.BleUtils;
import js.ble.service.DeviceConfig;
import js.ble.service.JsBleLogger;

/**
 * 蓝牙打开大门操作类
 */
public class BleOpenDoorAction implements IJsBleClient {

    private static BleOpenDoorAction client;
    Activity activity;
    /**
     * Not assigned within this class; while it is null, every service call here is skipped and
     * isDoorAlreadyOpen returns false.
     */
    BluetoothLeService mBluetoothLeService;
    boolean isByDevice = false;
    private ServiceConnection bluetoolthConn = new BleServiceConnection(this);
    private final String TAG = "Ble";
    private JsBleResultCallBack callBak;
    /**
     * Created in init on the calling thread, so init needs a thread with a Looper, normally the
     * main thread.
     */
    private Handler handler;


    /**
     * Default 5000, passed to ViseBluetooth as the scan timeout.
     */
    private int scanOutTime =5000;
    boolean isScanOneDevice =false;
    private PeriodScanCallback periodScanCallback = new DeviceScanCallback(
            this);
    /**
     * True once the current attempt has a final outcome; setResultFlagTrue mirrors it into the
     * service.
     */
    boolean isHaveResult = false;

    private BleOpenDoorAction() {
    }

    private void bindService() {

        // Binding is skipped silently when the activity is absent or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, BluetoothLeService.class);
        // Starting the service as well as binding it keeps it alive after unbind until it is
        // stopped.
        activity.startService(intent);
        activity.bindService(intent, bluetoolthConn, activity.BIND_AUTO_CREATE);
    }

    private boolean bleLowSystemVersion() {
        if (Integer.valueOf(Build.VERSION.SDK) < 18) {
            JsBleLogger.info(" 检查系统版本号，版本号低于4.3提示");
            return true;
        } else {
            return false;
        }
    }

    private boolean checkBlueToothIsOpen() {
        boolean result = false;
        // A device without Bluetooth has no adapter; the resulting exception ends in startScan's
        // catch with code 1001.
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mAdapter.isEnabled()) {

            result = true;
        }
        return result;
    }

    /**
     * 获取单例  双重校验
     */
    public static BleOpenDoorAction getInstance() {
        if (client == null) {
            synchronized (BleOpenDoorAction.class) {
                if (client == null)
                    client = new BleOpenDoorAction();
            }
        }
        return client;
    }

    /**
     * 资源释放
     */
    private void onDestory() {
        releaseResources();
    }

    /**
     * 释放连接、扫描等资源
     */
    private void releaseResources() {

        if (mBluetoothLeService != null) {
            mBluetoothLeService.releaseServiceData();
            mBluetoothLeService.resetData();
        }
        ViseBluetooth.getInstance().disconnect();
        ViseBluetooth.getInstance().close();
        ViseBluetooth.getInstance().clear();
        JsBleLogger.error("ble", "释放资源..");
        showTips("释放资源..");
    }

    /**
     * 扫描蓝牙，释放资源后延迟开始扫描
     */

    private synchronized void scanBluetooth() {
        // Marks this attempt as having no result yet, here and in the service, and no door seen.
        setResultFlagTrue(false);
        isScanOneDevice = false;
        releaseResources();

        // ScanStarter runs 500 ms later on the handler's thread, after the release above.
        handler.postDelayed(new ScanStarter(this), 500);
    }

    /**
     * 开始扫描后，真正去连接蓝牙大门，扫到附近蓝牙门后去执行连接蓝牙操作
     */
    final void sendConnectMsg(final BluetoothLeDevice device) {
        Log.e(TAG, "开始连接 connectDevice（）发送连接广播...去连接的设备地址：" + device.getAddress());
        showTips("开始连接 发送连接广播...去连接的设备地址：" + device.getAddress());

        if (mBluetoothLeService != null) {
            mBluetoothLeService.startConnecting(device);
        }

    }

    final void setCallBakCode(int code) {
        if (callBak != null) {
            callBak.setResult(code);

        }

    }

    /**
     * Sets the flag here and in the service together, so both agree on whether the attempt has
     * finished.
     */
    final void setResultFlagTrue(boolean b) {

        this.isHaveResult = b;
        if (mBluetoothLeService != null) {
            mBluetoothLeService.setHaveOpenResult(b);
        }

    }

    /**
     * Stops scanning, marks the attempt finished and reports 1002; no dialog is shown here.
     */
    final void showBleNoPermissionDialog() {

        stopScan();
        setResultFlagTrue(true);
        setCallBakCode(1002);

        JsBleLogger.info("没有权限对话框");

        return;

    }

    final void showTips(String tips) {
        Log.v(TAG, "------------" + tips + "--------------");

    }

    final void showTooFarFromDoorDialog() {


        stopScan();
        setResultFlagTrue(true);
        setCallBakCode(1003);


        JsBleLogger.info("请确保离门2米内，建议走近再试一次。");


    }

    final void startScanAction() {

        // Reads scanOutTime now, so setScanOutTime affects only scans started afterwards.
        ViseBluetooth.getInstance().setScanTimeout(scanOutTime).startScan(periodScanCallback);

    }

    final void stopScan() {
         ViseBluetooth.getInstance().stopScan(periodScanCallback);
    }



    private void unBind() {
        activity.unbindService(bluetoolthConn);
    }

    @Override
    public void close() {
        unBind();
        onDestory();
    }

    @Override
    public void init(Activity c) {
        activity = c;
        handler = new Handler();
        bindService();
        ViseBluetooth.getInstance().init(c.getApplicationContext());
    }

    /**
     * 判断门是否已经开启，判断条件为根据服务数据是否正常连接
     */
    protected boolean isDoorAlreadyOpen() {

        // 如果为空则表示没有连接成功
        if (mBluetoothLeService != null) {
            return mBluetoothLeService.isBluetoothOpen();
        }
        return false;
    }

    public void onEventMainThread(String str) {
        // Hands the string to EventResultTask on the UI thread; activity must already be set by
        // init.
        activity.runOnUiThread(new EventResultTask(this, str));

    }

    @Override
    public void setBleInitData(int operType, String operArg1, String operArg2) {

        // Type 1 is fixed mode and 0 is dynamic. Any other type throws, as does an empty argument,
        // before anything is stored.
        if (operType != 0 && operType != 1) {

            throw new NullPointerException("初始化类型type错误");
        }

        if (BleUtils.isEmpty(operArg1) || BleUtils.isEmpty(operArg2)) {

            throw new NullPointerException("初始化参数arg1,arg2数据不能为空");
        }
        DeviceConfig.setOperateMode(activity, String.valueOf(operType));

        // The mode is read back from storage: (1, k, m) stores k as the secret key and m as the
        // door MAC, while (0, k, m) stores k as the dynamic key and m as the physical number.
        if (DeviceConfig.isOperateMode(activity)) {
            DeviceConfig.setSecretKey(activity, operArg1);
            DeviceConfig.setDoorDeviceBluetoothMac(activity, operArg2);

        } else {
            DeviceConfig.setDynamicKey(activity, operArg1);
            DeviceConfig.setPhysicalNo(activity, operArg2);
        }

    }

    @Override
    public void setResultCallback(JsBleResultCallBack callBak) {
        this.callBak = callBak;
    }

    @Override
    public void setScanOutTime(int time) {
        this.scanOutTime = time;
    }

    @Override
    public void startScan() {


        try {

            // Thrown inside the try, so a missing callback ends in the catch branch like any other
            // failure.
            if (callBak == null) {


                throw new NullPointerException("回调接口不能为空");
            }
            isByDevice = DeviceConfig.isOperateMode(activity);
            releaseResources();
            // 如果没有启动蓝牙service在此处再次启动
            if (mBluetoothLeService == null) {

                // Marks the attempt finished while the service is rebound; scanBluetooth clears
                // the flag again if all checks pass.
                setResultFlagTrue(true);

                bindService();
            }
            // Checks run in order, each reporting one code and returning: 2001 for Android older
            // than 4.3, 2000 for Bluetooth off, 2002 when the service reports the door open.
            if (bleLowSystemVersion()) {
                setResultFlagTrue(true);
                JsBleLogger.info("蓝牙版本过低");
                setCallBakCode(2001);
                return;
            }
            if (!checkBlueToothIsOpen()) {
                setResultFlagTrue(true);
                JsBleLogger.info("您手机蓝牙未开启,请先打开蓝牙");
                setCallBakCode(2000);
                return;
            }
            // Service 已经启动，则检查门是否打开，打开门直接返回
            if (isDoorAlreadyOpen()) {
                JsBleLogger.info("门已经开了");
                setCallBakCode(2002);
                return;
            }
            scanBluetooth();
        } catch (Exception e) {

            e.printStackTrace();

            // Any exception stops scanning, releases resources and reports 1001 if a callback is
            // set.
            setResultFlagTrue(true);
            setCallBakCode(1001);
            stopScan();
            releaseResources();

            return;

        }

    }
}
