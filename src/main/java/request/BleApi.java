/*
 * Runs a challenge-response exchange with a Bluetooth Low Energy device: it scans for one of a
 * caller-given set of addresses, connects to the first match and answers the device's challenge
 * with an MD5 digest. init starts a thread that polls state every 100 ms; it enforces time limits
 * and tears down the connection once a run reaches STATE_FINISHED. scanDevices starts a run from
 * STATE_IDLE. Scan, GATT and Handler callbacks move the run forward, and every outcome goes to
 * onDoorOpenResult, an empty hook for subclasses, before state becomes STATE_FINISHED.
 */
package request;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Random;
import java.util.UUID;

@SuppressLint("DefaultLocale")
public class BleApi extends OneKeyControl {

    /**
     * Codes passed to onDoorOpenResult: zero for a verified exchange, and a distinct negative
     * value for each way a run can end early.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_SCAN_TIMEOUT = -1;
    public static final int RESULT_CONNECT_TIMEOUT = -2;
    public static final int RESULT_VERIFY_FAILED = -3;
    public static final int RESULT_DISCONNECTED = -4;
    public static final int RESULT_SERVICE_NOT_FOUND = -5;

    private final static String TAG = "BleApi";

    /**
     * IDLE accepts scanDevices. SCANNING and CONNECTING are timed by StateChecker, which also
     * resets FINISHED back to IDLE on its next pass.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_SCANNING = 1;
    private static final int STATE_CONNECTING = 2;
    private static final int STATE_FINISHED = 3;

    /**
     * The standard Client Characteristic Configuration descriptor, written to switch notifications
     * on.
     */
    private static final UUID CCC_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final UUID SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE_CHAR_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    /**
     * Same UUID as WRITE_CHAR_UUID, so one characteristic both takes the commands and notifies the
     * replies.
     */
    private static final UUID NOTIFY_CHAR_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static String[] XOR_KEYS = { "REPLACE_WITH_KEY" };

    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;

    private Context context = null;
    private int state = STATE_IDLE;
    /**
     * Time in milliseconds when the current SCANNING or CONNECTING state began; StateChecker
     * measures its timeouts from here.
     */
    private long stateStartTime = 0;

    private boolean initialized = false;
    private List<String> filterAddresses = null;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        // 设备连接状态改变事件
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // On connect, service discovery runs next. Any other new state, including a drop
            // during authentication, ends the run.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                bluetoothGatt.discoverServices();  // BLE连接建立, 发现服务
            }
            else {
                onDoorOpenResult(RESULT_DISCONNECTED);
                state = STATE_FINISHED;
            }
        }

        // 发现新服务事件
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS)
            {
                // Notification setup and the #10 request run 20 ms later on the handler's thread,
                // with a 200 ms sleep between the descriptor write and the first command write.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enableNotification(); // 从设备接收数据

                        // 延迟200毫秒后开始认证
                        try {Thread.sleep(200);} catch (InterruptedException ignored) {}
                        requestAuth();
                    }
                }, 20);  // 延迟20毫秒
            }
            else {
                onDoorOpenResult(RESULT_SERVICE_NOT_FOUND);
                state = STATE_FINISHED;
            }
        }

        // 特征值读取事件
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS)
            {
                // A successful read is handled like a notification. A failed read is dropped, and
                // the run ends only when the connect timeout fires.
                value = characteristic.getValue();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onDataReceived(value);
                    }
                }, 20);
            }
        }

        // 特征值变化事件
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic)
        {
            value = characteristic.getValue();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onDataReceived(value);
                }
            }, 20);
        }

        // Created when BleApi is constructed, so it posts to that thread's Looper, which Android
        // requires that thread to have.
        private Handler handler = new Handler();
        private byte[] value;
    };

    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            onScanResult(device.getAddress(), rssi);
        }
    };

    private class StateChecker implements Runnable
    {
        @Override
        public void run()
        {
            while (true)
            {
                // Math.abs also counts a backwards clock jump as elapsed time. Example: a scan
                // started at 10000 ms and checked at 11100 ms has run 1100 ms, which is over the
                // 1000 ms limit.
                if (state == STATE_SCANNING && Math.abs(System.currentTimeMillis() - stateStartTime) > 1000)
                {
                    onDoorOpenResult(RESULT_SCAN_TIMEOUT);
                    state = STATE_FINISHED;
                }

                // CONNECTING lasts from the address match through connection, discovery and
                // authentication, so the 3000 ms limit covers the whole exchange.
                if (state == STATE_CONNECTING && Math.abs(System.currentTimeMillis() - stateStartTime) > 3000)
                {
                    onDoorOpenResult(RESULT_CONNECT_TIMEOUT);
                    state = STATE_FINISHED;
                }

                // Teardown sets state back to IDLE, so it runs once per finished run, and
                // scanDevices is accepted again within one polling interval.
                if (state == STATE_FINISHED) {
                    stopScan();
                    resetConnection();
                }

                try {Thread.sleep(100);} catch (InterruptedException ignored) {}
            }
        }
    }

    private void requestAuth() {
        // Opens the exchange; onDataReceived handles the #11# reply.
        writeData("#10".getBytes());
    }

    private void onDataReceived(byte[] data) 
    {
        // Decodes the bytes with the platform default charset. Example: "#11#abcd" is acknowledged
        // with "#20#0#"; after 200 ms the 16-byte digest of "abcd" is sent. "#21#0" reports
        // RESULT_OK, while "#21#1" or a bare "#21#" reports RESULT_VERIFY_FAILED. Any other
        // message is ignored.
        String text = new String(data);
        if (text.startsWith("#11#")) {
            writeData("#20#0#".getBytes());
            try {Thread.sleep(200);} catch (InterruptedException ignored) {}

            byte[] digest = computeAuthDigest(text.substring(4));
            writeData(digest);
        }
        else if (text.startsWith("#21#")) {
            if (text.substring(4).equals("0")) {
                onDoorOpenResult(RESULT_OK);
                state = STATE_FINISHED;
            }
            else {
                onDoorOpenResult(RESULT_VERIFY_FAILED);
                state = STATE_FINISHED;
            }
        }
    }

    private void onScanResult(String address, int rssi) 
    {
        // Drops results that arrive with no filter or outside SCANNING, such as callbacks
        // delivered after stopScan.
        if (filterAddresses == null || state != STATE_SCANNING) return;
        boolean found = false;
        for (String addr : filterAddresses) {
            if (addr.equalsIgnoreCase(address)) {
                found = true;
                break;
            }
        }

        if (found) {
            // Stopping the scan and switching to CONNECTING before connecting keeps later scan
            // results from starting a second connection.
            stopScan();

            state = STATE_CONNECTING;
            stateStartTime = System.currentTimeMillis();
            connectDevice(address);
        }
    }

    private boolean connectDevice(String address) 
    {
        if (bluetoothAdapter == null || address == null) return false;
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) return false;
        
        // autoConnect is false, so this is one direct attempt. The returned handle is kept for
        // writes and for close in resetConnection.
        bluetoothGatt = device.connectGatt(context, false, gattCallback);
        return true;
    }

    private void resetConnection()
    {
        if (bluetoothGatt != null) {
            // Setting the field to null makes later writes and notification setup return early.
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        state = STATE_IDLE;
    }

    private void enableNotification()
    {
        if (bluetoothGatt == null) return;

        BluetoothGattService service = bluetoothGatt.getService(SERVICE_UUID);
        if (service == null) return;

        BluetoothGattCharacteristic characteristic = service.getCharacteristic(NOTIFY_CHAR_UUID);
        if (characteristic == null) return;

        // Both steps are needed: this call turns on local delivery of notifications, and the
        // descriptor write asks the device to send them.
        bluetoothGatt.setCharacteristicNotification(characteristic, true);

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCC_DESCRIPTOR_UUID);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        bluetoothGatt.writeDescriptor(descriptor);
    }

    private boolean writeData(byte[] data) 
    {
        if (bluetoothGatt == null) return false;

        BluetoothGattService service = bluetoothGatt.getService(SERVICE_UUID);
        if (service == null) return false;

        BluetoothGattCharacteristic characteristic = service.getCharacteristic(WRITE_CHAR_UUID);
        if (characteristic == null) return false;

        characteristic.setValue(data);
        // True only when the write was started; the callers here do not check it.
        return bluetoothGatt.writeCharacteristic(characteristic);
    }

    private void startScan() 
    {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.startLeScan(scanCallback);
        }
    }

    private void stopScan()
    {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
    }

    private byte[] computeAuthDigest(String text)
    {
        try {
            byte[] data = text.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");

            // The digest covers the challenge bytes, then the key bytes, then the challenge XOR-ed
            // with the key repeated cyclically. Example: with a 5-byte challenge and a 3-byte key,
            // challenge bytes 0 to 4 use key bytes 0, 1, 2, 0, 1.
            md.update(data);

            Random random = new Random(System.currentTimeMillis());
            // With a single entry in XOR_KEYS the index is always 0.
            int index = random.nextInt(XOR_KEYS.length);
            md.update(XOR_KEYS[index].getBytes());

            // XOR manually
            byte[] keyBytes = XOR_KEYS[index].getBytes();
            byte[] xorData = new byte[data.length];
            for (int i=0; i<data.length; i++) {
                xorData[i] = (byte) (data[i] ^ keyBytes[i % keyBytes.length]);
            }
            md.update(xorData);

            return md.digest();
        }
        catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public boolean init(Context context)
    {
        // The flag is set before the lookups, so a failed init returns false once and every later
        // call returns true without retrying. It also limits the app to one StateChecker thread.
        if (initialized) return true;
        initialized = true;

        this.context = context;

        if (bluetoothManager == null)
        {
            bluetoothManager = (BluetoothManager)this.context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) return false;
        }

        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) return false;

        // 启动状态检查线程
        StateChecker checker = new StateChecker();
        // The checker loops forever and is never stopped.
        new Thread(checker).start();

        return true;
    }

    public boolean scanDevices(List<String> addresses) 
    {
        // Only one run at a time. The list is kept by reference and compared case-insensitively
        // with scanned addresses.
        if (state != STATE_IDLE) return false;

        state = STATE_SCANNING;
        stateStartTime = System.currentTimeMillis();
        filterAddresses = addresses;

        startScan();
        return true;    
    }

    /**
     * Called on whichever thread saw the outcome: the checker thread, a Bluetooth callback thread
     * or the handler's thread.
     */
    public void onDoorOpenResult(int code)
    {

    }
}
