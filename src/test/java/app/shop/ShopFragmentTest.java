/*
 * A Robolectric test of the shop tab. It switches tabs through the main binding, locates
 * ShopFragment's view, then polls until the type list, the cart badge and the goods list show the
 * server's test data. After that it chooses a type, then a second type, then 全部 again, checking
 * the goods after each choice. shows checks that every given name appears as a whole text in a
 * view.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import app.databinding.MainBinding;
import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.Main.MainActivity;

/** The shop tab: the cart badge, the goods types with "全部" first, a type's second types and its goods. */
public class ShopFragmentTest extends ServerTest {

    @Test
    public void aTypeShowsItsSecondTypesAndGoods() throws Exception {
        loggedIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding tabs = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        tap(tabs.designText);
        View shop = null;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ShopFragment) {
                shop = tab.getView();
            }
        }
        final View root = shop;
        final ListView types = root.findViewById(R.id.classify);
        final RecyclerView goods = root.findViewById(R.id.wares_View);
        // The badge is read from the parent of ib_shop_cart, whose texts must come to include "2".
        final View cart = (View) root.findViewById(R.id.ib_shop_cart).getParent();

        waitUntil(() -> ScreenText.texts(types).equals(Arrays.asList("全部", "日用百货", "生鲜水果")));
        waitUntil(() -> ScreenText.texts(cart).contains("2"));
        // At the start, with 全部 selected, the goods list holds 4 items from all types.
        waitUntil(() -> goods.getAdapter().getItemCount() == 4 && shows(goods, "洗衣液", "抽纸"));
        assertOnScreen(ScreenText.find(goods, "洗衣液"));

        assertOnScreen(types.getChildAt(2));
        // Position 2 is the third entry, 生鲜水果, after 全部 and 日用百货. The visible child at that
        // position is passed as the clicked view.
        types.performItemClick(types.getChildAt(2), 2, 2);
        final View second = root.findViewById(R.id.secondary_view);
        // The chosen type's second-type list starts with its own 全部 entry.
        waitUntil(() -> ScreenText.texts(second).equals(Arrays.asList("全部", "水果")));
        waitUntil(() -> goods.getAdapter().getItemCount() == 2 && shows(goods, "红富士苹果", "香蕉"));
        assertOnScreen(ScreenText.find(second, "水果"));
        assertOnScreen(ScreenText.find(goods, "红富士苹果"));
        // the row that held 洗衣液 now holds 红富士苹果, which takes no coupon
        assertFalse(ScreenText.texts(goods).toString().contains("支持优惠券抵扣"));

        // 全部 after the second type 水果 lists every type's goods again
        tap(second, "水果");
        // The type 全部 is chosen only after loading(root) turns false, so its tap comes once the
        // request started by tapping 水果 has settled.
        waitUntil(() -> !loading(root));
        assertOnScreen(types.getChildAt(0));
        types.performItemClick(types.getChildAt(0), 0, 0);
        // 4 is the count for all types seen at the start, so the list is back to every type's
        // goods.
        waitUntil(() -> goods.getAdapter().getItemCount() == 4);
    }

    private static boolean shows(View view, String... names) {
        // List.contains compares with equals, so a name matches only a whole text entry, never
        // part of a longer text.
        List<String> texts = ScreenText.texts(view);
        for (String name : names) {
            if (!texts.contains(name)) {
                return false;
            }
        }
        return true;
    }
}
