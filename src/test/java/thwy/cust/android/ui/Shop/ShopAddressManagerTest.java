/*
 * Opens the address screen twice on the same seeded address. A tap on the address finishes the
 * screen with that address bean as its result. A fresh screen then deletes it through the
 * confirmation dialog.
 */
package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import thwy.cust.android.bean.Shop.ShopAddressBean;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Addresses: a tap on an address picks it for the order; confirming "确认删除?" deletes it on the server and keeps the screen open. */
public class ShopAddressManagerTest extends ServerTest {

    @Test
    public void confirmedDeleteRemovesTheAddress() throws Exception {
        loggedIn();
        ShopAddressManager activity = Robolectric.buildActivity(ShopAddressManager.class).setup().get();
        final View root = activity.getWindow().getDecorView();
        waitUntil(() -> ScreenText.texts(root).contains("阳光花园1栋1单元101"));

        tap(root, "阳光花园1栋1单元101");
        assertTrue(activity.isFinishing());
        // The picked address travels back as a Serializable ShopAddressBean extra whose id is the
        // seeded a1.
        assertEquals("a1", ((ShopAddressBean) shadowOf(activity).getResultIntent().getSerializableExtra("ShopAddressBean")).getId());

        activity = Robolectric.buildActivity(ShopAddressManager.class).setup().get();
        final View list = activity.getWindow().getDecorView();
        waitUntil(() -> ScreenText.texts(list).contains("阳光花园1栋1单元101"));
        tap(list, "删除");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the one this test expects to carry the deletion. The wait then
        // needs both the server table empty and the row gone from the screen.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        waitUntil(() -> server.rows("addresses").isEmpty() && !ScreenText.texts(list).contains("阳光花园1栋1单元101"));
        assertFalse(activity.isFinishing());
    }
}
