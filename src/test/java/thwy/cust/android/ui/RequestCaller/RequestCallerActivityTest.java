package thwy.cust.android.ui.RequestCaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.app.AppPreferences;
import thwy.cust.android.ui.Caller.CallerActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

/** Visitor invitation from the records' add: checked input, then the server's invitation page opens. */
public class RequestCallerActivityTest extends ServerTest {

    @Test
    public void homesVisitorTileOpensTheInvitation() throws Exception {
        withHouse();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.g).performClick();
        assertEquals(RequestCallerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInvitationForAVisitorOpensTheServersInvitationPage() throws Exception {
        withHouse();
        CallerActivity records = Robolectric.buildActivity(CallerActivity.class).setup().get();
        tap((View) ScreenText.find(records.findViewById(R.id.ll_add), "邀请访客").getParent());
        Intent add = shadowOf(records).getNextStartedActivity();
        RequestCallerActivity screen = Robolectric.buildActivity(RequestCallerActivity.class, add).setup().get();

        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(ScreenText.texts(disclaimer.getWindow().getDecorView()).toString().contains("访客凭邀请二维码"));
        ((AlertDialog) disclaimer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) screen.findViewById(R.id.ed_name)).setText("王五");
        ((EditText) screen.findViewById(R.id.ed_phone)).setText("1390000");
        // The button is below the fold: the user scrolls it into view first.
        TextView create = ScreenText.find(screen.findViewById(android.R.id.content), "生成邀请");
        create.requestRectangleOnScreen(new Rect(0, 0, create.getWidth(), create.getHeight()), true);
        tap(create);
        waitUntil(() -> "手机号码格式有误(11位手机号)".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) screen.findViewById(R.id.ed_phone)).setText("13900000001");
        tap(create);
        Intent[] page = new Intent[1];
        waitUntil(() -> (page[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(MyWebViewActivity.class.getName(), page[0].getComponent().getClassName());
        assertEquals("访客邀请", page[0].getStringExtra("heading"));
        assertTrue(page[0].getStringExtra("url").startsWith(server.baseUrl() + "visitor/"));
        assertEquals("P0001", AppPreferences.getInstance().getPersonCode());
        assertEquals("王五", server.rows("visitorpasses").get(0).get("VisitorName").getAsString());
        assertEquals("1", ((android.widget.TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("1", server.rows("visitorpasses").get(0).get("Usable").getAsString());
    }
}
