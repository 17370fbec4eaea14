/*
 * Walks the whole house-binding flow under Robolectric, building each next activity from the
 * intent the previous one started for a result. The flow runs from the house list through city and
 * community, then building, unit and floor, then room, to the owner check. A wrong ID number must
 * be refused with a toast while the screen stays open; the right one must finish it and add a
 * u1–r3 row to the server's bindings. These activities are built separately, so nothing passes
 * their results on; the test feeds each screen's result back by hand up the chain. The house list
 * must then grow and show room 201.
 */
package thwy.cust.android.ui.UserProving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.House.HouseActivity;
import thwy.cust.android.ui.HouseList.HouseListActivity;
import thwy.cust.android.ui.SelectCity.SelectCityActivity;
import thwy.cust.android.ui.SelectHouse.SelectHouseActivity;

/** Bind a house: community → building, unit, floor → room → owner check; wrong data refused, right data binds. */
public class UserProvingActivityTest extends ServerTest {

    @Test
    public void bindARoomWithItsOwnersNameAndIdCard() throws Exception {
        withHouse();
        touchMode();
        HouseActivity houses = Robolectric.buildActivity(HouseActivity.class).setup().get();
        tap(houses.getWindow().getDecorView(), "跳过"); // the first visit's guide
        RecyclerView houseList = houses.findViewById(R.id.house_list);
        // The existing house must be listed before adding, so the list's first load is over.
        waitUntil(() -> ScreenText.find(houseList, "阳光花园") != null);

        tap(houses.findViewById(R.id.add_house_layout));
        // This intent is kept twice: to build the city screen and, at the end, to return that
        // screen's result to the house list.
        ShadowActivity.IntentForResult toCity = shadowOf(houses).getNextStartedActivityForResult();
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class, toCity.intent).setup().get();
        View cities = city.findViewById(R.id.rv_select);
        waitUntil(() -> ScreenText.find(cities, "成都市") != null);
        tap(cities, "成都市");
        // Picking the city loads its communities into the same list.
        waitUntil(() -> ScreenText.find(cities, "阳光花园") != null);
        tap(city.getWindow().getDecorView(), "跳过"); // the guide pointing at the community
        tap(cities, "阳光花园");

        ShadowActivity.IntentForResult toBuild = shadowOf(city).getNextStartedActivityForResult();
        SelectHouseActivity build = Robolectric.buildActivity(SelectHouseActivity.class, toBuild.intent).setup().get();
        ListView floors = build.findViewById(R.id.lv_floor);
        // pick answers false until its row is shown, so the condition retries while each list
        // loads; on a retry 1栋 may be tapped again. The floor list must show exactly two rows
        // before 2楼 is picked.
        waitUntil(() -> pick(build.findViewById(R.id.lv_build), "1栋") && pick(build.findViewById(R.id.lv_unit), "1单元")
                && floors.getChildCount() == 2);
        assertTrue(pick(floors, "2楼"));

        ShadowActivity.IntentForResult toRooms = shadowOf(build).getNextStartedActivityForResult();
        HouseListActivity rooms = Robolectric.buildActivity(HouseListActivity.class, toRooms.intent).setup().get();
        // The rooms screen names its place from the building, unit and floor picked: 1栋, 1单元, 2层.
        assertEquals("当前楼栋：1栋1单元2层", ((TextView) rooms.findViewById(R.id.tv_presenter)).getText().toString());
        ListView roomList = rooms.findViewById(R.id.lv_home);
        waitUntil(() -> roomList.getChildCount() == 1);
        tap(rooms.getWindow().getDecorView(), "跳过"); // the first visit's guide
        assertTrue(pick(roomList, "201"));

        ShadowActivity.IntentForResult toProving = shadowOf(rooms).getNextStartedActivityForResult();
        UserProvingActivity proving = Robolectric.buildActivity(UserProvingActivity.class, toProving.intent).setup().get();
        // The house reads building-unit-room: 1-1-201.
        assertEquals("当前房屋: 1-1-201", ((TextView) proving.findViewById(R.id.tv_houses)).getText().toString());
        tap(proving.getWindow().getDecorView(), "知道了,不再提示"); // the first visit's guide
        ((EditText) proving.findViewById(R.id.et_username)).setText("赵六");
        ((EditText) proving.findViewById(R.id.et_userId)).setText("510100199001011234");
        tap(proving.findViewById(R.id.btn_submit));
        // This ID number does not match the owner recorded for the room, so the bind is refused
        // and the screen must not finish.
        waitUntil(() -> "业主姓名或身份证号码与房屋登记信息不符".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(proving.isFinishing());

        ((EditText) proving.findViewById(R.id.et_userId)).setText("510100197003033456");
        tap(proving.findViewById(R.id.btn_submit));
        waitUntil(proving::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        boolean bound = false;
        // bound is OR-ed over every row, so row order doesn't matter; any row pairing user u1 with
        // room r3 passes.
        for (JsonObject b : server.rows("bindings")) {
            bound |= "u1".equals(b.get("UserID").getAsString()) && "r3".equals(b.get("RoomID").getAsString());
        }
        assertTrue(bound);

        // Each screen hands the OK back to the one that started it, and the house list reloads.
        shadowOf(rooms).receiveResult(toProving.intent, shadowOf(proving).getResultCode(), shadowOf(proving).getResultIntent());
        // Each screen finishes on receiving the OK, and its own result code and intent are then
        // passed to the screen above it.
        assertTrue(rooms.isFinishing());
        shadowOf(build).receiveResult(toRooms.intent, shadowOf(rooms).getResultCode(), shadowOf(rooms).getResultIntent());
        assertTrue(build.isFinishing());
        shadowOf(city).receiveResult(toBuild.intent, shadowOf(build).getResultCode(), shadowOf(build).getResultIntent());
        assertTrue(city.isFinishing());
        // The city screen is the last before the house list, so it must pass RESULT_OK on.
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        // The count is taken before the result arrives, so the reload shows up as growth.
        int housesBefore = houseList.getAdapter().getItemCount();
        shadowOf(houses).receiveResult(toCity.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        waitUntil(() -> houseList.getAdapter().getItemCount() > housesBefore);
        // At most five swipes are made to bring row 201 into view, and the loop stops as soon as
        // the row is found.
        for (int swipes = 0; swipes < 5 && ScreenText.find(houseList, "201") == null; swipes++) {
            swipeUp(houseList);
        }
        assertOnScreen(ScreenText.find(houseList, "201"));
    }

    /** Taps the shown row of the list whose text is text; false when no such row is shown. */
    private static boolean pick(ListView list, String text) {
        // Only the list's attached child views are searched, so a row scrolled out of view counts
        // as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (ScreenText.find(row, text) != null) {
                assertOnScreen(row);
                int position = list.getPositionForView(row);
                // performItemClick tells whether a listener handled the click; the || true makes a
                // found row count as picked either way.
                return list.performItemClick(row, position, list.getItemIdAtPosition(position)) || true;
            }
        }
        return false;
    }
}
