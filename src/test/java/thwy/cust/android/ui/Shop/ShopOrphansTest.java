/*
 * Covers three screens, each opened directly or from the screen that starts it. The coupon screen
 * is checked through its two record tabs and back button. The favourites list, reached from the
 * Mine tab, is checked through its open, swipe and delete actions. The merchant page, opened from
 * a shop name in the cart, places a call from its phone button after confirmation.
 */
package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Coupons, favourites (the Mine tab's 我的收藏 row) and the merchant page, each opened the way the app now starts it. */
public class ShopOrphansTest extends ServerTest {

    @Test
    public void couponsShowTheBalanceAndTheUsageHistory() throws Exception {
        loggedIn();
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        final View root = activity.getWindow().getDecorView();
        tap(root, "领取记录");
        waitUntil(() -> ScreenText.texts(root).contains("10.0"));
        // The usage tab is tapped only once the received tab has shown its 10.0 and finished
        // loading.
        waitUntil(() -> !loading(root));
        tap(root, "使用记录");
        waitUntil(() -> ScreenText.texts(root).contains("5"));
        tap(root, "返回");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favouritesListTheSavedGoods() throws Exception {
        loggedIn();
        thwy.cust.android.ui.Main.MainActivity main = Robolectric.buildActivity(thwy.cust.android.ui.Main.MainActivity.class).setup().get();
        tap(main.findViewById(android.R.id.content), "我的");
        tap(main.getWindow().getDecorView(), "跳过"); // the Mine tab's first-visit guide
        tap(main.findViewById(android.R.id.content), "我的收藏");
        Intent favourites = shadowOf(main).getNextStartedActivity();
        MyStoreUpActivity activity = Robolectric.buildActivity(MyStoreUpActivity.class, favourites).setup().get();
        final View root = activity.getWindow().getDecorView();
        final android.widget.ListView list = activity.findViewById(thwy.cust.android.R.id.rv_storeup);
        // The seeded favourites hold one row, so a child count of 1 marks the list as loaded.
        waitUntil(() -> list.getChildCount() == 1);
        tap(list, "抽纸");
        // A tap on the row opens the goods page with the saved goods' id g2.
        assertEquals("g2", shadowOf(activity).getNextStartedActivity().getStringExtra("GoodsID"));

        ((SwipeLayout) list.getChildAt(0)).open(false); // the user swipes the row open
        tap(list, "删除");
        waitUntil(() -> list.getChildCount() == 0);
        // An empty collections table shows the delete reached the server, beyond the row leaving
        // the list.
        assertTrue(server.rows("collections").isEmpty());
    }

    @Test
    public void theCartsShopNameOpensTheMerchantPageWhichCallsTheMobile() throws Exception {
        touchMode();
        loggedIn();
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        final View list = cart.findViewById(R.id.eplv_shop_cart);
        waitUntil(() -> ScreenText.texts(list).contains("支付"));
        // the shops come in either order: swipe up to the one sought
        for (int swipes = 0; swipes < 5 && ScreenText.find(list, "鲜果坊") == null; swipes++) {
            swipeUp(list);
        }
        tap(list, "鲜果坊");
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals("m2", next.getStringExtra("BussId"));

        StoreHomeActivity activity = Robolectric.buildActivity(StoreHomeActivity.class, next).setup().get();
        final View root = activity.getWindow().getDecorView();
        waitUntil(() -> ScreenText.texts(root).contains("红富士苹果"));
        tap(root, "商家信息");
        waitUntil(() -> ScreenText.texts(root).contains("13500000002"));
        // CALL_PHONE is granted just before the tap, so the confirmed dialog can start the call
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(activity.findViewById(R.id.iv_mobile_call));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // peek leaves the intent queued, so getNextStartedActivity below can take and check it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled number must be the one the merchant info showed above.
        assertEquals("tel:13500000002", call.getDataString());
    }
}
