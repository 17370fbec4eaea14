/*
 * Exercises the cart list, which groups lines by shop with one pay row per group. One test deletes
 * a line and pays for the other, checking the server's cart and the order screen's extras. The
 * other seeds a second shop's coupon to check each pay row's discount cap. The shows and inRow
 * helpers let these tests, and others in the package, reach a row in whichever order the shops
 * come, by swiping the list.
 */
package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** The cart: a line deleted after "确认删除?" leaves the server's cart, and paying the rest reaches the order screen. */
public class ShopCartActivityTest extends ServerTest {

    @Test
    public void deleteALineThenPayTheOther() throws Exception {
        touchMode();
        loggedIn();
        ShopCartActivity activity = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        final View list = activity.findViewById(R.id.eplv_shop_cart);
        waitUntil(() -> ScreenText.texts(list).contains("支付"));

        // the 删除 holder of the line of 邻里便利店, whichever shop the cart lists first
        tap(inRow(list, "洗衣液", R.id.del_holder));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil(() -> !ScreenText.texts(list).contains("洗衣液"));
        // 红富士苹果 takes no coupon, whichever row it is shown in
        assertFalse(ScreenText.texts(list).toString().contains("支持优惠券抵扣"));
        // Only line cl2 is left in the server's cart, so the delete reached the server and not
        // just the list.
        assertEquals(1, server.rows("cart").size());
        assertEquals("cl2", server.rows("cart").get(0).get("Id").getAsString());

        // nothing selected: the pay row says so
        tap(list, "支付");
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(inRow(list, "红富士苹果(5斤装)", R.id.rb_item_select));
        tap(list, "支付");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m2", next.getStringExtra("BussId"));
        // (12.8 - 2.9 + 2) * 3 is 35.7; the 0.001 tolerance absorbs floating-point rounding of
        // that sum.
        assertEquals((12.8 - 2.9 + 2) * 3, next.getDoubleExtra("Amount", 0), 0.001);
    }

    @Test
    public void eachShopsPayRowCapsItsDiscountByThatShopsOwnCoupons() throws Exception {
        touchMode();
        loggedIn();
        // 鲜果坊's apples take coupons too, and the user holds ￥1 of that shop's coupons beside ￥10 of 邻里便利店's
        for (JsonObject goods : server.store().table("goods")) {
            if ("m2".equals(goods.get("BussId").getAsString())) {
                goods.addProperty("IsSupportCoupon", "是");
                goods.addProperty("MaximumCouponMoney", "5");
            }
        }
        // The first coupon row is given shop m2 and balance 1 and added to the table as the second
        // shop's coupon.
        JsonObject coupon = server.rows("coupons").get(0);
        coupon.addProperty("BussId", "m2");
        coupon.addProperty("Balance", 1);
        server.store().table("coupons").add(coupon);
        ShopCartActivity activity = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        final View list = activity.findViewById(R.id.eplv_shop_cart);
        waitUntil(() -> ScreenText.texts(list).contains("支付"));

        tap(inRow(list, "洗衣液", R.id.rb_item_select));
        waitUntil(() -> shows(list, "可优惠金额 : ￥10.0"));
        tap(inRow(list, "红富士苹果(5斤装)", R.id.rb_item_select));
        waitUntil(() -> shows(list, "可优惠金额 : ￥1.0"));
        // The first shop's 10.0 must still show after the second shop's line is selected, so each
        // group caps by its own balance.
        assertTrue(shows(list, "可优惠金额 : ￥10.0"));
    }

    /** Whether the list shows the text somewhere, swiped up and then down until it does. */
    static boolean shows(View list, String text) {
        // First up to five swipes up, stopping as soon as the text shows, then up to five swipes
        // down, so text above the starting scroll position is also reached.
        for (int swipes = 0; swipes < 5 && ScreenText.find(list, text) == null; swipes++) {
            swipeUp(list);
        }
        for (int swipes = 0; swipes < 5 && ScreenText.find(list, text) == null; swipes++) {
            swipeDown(list);
        }
        return ScreenText.find(list, text) != null;
    }

    /** The view with the id in the list row that shows the text, the list swiped until that row shows. */
    static View inRow(View list, String text, int id) {
        shows(list, text);
        View row = ScreenText.find(list, text);
        // Climbs parents from the text's view until one contains the id. If the text never showed,
        // find returns null and this loop throws.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }
}
