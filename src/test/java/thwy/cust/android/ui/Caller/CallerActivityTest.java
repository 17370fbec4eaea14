/*
 * Follows the visitor records from MainActivity's Mine tab through to voiding an invitation. A
 * visitor QR code is first created through ServiceApi for the current house's room, so the list
 * has a row to find, and each next screen is built from the intent the previous one started. The
 * pass screen is checked for the visitor's name, the share control shown whole and the inviter's
 * name hidden. It is then voided through its confirm dialog, after which the server's first
 * visitors row has IsDelete 1.
 */
package thwy.cust.android.ui.Caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import request.ServiceApi;
import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.ui.Invite.InviteActivity;
import thwy.cust.android.ui.Main.MainActivity;

/** Visitor records from the Mine tab: a valid invitation is listed, shown as a visitor pass and voided. */
public class CallerActivityTest extends ServerTest {

    @Test
    public void aListedInvitationIsShownAndVoided() throws Exception {
        HousesBean house = withHouse();
        // The last argument ties the invitation to the room of the house that withHouse made
        // current.
        new ServiceApi().createVisitorQrCode("1001", MOBILE, "P0001", "王五", "13900000001", "1", house.getRoomID()).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(android.R.id.content), "我的");
        tap(main.getWindow().getDecorView(), "跳过"); // the Mine tab's first-visit guide
        tap(main.findViewById(android.R.id.content), "我的访客");
        Intent records = shadowOf(main).getNextStartedActivity();
        CallerActivity list = Robolectric.buildActivity(CallerActivity.class, records).setup().get();
        View rows = list.findViewById(R.id.rl_view);
        TextView[] visitor = new TextView[1];
        // The one-element array lets the lambda keep the TextView it found for the tap below.
        waitUntil(() -> (visitor[0] = ScreenText.find(rows, "王五 先生")) != null);
        assertTrue(ScreenText.texts(rows).contains("有效"));

        tap(visitor[0]);
        Intent pass = shadowOf(list).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), pass.getComponent().getClassName());
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, pass).setup().get();
        assertEquals("王五 先生", ((TextView) invite.findViewById(R.id.tv_visitor_name)).getText().toString());
        assertOnScreen(ScreenText.find(invite.findViewById(android.R.id.content), "分享到微信"));
        assertFalse(invite.findViewById(R.id.tv_invite_name).isShown());

        tap(invite.findViewById(android.R.id.content), "作废");
        // The dialog's negative button is the one that voids the invitation here, and it is tapped
        // through the same touch path as any control.
        tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        waitUntil(() -> "作废成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(invite.isFinishing());
        // The first visitors row on the server must now carry IsDelete 1.
        assertEquals(1, server.rows("visitors").get(0).get("IsDelete").getAsInt());
    }
}
