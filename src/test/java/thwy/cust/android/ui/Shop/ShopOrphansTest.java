package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
        settle(500);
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
        tap(main.findViewById(android.R.id.content), "我的收藏");
        Intent favourites = shadowOf(main).getNextStartedActivity();
        MyStoreUpActivity activity = Robolectric.buildActivity(MyStoreUpActivity.class, favourites).setup().get();
        final View root = activity.getWindow().getDecorView();
        final android.widget.ListView list = activity.findViewById(thwy.cust.android.R.id.rv_storeup);
        waitUntil(() -> list.getChildCount() == 1);
        tap(list, "抽纸");
        assertEquals("g2", shadowOf(activity).getNextStartedActivity().getStringExtra("GoodsID"));

        ((SwipeLayout) list.getChildAt(0)).open(false); // the user swipes the row open
        tap(list, "删除");
        waitUntil(() -> list.getChildCount() == 0);
        assertTrue(server.rows("collections").isEmpty());
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void theCartsShopNameOpensTheMerchantPage() throws Exception {
        loggedIn();
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        final View list = cart.getWindow().getDecorView();
        waitUntil(() -> ScreenText.texts(list).contains("鲜果坊"));
        tap(list, "鲜果坊");
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals("m2", next.getStringExtra("BussId"));

        StoreHomeActivity activity = Robolectric.buildActivity(StoreHomeActivity.class, next).setup().get();
        final View root = activity.getWindow().getDecorView();
        waitUntil(() -> ScreenText.texts(root).contains("红富士苹果"));
    }
}
