package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Addresses: confirming "确认删除?" deletes the address on the server and keeps the screen open. */
public class ShopAddressManagerTest extends ServerTest {

    @Test
    public void confirmedDeleteRemovesTheAddress() throws Exception {
        loggedIn();
        ShopAddressManager activity = Robolectric.buildActivity(ShopAddressManager.class).setup().get();
        final View root = activity.getWindow().getDecorView();
        waitUntil(() -> ScreenText.texts(root).contains("阳光花园1栋1单元101"));

        activity.findViewById(R.id.ll_address_del).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> server.rows("addresses").isEmpty() && !ScreenText.texts(root).contains("阳光花园1栋1单元101"));
        assertFalse(activity.isFinishing());
    }
}
