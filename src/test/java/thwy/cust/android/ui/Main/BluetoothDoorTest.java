/*
 * Drives a Bluetooth door opening through js.ble.service with simulated DoorReader readers.
 * MainActivity is built with Bluetooth on, and the door screen is built from the intent of a long
 * click. The client is given KEY and MAC without colons. The open helper taps 蓝牙开门, then 开门 in the
 * dialog, while the reader advertises, and returns whether the library's result toast was the
 * expected one. The three openings are spaced five seconds apart on the main looper.
 */
package thwy.cust.android.ui.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import js.ble.service.client.JsBleClient;
import standin.door.DoorReader;
import thwy.cust.android.R;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.OpenDoor.FlOpenActivity;

/**
 * Bluetooth door (js.ble.service, set up by MainActivity) from the door screen's 蓝牙开门 dialog: the
 * reader opens for the app's key and Main shows 开门成功; a reader with another key stays shut and
 * Main shows 开门失败; with no reader in range Main shows 离门太远. The dialog also reports the opening
 * to the server.
 */
public class BluetoothDoorTest extends ServerTest {

    /**
     * The reader's address; setBleInitData takes it with the colons removed.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:01";
    private static final String KEY = "door-key-1";

    @Test
    public void theReaderOpensOnlyForTheAppsKey() throws Exception {
        withHouse();
        // Bluetooth is turned on in the shadow adapter before MainActivity sets up the library.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // jsOpen holds placeholders for the door's key and address; the integrator's values:
        JsBleClient.setBleInitData(1, KEY, MAC.replace(":", ""));
        // The long click starts the door screen; Robolectric only records the intent, so the
        // screen is built from it here.
        main.findViewById(R.id.ll_onekey_opendoor).performLongClick();
        Intent door = shadowOf(main).getNextStartedActivity();
        FlOpenActivity screen = Robolectric.buildActivity(FlOpenActivity.class, door).setup().get();

        // A reader holding the app's KEY at MAC must open and yield 开门成功.
        DoorReader reader = new DoorReader(DoorReader.Kind.JIESHUN_FIXED, MAC, KEY, null);
        assertTrue(open(screen, reader, "开门成功"));
        assertTrue(reader.isOpened());
        // The dialog's report reaches the server as an openlogs row with Way BluetoothOpenDoor.
        assertEquals("BluetoothOpenDoor", server.rows("openlogs").get(0).get("Way").getAsString());

        // after the library's 4 s "already open" latch, a reader that holds another key
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        DoorReader other = new DoorReader(DoorReader.Kind.JIESHUN_FIXED, MAC, "another-key", null);
        assertTrue(open(screen, other, "开门失败"));
        assertFalse(other.isOpened());

        // a later scan that hears no reader: too far from the door
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(open(screen, null, "离门太远"));
    }

    /**
     * Taps 开门 in the Bluetooth dialog and advertises the reader (if any) until three toasts are up
     * (the dialog's, the library's result, the server's answer); true if the library's is the expected
     * one.
     */
    private boolean open(FlOpenActivity screen, DoorReader reader, String expected) throws Exception {
        // The dialog seen before is kept so the wait can tell when a new one is up.
        Dialog before = ShadowDialog.getLatestDialog();
        waitUntil(() -> {
            // The tap is repeated on each poll until a new dialog replaces the earlier one.
            tap(screen.getWindow().getDecorView(), "蓝牙开门");
            return ShadowDialog.getLatestDialog() != before;
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Toasts are reset so the counts below cover only this opening.
        ShadowToast.reset();
        // The library's connect-wait thread sleeps through SystemClock, which under Robolectric moves
        // the clock at once (a 10 s wait in no time); the clock is held while the reader answers.
        // Holding it also holds the server's answer back, so the library's result comes second.
        String result;
        synchronized (ShadowPausedSystemClock.class) {
            tap(dialog.getWindow().getDecorView(), "开门");
            waitUntil(() -> {
                // The reader advertises on every poll, since the scan may begin after the tap;
                // with no reader nothing is heard, which gives 离门太远.
                if (reader != null) reader.advertise();
                return ShadowToast.shownToastCount() >= 2;
            });
            // Read while the clock is held, the second toast is the library's result.
            result = ShadowToast.getTextOfLatestToast();
        }
        // With the clock released, the server's answer is awaited so it doesn't count toward the
        // next opening's toasts.
        waitUntil(() -> ShadowToast.shownToastCount() >= 3);
        return expected.equals(result);
    }
}
