package thwy.cust.android.ui.Main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import js.ble.service.client.JsBleClient;
import standin.door.DoorReader;
import thwy.cust.android.ServerTest;

/**
 * Bluetooth door (js.ble.service, set up by MainActivity): the reader opens for the app's key and
 * Main shows 开门成功; a reader with another key stays shut and Main shows 开门失败.
 */
public class BluetoothDoorTest extends ServerTest {

    private static final String MAC = "AA:BB:CC:DD:EE:01";
    private static final String KEY = "door-key-1";

    @Test
    public void theReaderOpensOnlyForTheAppsKey() throws Exception {
        loggedIn();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Robolectric.buildActivity(MainActivity.class).setup().get();
        // jsOpen holds placeholders for the door's key and address; the integrator's values:
        JsBleClient.setBleInitData(1, KEY, MAC.replace(":", ""));

        DoorReader door = new DoorReader(DoorReader.Kind.JIESHUN_FIXED, MAC, KEY, null);
        assertTrue(open(door, "开门成功"));
        assertTrue(door.isOpened());

        // after the library's 4 s "already open" latch, a reader that holds another key
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        DoorReader other = new DoorReader(DoorReader.Kind.JIESHUN_FIXED, MAC, "another-key", null);
        assertTrue(open(other, "开门失败"));
        assertFalse(other.isOpened());
    }

    /** Starts the scan and advertises the reader until Main shows a result; true if it is the expected one. */
    private boolean open(DoorReader door, String expected) throws Exception {
        ShadowToast.reset();
        // The library's connect-wait thread sleeps through SystemClock, which under Robolectric moves
        // the clock at once (a 10 s wait in no time); the clock is held while the reader answers.
        synchronized (ShadowPausedSystemClock.class) {
            JsBleClient.startScan();
            waitUntil(() -> {
                door.advertise();
                return ShadowToast.getTextOfLatestToast() != null;
            });
        }
        return expected.equals(ShadowToast.getTextOfLatestToast());
    }
}
