/*
 * Follows one order from the cart to payment. Selecting the cart's 洗衣液 line makes its shop's pay
 * row offer the coupon deduction, and the order screen opened from that row loads the default
 * address. The pay button is then checked against the coupon toggle, the remark length rule and a
 * missing address. The pay screen runs on the order screen's outgoing intent, and the server's
 * payment row is compared with the amount that intent carries. The same order intent is reused
 * after the address is deleted through the service API, so both order screens see the same cart
 * selection.
 */
package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import request.ServiceApi;
import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.Payment.PayActivity;

/** Placing an order from the cart: the default address, the coupon toggle, the remark and address checks, then the pay screen. */
public class MakeOrderActivityTest extends ServerTest {

    @Test
    public void theCheckedOrderReachesThePayScreen() throws Exception {
        touchMode();
        loggedIn();
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        final View list = cart.findViewById(R.id.eplv_shop_cart);
        waitUntil(() -> ScreenText.texts(list).contains("支付"));
        tap(ShopCartActivityTest.inRow(list, "洗衣液", R.id.rb_item_select));
        // the line's coupon money (5 a bottle) within the shop's coupon balance (10)
        waitUntil(() -> ScreenText.texts(payRowBelow((ViewGroup) list, "洗衣液")).contains("可优惠金额 : ￥" + 5.0 * 2));
        tap(payRowBelow((ViewGroup) list, "洗衣液"), "支付");
        Intent order = shadowOf(cart).getNextStartedActivity();

        MakeOrderActivity activity = Robolectric.buildActivity(MakeOrderActivity.class, order).setup().get();
        final TextView name = activity.findViewById(R.id.tv_username);
        waitUntil(() -> "张三".equals(name.getText().toString()));
        assertEquals("阳光花园1栋1单元101", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_coupon).getVisibility());

        // the coupon toggle takes the deduction off and puts it back
        TextView pay = activity.findViewById(R.id.btn_to_pay);
        // The button's text carries the amount, so comparing texts shows the toggle changing and
        // restoring the total without parsing it.
        String withCoupon = pay.getText().toString();
        tap(activity.findViewById(R.id.im_select));
        assertNotEquals(withCoupon, pay.getText().toString());
        tap(activity.findViewById(R.id.im_select));
        assertEquals(withCoupon, pay.getText().toString());

        EditText remark = activity.findViewById(R.id.et_remark);
        // Thirty-one characters, one more than the 30 allowed, so the tap is refused with a toast
        // and starts nothing.
        remark.setText("1234567890123456789012345678901");
        tap(pay);
        assertEquals("备注不能超过30个字符", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        remark.setText("放门口");
        tap(pay);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("放门口", next.getStringExtra("Remark"));
        assertEquals("张三", next.getStringExtra("UserName"));
        assertEquals("m1", next.getStringExtra("BussId"));
        assertTrue(next.getBooleanExtra("IsVisible", false));

        // paid with Alipay: the server records and sends to pay the amount the app charges
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, next).setup().get();
        waitUntil(() -> payScreen.findViewById(R.id.rl_alipay).isShown());
        tap(payScreen.findViewById(R.id.rl_alipay));
        tap(payScreen.findViewById(R.id.btn_pay));
        waitUntil(() -> shadowOf(payScreen).getNextStartedActivity() != null);
        // Both sides are doubles, so they are compared within 0.001.
        assertEquals(next.getDoubleExtra("Amount", 0), server.rows("payorders").get(0).get("Amount").getAsDouble(), 0.001);

        // without an address the order is refused
        new ServiceApi().deleteUserAddress("a1").blockingFirst();
        // The earlier order intent is reused, so this screen differs from the first only by the
        // deleted address.
        MakeOrderActivity empty = Robolectric.buildActivity(MakeOrderActivity.class, order).setup().get();
        final TextView address = empty.findViewById(R.id.tv_address);
        waitUntil(() -> "请选择收货地址".equals(address.getText().toString()));
        tap(empty.findViewById(R.id.btn_to_pay));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    /**
     * The pay row (each shop group has its own) of the group that holds the row showing the text, the list
     * swiped up until that row shows.
     */
    private static View payRowBelow(ViewGroup list, String text) {
        // Up to six passes with a swipe after each. Every pass scans the visible children top to
        // bottom, and seen stays true once the text's row is reached. The first 支付 row at or below
        // that row is returned, which is the pay row of that group rather than of a group above
        // it.
        for (int swipes = 0; swipes <= 5; swipes++) {
            boolean seen = false;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                seen |= ScreenText.texts(row).contains(text);
                if (seen && ScreenText.texts(row).contains("支付")) {
                    return row;
                }
            }
            swipeUp(list);
        }
        // Reached when six scans find no pay row at or after the text, as when the text never
        // shows.
        throw new AssertionError("no pay row below " + text);
    }
}
