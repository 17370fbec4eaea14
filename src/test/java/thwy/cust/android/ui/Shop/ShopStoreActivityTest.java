package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** A category's goods sorted by sales, then by price; a new keyword on the reused screen searches it. */
@Config(qualifiers = "w400dp-h2000dp")
public class ShopStoreActivityTest extends ServerTest {

    @Test
    public void sortACategoryThenSearchANewKeyword() throws Exception {
        loggedIn();
        Intent nearby = new Intent(RuntimeEnvironment.getApplication(), ShopStoreActivity.class).putExtra("Type", 3);
        ActivityController<ShopStoreActivity> controller = Robolectric.buildActivity(ShopStoreActivity.class, nearby).setup();
        ShopStoreActivity activity = controller.get();
        final View list = activity.findViewById(R.id.lv_shop);
        waitUntil(() -> before(list, "红富士苹果", "香蕉"));

        activity.findViewById(R.id.rl_sales).performClick();
        settle(1000);
        activity.findViewById(R.id.rl_sales).performClick();
        waitUntil(() -> before(list, "香蕉", "红富士苹果"));
        activity.findViewById(R.id.rl_amount).performClick();
        waitUntil(() -> before(list, "红富士苹果", "香蕉"));
        assertEquals(-1, ScreenText.texts(list).indexOf("洗衣液"));

        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), ShopStoreActivity.class).putExtra("Key", "洗衣"));
        waitUntil(() -> ScreenText.texts(list).contains("洗衣液"));
        assertEquals(-1, ScreenText.texts(list).indexOf("红富士苹果"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_store_bar).getVisibility());
    }

    /** Both names are listed, the first above the second. */
    private static boolean before(View list, String first, String second) {
        List<String> texts = ScreenText.texts(list);
        return texts.contains(first) && texts.contains(second) && texts.indexOf(first) < texts.indexOf(second);
    }
}
