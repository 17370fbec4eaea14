/*
 * Follows the door screen from Main: a long press on the one-key box starts FlOpenActivity, which
 * the test then builds from that same intent. Remote opening shows the server's door list in an
 * AlertDialog, and choosing a gate sends the open request. The test checks both the success toast
 * and the single open log the server stored.
 */
package thwy.cust.android.ui.OpenDoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.Main.MainActivity;

/** The door screen: a long press on Main's one-key box opens it; remote opening reports the server's answer. */
public class FlOpenActivityTest extends ServerTest {

    @Test
    public void openingADoorReportsTheServersAnswer() throws Exception {
        withHouse();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_onekey_opendoor).performLongClick();
        Intent door = shadowOf(main).getNextStartedActivity();
        assertEquals(FlOpenActivity.class.getName(), door.getComponent().getClassName());
        FlOpenActivity screen = Robolectric.buildActivity(FlOpenActivity.class, door).setup().get();

        tap(screen.getWindow().getDecorView(), "远程开门");
        // A one-element array lets the polling lambda hand the found row out, because locals the
        // lambda captures must be effectively final.
        TextView[] gate = new TextView[1];
        waitUntil(() -> {
            AlertDialog list = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            // Polls until the latest alert dialog exists and contains the gate's text, since the
            // list arrives asynchronously.
            return list != null && (gate[0] = ScreenText.find(list.getWindow().getDecorView(), "小区东门")) != null;
        });
        // The click goes to the text's parent, the list row, not to the TextView itself.
        tap((View) gate[0].getParent());
        waitUntil(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast()));

        // Exactly one log row shows a single request, for door d1, made by way of RemoteOpenDoor.
        List<JsonObject> opened = server.rows("openlogs");
        assertEquals(1, opened.size());
        assertEquals("d1", opened.get(0).get("DoorId").getAsString());
        assertEquals("RemoteOpenDoor", opened.get(0).get("Way").getAsString());
    }
}
