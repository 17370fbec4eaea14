package scratchdoor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import js.ble.service.client.BluetoothLeService;
import js.ble.service.client.JsBleClient;
import standin.door.DoorReader;

@RunWith(RobolectricTestRunner.class)
public class ScratchDoorTest {
    List<Integer> codes = new ArrayList<>();

    void run(String appKey, String readerKey, int mode) throws Exception {
        ServiceController<BluetoothLeService> sc = Robolectric.buildService(BluetoothLeService.class).create().startCommand(0, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BluetoothLeService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothLeService.class), sc.get().onBind(intent));
        org.robolectric.shadows.ShadowLog.stream = System.out;
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        JsBleClient.init(a);
        String mac = "AA:BB:CC:DD:EE:01";
        if (mode == 1) JsBleClient.setBleInitData(1, appKey, mac.replace(":", ""));
        else JsBleClient.setBleInitData(0, appKey, "1234567");
        JsBleClient.setResultCallback(codes::add);
        shadowOf(Looper.getMainLooper()).idle();
        JsBleClient.startScan();
        DoorReader reader = new DoorReader(mode == 1 ? DoorReader.Kind.JIESHUN_FIXED : DoorReader.Kind.JIESHUN_CARD, mac, readerKey, "1234567");
        for (int i = 0; i < 100 && codes.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (reader.advertise()) System.out.println("ADV at " + android.os.SystemClock.uptimeMillis() + " codes " + codes);
            Thread.sleep(10);
        }
        System.out.println("CODES " + codes + " writes=" + reader.writes().size() + " opened=" + reader.isOpened());
    }

    @Test public void fixedRight() throws Exception { run("KEY123", "KEY123", 1); assertEquals(Integer.valueOf(1000), codes.get(0)); }
    @Test public void fixedWrong() throws Exception { run("KEY123", "OTHER", 1); assertEquals(Integer.valueOf(1001), codes.get(0)); }
    @Test public void cardRight() throws Exception { run("A1B2C3D4", "A1B2C3D4", 0); assertEquals(Integer.valueOf(1000), codes.get(0)); }
    @Test public void cardWrong() throws Exception { run("A1B2C3D4", "11223344", 0); assertEquals(Integer.valueOf(1001), codes.get(0)); }
}
