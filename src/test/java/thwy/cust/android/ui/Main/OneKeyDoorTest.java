/*
 * Drives Main's one-key Bluetooth opening end to end under Robolectric, with a logged-in user, an
 * enabled adapter and a DoorReader that advertises at MAC. The open helper loops until Main raises
 * any toast. On each pass it taps the one-key image when nothing is loading and lets the reader
 * advertise again. It then compares that first toast with the expected text, so every opening ends
 * on the first result Main reports. The second test turns Bluetooth support off before the
 * activity is built, so the same tap reports the missing adapter instead.
 */
package thwy.cust.android.ui.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import standin.door.DoorReader;
import thwy.cust.android.R;
import thwy.cust.android.ServerTest;

/**
 * One-key Bluetooth door (request.BleApi, "#10" challenge protocol) from Main's one-key image
 * (MainPresenter.oneKeyOpenDoor): the module at the app's address opens for the app's key, and one with another key
 * answers a failed check.
 */
public class OneKeyDoorTest extends ServerTest {

    private static final String MAC = "38:D2:69:C2:7F:13";

    @Test
    public void theModuleOpensOnlyForTheAppsKey() throws Exception {
        loggedIn();
        // Set before setup() so the adapter is already enabled when MainActivity is created.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        DoorReader door = new DoorReader(DoorReader.Kind.SERIAL, MAC, "REPLACE_WITH_KEY", null);
        assertTrue(open(main, door, "开门成功"));
        assertTrue(door.isOpened());

        // Same address with a different key: the same loop must now end on the failure toast and
        // leave this reader closed.
        DoorReader other = new DoorReader(DoorReader.Kind.SERIAL, MAC, "ANOTHER_KEY_1234567", null);
        assertTrue(open(main, other, "开门失败,请重试"));
        assertFalse(other.isOpened());
    }

    @Test
    public void withoutBluetoothTheImageSaysSoInsteadOfClosingTheApp() throws Exception {
        loggedIn();
        // Set before the activity is built, so MainActivity starts without a supported Bluetooth
        // adapter.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.iv_onekey_opendoor));
        assertEquals("无法初始化蓝牙设备", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the one-key image as a user does: again only while no opening is under way (no spinner), as a tap just after
     * an opening ended starts nothing, then waits for Main's result of the opening the tap started.
     */
    private boolean open(MainActivity main, DoorReader door, String expected) throws Exception {
        // Clears the previous result so the loop waits for this opening's toast; without it the
        // second call would return at once on the earlier success toast.
        ShadowToast.reset();
        View image = main.findViewById(R.id.iv_onekey_opendoor);
        waitUntil(() -> {
            if (ShadowToast.getTextOfLatestToast() != null) return true;
            if (!loading(image)) tap(image);
            // Advertising on every pass keeps the reader visible to Main until a result appears.
            door.advertise();
            return false;
        });
        // Returns false rather than failing when some other toast came first, leaving the
        // assertion to the caller.
        return expected.equals(ShadowToast.getTextOfLatestToast());
    }
}
