// Stand-in for the Bluetooth door readers (devices), test side. It plays a reader at the Bluetooth
// level through Robolectric's Bluetooth shadows: it advertises to the LE scans the app has running,
// serves the reader's GATT service when the app connects, reads what the app writes and answers as
// the reader does. It opens only when the bytes the app computed from its key are the ones the
// reader computes from its own key.
//  - JIESHUN: "JSST-BLE-ACS" reader of js/ble/service (service ffe0, write ffe7, notify ffe8). Fixed
//    mode: 7 random bytes, expects A5 00 D1 00 + MD5(key + last 4 random bytes) bytes 1, 2, 10, 11,
//    answers 4 bytes with byte 3 = 1 (open) or 0. Card mode: 4 random bytes, expects the card number
//    (10 bytes) + Encryption(random + B4 01 00 00, key from the dynamic key) + a checksum byte,
//    answers 1 byte, 1 (open) or 0.
//  - SERIAL: the one-key module of request/BleApi (service ffe0, write and notify ffe1): "#10" ->
//    "#11#<challenge>", then "#20#0#" and MD5(challenge + key + challenge XOR key) -> "#21#0" (open)
//    or "#21#1".
package standin.door;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.jieshun.encrypt.Encryption;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class DoorReader {

    public enum Kind { JIESHUN_FIXED, JIESHUN_CARD, SERIAL }

    private static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Kind kind;
    private final String address;
    private final String name;
    private final String key;
    private final String cardNo;
    private final Random random = new Random();
    private byte[] challenge;
    private boolean opened;

    /** key: the reader's key (fixed key, dynamic key or serial key); cardNo: the card the reader accepts (card mode). */
    public DoorReader(Kind kind, String address, String key, String cardNo) {
        this.kind = kind;
        this.address = address;
        this.name = kind == Kind.SERIAL ? "DOOR-1KEY" : "JSST-BLE-ACS-01";
        this.key = key;
        this.cardNo = cardNo;
    }

    public boolean isOpened() {
        return opened;
    }

    /** Sends one advertisement to every LE scan running now; true if a scan heard it. */
    public boolean advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        // the app gets the connection after connectGatt has returned its BluetoothGatt, as on a device
        shadowOf(device).setGattConnectionInterceptor(gatt -> new Handler(Looper.getMainLooper()).post(() -> serve(gatt)));
        List<BluetoothAdapter.LeScanCallback> scans = new ArrayList<>(shadowOf(adapter).getLeScanCallbacks());
        // Each running scan hears the device once, with a fixed RSSI of -50 and an empty scan
        // record. A real BLE peripheral keeps advertising and sends its advertising data. So here
        // a scan started after this call hears nothing until advertise runs again, and app code
        // that reads the scan record finds no bytes.
        for (BluetoothAdapter.LeScanCallback scan : scans) scan.onLeScan(device, -50, new byte[0]);
        return !scans.isEmpty();
    }

    private void serve(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write, notify;
        if (kind == Kind.SERIAL) {
            write = notify = characteristic("0000ffe1-0000-1000-8000-00805f9b34fb");
            service.addCharacteristic(write);
        } else {
            write = characteristic("0000ffe7-0000-1000-8000-00805f9b34fb");
            notify = characteristic("0000ffe8-0000-1000-8000-00805f9b34fb");
            service.addCharacteristic(write);
            service.addCharacteristic(notify);
        }
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
                if (kind != Kind.SERIAL) {
                    // the Jieshun reader sends its random bytes once the app listens
                    challenge = new byte[kind == Kind.JIESHUN_FIXED ? 7 : 4];
                    random.nextBytes(challenge);
                    send(g, app, notify, challenge);
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicWrite(g, c, status);
                byte[] data = shadow.getLatestWrittenBytes();
                byte[] reply = answer(data);
                if (reply != null) send(g, app, notify, reply);
            }
        });
        shadow.notifyConnection(address);
    }

    private static BluetoothGattCharacteristic characteristic(String uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    private static void send(BluetoothGatt g, BluetoothGattCallback app, BluetoothGattCharacteristic c, byte[] value) {
        // The app's onCharacteristicChanged runs here on the main looper. On a device, GATT
        // callbacks come on a background thread unless connectGatt was given a Handler.
        new Handler(Looper.getMainLooper()).post(() -> {
            c.setValue(value);
            app.onCharacteristicChanged(g, c);
        });
    }

    private byte[] answer(byte[] data) {
        switch (kind) {
            case JIESHUN_FIXED: {
                byte[] rnd = Arrays.copyOfRange(challenge, challenge.length - 4, challenge.length);
                byte[] d = md5(concat(key.getBytes(), rnd));
                byte[] expected = {(byte) 0xA5, 0x00, (byte) 0xD1, 0x00, d[1], d[2], d[10], d[11]};
                opened = Arrays.equals(expected, data);
                return new byte[]{0, 0, 0, (byte) (opened ? 1 : 0)};
            }
            case JIESHUN_CARD: {
                byte[] k = new byte[8];
                for (int i = 0; i < 4; i++) {
                    int start = 8 - i * 2;
                    if (key.length() >= start) k[i] = k[i + 4] = (byte) Integer.parseInt(key.substring(start - 2, start), 16);
                }
                byte[] plain = concat(challenge, new byte[]{(byte) 0xB4, 0x01, 0x00, 0x00});
                byte[] card = new byte[10];
                String no = cardNo.length() % 2 == 0 ? cardNo : "0" + cardNo;
                for (int i = 0; i * 2 < no.length() && i < 10; i++)
                    card[9 - i] = (byte) Integer.parseInt(no.substring(no.length() - i * 2 - 2, no.length() - i * 2), 16);
                byte[] expected = concat(card, Encryption.getInstance().doEncrypt(plain, k));
                opened = data.length == expected.length + 1 && Arrays.equals(expected, Arrays.copyOf(data, expected.length));
                return new byte[]{(byte) (opened ? 1 : 0)};
            }
            default: {
                String text = new String(data);
                if (text.equals("#10")) {
                    StringBuilder digits = new StringBuilder();
                    for (int i = 0; i < 24; i++) digits.append(random.nextInt(10));
                    challenge = digits.toString().getBytes();
                    return ("#11#" + new String(challenge)).getBytes();
                }
                if (data.length == 16) {
                    byte[] k = key.getBytes();
                    byte[] x = new byte[challenge.length];
                    for (int i = 0; i < x.length; i++) x[i] = (byte) (challenge[i] ^ k[i % k.length]);
                    opened = Arrays.equals(md5(concat(concat(challenge, k), x)), data);
                    return (opened ? "#21#0" : "#21#1").getBytes();
                }
                return null;
            }
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
