package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** The cart: a line deleted after "确认删除?" leaves the server's cart, and paying the rest reaches the order screen. */
@Config(qualifiers = "w400dp-h2000dp")
public class ShopCartActivityTest extends ServerTest {

    @Test
    public void deleteALineThenPayTheOther() throws Exception {
        loggedIn();
        ShopCartActivity activity = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        final View list = activity.findViewById(R.id.eplv_shop_cart);
        waitUntil(() -> ScreenText.texts(list).contains("洗衣液"));
        waitUntil(() -> ScreenText.texts(list).contains("洗衣液"));

        // the 删除 holder of the first line of 邻里便利店
        inRow(list, "洗衣液", R.id.del_holder).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> !ScreenText.texts(list).contains("洗衣液"));
        // 红富士苹果 takes no coupon, whichever row it is shown in
        assertFalse(ScreenText.texts(list).toString().contains("支持优惠券抵扣"));
        assertEquals(1, server.rows("cart").size());
        assertEquals("cl2", server.rows("cart").get(0).get("Id").getAsString());

        // nothing selected: the pay row says so
        ScreenText.find(list, "支付").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNull(next);

        inRow(list, "红富士苹果(5斤装)", R.id.rb_item_select).performClick();
        waitUntil(() -> true);
        ScreenText.find(list, "支付").performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m2", next.getStringExtra("BussId"));
        assertEquals((12.8 - 2.9 + 2) * 3, next.getDoubleExtra("Amount", 0), 0.001);
    }

    /** The view with the id in the list row that shows the text. */
    private static View inRow(View list, String text, int id) {
        View row = ScreenText.find(list, text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }
}
