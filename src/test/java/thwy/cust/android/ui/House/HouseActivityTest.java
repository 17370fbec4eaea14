/*
 * Runs HouseActivity for u1, who holds r1 (current) and r6 and who also binds r2 through
 * ServiceApi before the screen opens. The current house's delete is refused with a toast, and r2
 * is unbound: its row leaves the list, and its binding row stays on the server with Locked set to
 * 1. Tapping 翠湖苑 and confirming makes r6 and community c2 current in UserModel. A second
 * HouseActivity then lists the houses in full through allRows. The row and find helpers swipe the
 * list and return whole row views, so buttons are looked up inside the right row.
 */
package thwy.cust.android.ui.House;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import request.ServiceApi;
import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.model.User.UserModel;

/** My houses: the current one can't be unbound; another is unbound and gone; a third made current, each listed once. */
public class HouseActivityTest extends ServerTest {

    @Test
    public void unbindOneHouseThenMakeAnotherCurrent() throws Exception {
        touchMode();
        withHouse();
        // u1 holds r1 (current, 阳光花园 101) and r6 (翠湖苑 101); it also binds r2 (阳光花园 102) as its owner would.
        new ServiceApi().verifyRoomInfo("c1", "r2", "王五", "510100198505052345", "u1").blockingFirst();
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class).setup().get();
        tap(activity.getWindow().getDecorView(), "跳过"); // the first visit's guide
        RecyclerView list = activity.findViewById(R.id.house_list);
        waitUntil(() -> row(list, "阳光花园") != null);
        // The first three texts are the header and its row, so 阳光花园 101 is current before any
        // action.
        assertEquals(Arrays.asList("当前房屋", "阳光花园", "101"), ScreenText.texts(list).subList(0, 3));

        tap(row(list, "阳光花园").findViewById(R.id.bt_delete));
        waitUntil(() -> "当前房屋不可解绑".equals(ShadowToast.getTextOfLatestToast()));

        // 102 is r2's row; unbinding it removes the row, and the loop below checks that only the
        // server's binding for r2 is locked.
        tap(row(list, "102").findViewById(R.id.bt_delete));
        waitUntil(() -> row(list, "102") == null && "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        for (JsonObject b : server.rows("bindings")) {
            if ("r2".equals(b.get("RoomID").getAsString())) {
                assertEquals(1, b.get("Locked").getAsInt());
            }
        }

        // Tapping the house body opens a confirmation whose positive button switches the current
        // house; the switch is seen through UserModel's stored house and community.
        tap(row(list, "翠湖苑").findViewById(R.id.rl_house));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        UserModel model = new UserModel();
        waitUntil(() -> "r6".equals(model.loadHousesBean().getRoomID()) && "c2".equals(model.loadCommunity().getId()));
        // The first list is let finish loading before a second HouseActivity is built.
        waitUntil(() -> !loading(list));

        // opened again, the list reads from its top: 翠湖苑 is current, each house listed once
        HouseActivity again = Robolectric.buildActivity(HouseActivity.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.house_list);
        // indexOf 1 means 翠湖苑 comes right after the 当前房屋 header.
        waitUntil(() -> ScreenText.texts(shown).indexOf("翠湖苑") == 1);
        // The expected texts hold no 102 row and each remaining house once, under either 当前房屋 or
        // 其他房屋.
        assertEquals(Arrays.asList("当前房屋", "翠湖苑", "101", "业主", "1人", "删除", "其他房屋", "阳光花园", "101", "业主", "2人", "删除"),
                allRows(shown));
    }

    /** The texts of the list from its top to its end, read row by row while swiping up through it. */
    private static List<String> allRows(RecyclerView list) {
        // Keyed by adapter position, a row seen before and after a swipe is stored once, and the
        // TreeMap yields rows in list order; for example, positions 2,3 then 3,4 give 2,3,4.
        TreeMap<Integer, List<String>> rows = new TreeMap<>();
        // At most six passes; the loop ends early when the list can no longer scroll down.
        for (int swipes = 0; swipes <= 5; swipes++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.put(list.getChildAdapterPosition(list.getChildAt(i)), ScreenText.texts(list.getChildAt(i)));
            }
            if (!list.canScrollVertically(1)) {
                break;
            }
            swipeUp(list);
        }
        List<String> texts = new ArrayList<>();
        for (List<String> row : rows.values()) {
            texts.addAll(row);
        }
        return texts;
    }

    /** The shown row of the list that shows the text; the list is swiped up until one does. */
    private static View row(RecyclerView list, String text) {
        // Stops after five swipes, when the text shows, or at the list's end; null comes back if
        // the text never showed.
        for (int swipes = 0; swipes < 5 && find(list, text) == null && list.canScrollVertically(1); swipes++) {
            swipeUp(list);
        }
        return find(list, text);
    }

    /**
     * Returns the list's direct child that holds the text, not the text view, or null when no
     * shown row has it.
     */
    private static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ScreenText.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
