/*
 * Submits a suggestion through OpinionActivity. Submitting with empty text only shows a prompt. A
 * photo is then added through the picker and the text filled in. The stored suggestion must carry
 * the user's RoomID and CustID and a non-empty image list. The image grid starts with a single
 * tile, and tapping it opens a popup whose select button leads to PhotoPicker, which answers the
 * activity with a photo.
 */
package thwy.cust.android.ui.Opinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ServerTest;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.ui.Repair.PhotoPicker;

/** A suggestion: empty text is refused; one with a photo is stored with the user's house. */
public class OpinionActivityTest extends ServerTest {

    @Test
    public void sendsASuggestionWithAPhoto() throws Exception {
        HousesBean house = withHouse();
        OpinionActivity activity = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        tap(activity.getWindow().getDecorView(), "提交");
        waitUntil(() -> "请输入你的建议".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView images = activity.findViewById(R.id.rv_view);
        // The grid starts with one child, the tile that is tapped to open the popup.
        waitUntil(() -> images.getChildCount() == 1);
        tap(images.getChildAt(0).findViewById(R.id.iv_image));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_to_select));
        PhotoPicker.answer(activity);
        // The adapter grows from one item to two once the picked photo has been added.
        waitUntil(() -> images.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.ed_content)).setText("小区门口增设快递柜");
        tap(activity.getWindow().getDecorView(), "提交");
        // The activity finishing marks a completed submission; only then are the server rows read.
        waitUntil(activity::isFinishing);
        JsonObject sent = null;
        // Finds the row by its text: if several match, the last one wins, and if none match, sent
        // stays null and the next line throws.
        for (JsonObject suggestion : server.rows("suggestions")) {
            if ("小区门口增设快递柜".equals(suggestion.get("SuggestionsContent").getAsString())) {
                sent = suggestion;
            }
        }
        assertEquals(house.getRoomID(), sent.get("RoomID").getAsString());
        assertEquals(house.getCustID(), sent.get("CustID").getAsString());
        assertFalse(sent.get("SuggestionsImages").getAsString().isEmpty());
    }
}
