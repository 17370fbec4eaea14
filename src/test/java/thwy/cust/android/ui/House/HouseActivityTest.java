package thwy.cust.android.ui.House;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import request.ServiceApi;
import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.model.User.UserModel;

/** My houses: the current one can't be unbound; another is unbound and gone; a third made current, each listed once. */
@Config(qualifiers = "w360dp-h1200dp")
public class HouseActivityTest extends ServerTest {

    @Test
    public void unbindOneHouseThenMakeAnotherCurrent() throws Exception {
        withHouse();
        // u1 holds r1 (current, 阳光花园 101) and r6 (翠湖苑 101); it also binds r2 (阳光花园 102) as its owner would.
        new ServiceApi().verifyRoomInfo("c1", "r2", "王五", "510100198505052345", "u1").blockingFirst();
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.house_list);
        waitUntil(() -> row(list, "102") != null);
        assertEquals(Arrays.asList("当前房屋", "阳光花园", "101"), ScreenText.texts(list).subList(0, 3));

        row(list, "阳光花园").findViewById(R.id.bt_delete).performClick();
        waitUntil(() -> "当前房屋不可解绑".equals(ShadowToast.getTextOfLatestToast()));

        row(list, "102").findViewById(R.id.bt_delete).performClick();
        waitUntil(() -> row(list, "102") == null && "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        for (JsonObject b : server.rows("bindings")) {
            if ("r2".equals(b.get("RoomID").getAsString())) {
                assertEquals(1, b.get("Locked").getAsInt());
            }
        }

        row(list, "翠湖苑").findViewById(R.id.rl_house).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserModel model = new UserModel();
        waitUntil(() -> "r6".equals(model.loadHousesBean().getRoomID()) && "c2".equals(model.loadCommunity().getId()));
        waitUntil(() -> ScreenText.texts(list).indexOf("翠湖苑") == 1);
        assertEquals(Arrays.asList("当前房屋", "翠湖苑", "101", "业主", "1人", "删除", "其他房屋", "阳光花园", "101", "业主", "2人", "删除"),
                ScreenText.texts(list));
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ScreenText.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
