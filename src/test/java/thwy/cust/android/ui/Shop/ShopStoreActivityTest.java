/*
 * Checks the store list's ordering for one category, Type 3, by reading the adapter's goods names
 * rather than the visible rows, so items scrolled out of sight still count. The first test taps
 * the sales sort twice and then the price sort. It then sends a keyword through newIntent to the
 * same controller, and the screen must reload as a search with its store bar hidden. The second
 * test raises one item's evaluation count, then drives the 综合 popup to sort by rating and by
 * newest.
 */
package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.bean.Shop.ShopBean;

/** A category's goods sorted by sales, then by price, then from the sort popup; a new keyword on the reused screen searches it. */
public class ShopStoreActivityTest extends ServerTest {

    @Test
    public void sortACategoryThenSearchANewKeyword() throws Exception {
        loggedIn();
        Intent nearby = new Intent(RuntimeEnvironment.getApplication(), ShopStoreActivity.class).putExtra("Type", 3);
        ActivityController<ShopStoreActivity> controller = Robolectric.buildActivity(ShopStoreActivity.class, nearby).setup();
        ShopStoreActivity activity = controller.get();
        final View list = activity.findViewById(R.id.lv_shop);
        waitUntil(() -> before(list, "红富士苹果", "香蕉"));
        assertOnScreen(ScreenText.find(list, "红富士苹果"));

        tap(activity.findViewById(R.id.rl_sales));
        // Two taps on the sales sort are needed before 香蕉 comes first.
        tap(activity.findViewById(R.id.rl_sales));
        waitUntil(() -> before(list, "香蕉", "红富士苹果"));
        tap(activity.findViewById(R.id.rl_amount));
        waitUntil(() -> before(list, "红富士苹果", "香蕉"));
        // The 洗衣液 goods are not in this category and must never be listed.
        assertEquals(-1, names(list).indexOf("洗衣液"));

        // newIntent reaches the running activity, so the same list view keeps being watched.
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), ShopStoreActivity.class).putExtra("Key", "洗衣"));
        waitUntil(() -> names(list).contains("洗衣液"));
        assertEquals(-1, names(list).indexOf("红富士苹果"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_store_bar).getVisibility());
    }

    @Test
    public void sortByRatingThenNewestFromThePopup() throws Exception {
        loggedIn();
        for (JsonObject goods : server.store().table("goods")) {
            if ("香蕉".equals(goods.get("ResourcesName").getAsString())) {
                // Three evaluations are set on 香蕉 so that the rating sort later places it first.
                goods.addProperty("EvalCount", 3);
            }
        }
        Intent nearby = new Intent(RuntimeEnvironment.getApplication(), ShopStoreActivity.class).putExtra("Type", 3);
        ShopStoreActivity activity = Robolectric.buildActivity(ShopStoreActivity.class, nearby).setup().get();
        final View list = activity.findViewById(R.id.lv_shop);
        View screen = activity.findViewById(android.R.id.content);
        waitUntil(() -> before(list, "红富士苹果", "香蕉"));

        tap(screen, "综合");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup, "评价最高");
        waitUntil(() -> before(list, "香蕉", "红富士苹果"));
        tap(screen, "综合");
        // On reopening, the popup shows the rating check mark and hides the newest one, so the
        // popup keeps the last choice.
        assertOnScreen(popup.findViewById(R.id.iv_eval_true));
        assertEquals(View.INVISIBLE, popup.findViewById(R.id.iv_new_shop_true).getVisibility());
        tap(popup, "最新店铺");
        waitUntil(() -> before(list, "红富士苹果", "香蕉"));
    }

    /** Both names are listed, the first above the second. */
    private static boolean before(View list, String first, String second) {
        List<String> names = names(list);
        // indexOf finds the first match, so with duplicate names only the first occurrence of each
        // is compared.
        return names.contains(first) && names.contains(second) && names.indexOf(first) < names.indexOf(second);
    }

    /** The goods' names in the list's order, rows scrolled out of sight included. */
    private static List<String> names(View list) {
        List<String> names = new ArrayList<>();
        Adapter rows = ((ListView) list).getAdapter();
        // A null adapter yields an empty list, and rows that are not ShopBean are skipped.
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof ShopBean) {
                names.add(((ShopBean) rows.getItem(i)).getResourcesName());
            }
        }
        return names;
    }
}
