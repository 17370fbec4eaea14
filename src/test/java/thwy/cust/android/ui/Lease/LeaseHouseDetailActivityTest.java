/*
 * Builds LeaseHouseDetailActivity from the first listing of the server's rental list and checks
 * the texts it shows. It then taps the agent's number: confirming the dialog's negative button
 * without CALL_PHONE gives a toast and no call. With the permission granted, the same steps start
 * an ACTION_CALL to the number. A landline number set on the same bean is refused with a toast on
 * the tap. The open helper puts the bean into the intent, so an edited bean shows in a newly built
 * screen.
 */
package thwy.cust.android.ui.Lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import request.ServiceApi;
import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;

/** A listing's details; the agent is called only on an 11-digit number, after a confirmation. */
public class LeaseHouseDetailActivityTest extends ServerTest {

    @Test
    public void showsTheListingAndCallsTheAgent() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The listing is parsed from the server's reply into LeaseHouseInfoBean objects, the type
        // the screen takes as its extra.
        JsonObject reply = new JsonParser().parse(new ServiceApi().getRentalList(app, "租售", "", "c1", "一室", 0, 999999, 1, 10).blockingFirst()).getAsJsonObject();
        List<LeaseHouseInfoBean> houses = new Gson().fromJson(reply.get("data"), new TypeToken<List<LeaseHouseInfoBean>>() {
        }.getType());
        LeaseHouseDetailActivity activity = open(houses.get(0));
        List<String> shown = ScreenText.texts(activity.getWindow().getDecorView());
        // Each expected text is also the assertion message, so a failure names the missing text.
        for (String text : new String[]{"阳光花园一室出租", "1200", "元/月", "13600000001", "发布于:2024-02-01", "一室", "45㎡", "阳光花园", "拎包入住", "无"}) {
            assertEquals(text, true, shown.contains(text));
        }

        tap(activity.findViewById(R.id.tv_mobile));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(ScreenText.find(confirm.getWindow().getDecorView(), "拨打13600000001?"));
        // In this dialog the negative button is the one that goes on to dial.
        tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        // Idling the main looper runs the work posted by the click before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有打电话权限,无法拨打", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the permission is granted, the same tap and confirmation must start the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(activity.findViewById(R.id.tv_mobile));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13600000001", call.getDataString());

        // The bean is edited and opened again; a number that isn't 11 mobile digits is refused on
        // the tap, before any confirmation.
        houses.get(0).setSalesMobile("028-88880001");
        LeaseHouseDetailActivity landline = open(houses.get(0));
        tap(landline.findViewById(R.id.tv_mobile));
        assertEquals("电话号码不是有效的11位移动号码,无法自动拨打", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(landline).getNextStartedActivity());
    }

    /**
     * The whole bean goes in as the LeaseHouseInfoBean extra, so the screen shows the bean's
     * fields as they are when opened.
     */
    private static LeaseHouseDetailActivity open(LeaseHouseInfoBean house) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaseHouseDetailActivity.class);
        intent.putExtra("LeaseHouseInfoBean", house);
        return Robolectric.buildActivity(LeaseHouseDetailActivity.class, intent).setup().get();
    }
}
