/*
 * Fills RepairActivity's form one field at a time. Two early submits must each name the missing
 * field. The house is then chosen from a dialog, the problem type through
 * RepairTypeSelectActivity, and a photo through PhotoPicker before the final submit. Activities
 * started for a result are built from the queued Intent, and their result is handed back with
 * receiveResult, because Robolectric does not run that round trip. The incident row on the server
 * and the AllworkActivity list confirm what was sent.
 */
package thwy.cust.android.ui.Repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.Allwork.AllworkActivity;
import thwy.cust.android.ui.RepairTypeSelect.RepairTypeSelectActivity;

/** Submitting a repair: missing fields are named, then a request with a photo reaches the server and the list. */
public class RepairActivityTest extends ServerTest {

    @Test
    public void submitsARepairWithAPhoto() throws Exception {
        withHouse();
        RepairActivity activity = Robolectric.buildActivity(RepairActivity.class).setup().get();
        // An empty form is refused over its content first; once the content is filled, the house
        // becomes the missing field.
        tap(activity.findViewById(android.R.id.content), "提交");
        waitUntil(() -> "请输入报事内容".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.et_repair_content)).setText("厨房水管漏水");
        tap(activity.findViewById(android.R.id.content), "提交");
        waitUntil(() -> "请选择房屋".equals(ShadowToast.getTextOfLatestToast()));

        // the house, from the server's list
        tap(activity.findViewById(R.id.tv_select_house));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ListView houses = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.list_view);
        assertOnScreen(houses.getChildAt(0));
        // performItemClick gets a freshly built view for position 0 with id 0, which fires the
        // dialog's item listener the way a tap would.
        houses.performItemClick(houses.getAdapter().getView(0, null, houses), 0, 0);

        // the problem type, three levels deep
        tap(activity.findViewById(R.id.tv_select_type));
        // peek leaves the for-result request in the queue, so it can still be taken when the
        // selector's result is delivered.
        RepairTypeSelectActivity types = Robolectric.buildActivity(RepairTypeSelectActivity.class,
                shadowOf(activity).peekNextStartedActivityForResult().intent).setup().get();
        // Each level's name must appear in rv_main before it is tapped, since every tap loads the
        // next level; after the third level the selector must be finishing.
        for (String name : new String[]{"水电", "水管漏水", "厨房漏水"}) {
            waitUntil(() -> ScreenText.find(types.findViewById(R.id.rv_main), name) != null);
            tap(types.findViewById(R.id.rv_main), name);
        }
        assertTrue(types.isFinishing());
        // Passes the selector's own result code and Intent back against the request it answered,
        // as the system would when the selector returns.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());

        // a photo from the picker
        RecyclerView images = activity.findViewById(R.id.rv_image);
        // One item is present before any photo is picked, and the picked photo makes two.
        waitUntil(() -> images.getChildCount() == 1);
        tap(images.getChildAt(0).findViewById(R.id.iv_image));
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(choose.getContentView().findViewById(R.id.btn_to_select));
        PhotoPicker.answer(activity);
        waitUntil(() -> images.getAdapter().getItemCount() == 2);

        tap(activity.findViewById(android.R.id.content), "提交");
        waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = null;
        for (JsonObject incident : server.rows("incidents")) {
            if ("厨房水管漏水".equals(incident.get("IncidentContent").getAsString())) {
                sent = incident;
            }
        }
        assertEquals("已受理", sent.get("State").getAsString());
        // The room, the type id and the phone come from the choices above, except the phone, which
        // this test never typed.
        assertEquals("r1", sent.get("RoomID").getAsString());
        assertEquals("t3", sent.get("BigCorpTypeID").getAsString());
        assertEquals("13800000001", sent.get("Phone").getAsString());
        String photo = sent.get("IncidentImgs").getAsString();
        assertFalse(photo.isEmpty());
        // The image field must name a file the server actually holds, proving the photo was
        // uploaded and not only named.
        assertNotNull(server.file(photo));

        AllworkActivity list = Robolectric.buildActivity(AllworkActivity.class).setup().get();
        waitUntil(() -> ScreenText.texts(list.findViewById(R.id.recycler_view)).contains("厨房水管漏水"));
    }
}
