/*
 * Drives the home screen's community title through city selection and back. It waits for the
 * stored community's name, taps the title and checks that the city picker is started for a result.
 * It then runs that picker on the same intent and hands its result back to the paused home screen.
 * The outcome is checked in three places: the persisted user model's current house and community,
 * the refreshed title, and the confirmation dialog.
 */
package thwy.cust.android.ui.SelectCity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Main.MainActivity;

/** Home title → city → community: the community is stored, and the user's first house there becomes current. */
public class SelectCityActivityTest extends ServerTest {

    @Test
    public void choosingAnotherCommunityMakesItsFirstHouseCurrent() throws Exception {
        withHouse();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        TextView title = main.findViewById(R.id.q);
        // The title is filled asynchronously from the server, so the tap below waits until the
        // seeded community name shows.
        waitUntil(() -> "阳光花园".equals(title.getText().toString()));

        tap(main.findViewById(R.id.q));
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectCityActivity.class.getName(), asked.intent.getComponent().getClassName());

        // Home is paused and stopped before the picker runs, so the restart below delivers the
        // result and resumes it as after a returning activity.
        home.pause().stop();
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, asked.intent).setup().get();
        View list = select.findViewById(R.id.rv_select);
        waitUntil(() -> ScreenText.find(list, "成都市") != null);
        tap(list, "成都市");
        waitUntil(() -> ScreenText.find(list, "翠湖苑") != null);
        assertTrue(ScreenText.texts(list).contains("阳光花园"));
        tap(list, "翠湖苑");
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        // receiveResult feeds the picker's result intent to the home screen under the original
        // request intent.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        home.restart().start().resume();
        UserModel model = new UserModel();
        // The house switch is persisted asynchronously, so this polls a fresh UserModel until the
        // stored room id changes.
        waitUntil(() -> model.loadHousesBean() != null && "r6".equals(model.loadHousesBean().getRoomID()));
        assertEquals("c2", model.loadCommunity().getId());
        assertEquals("翠湖苑", title.getText().toString());
        String dialog = ScreenText.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(dialog, dialog.contains("已将房屋 （翠湖苑A-1-101） 设为当前绑定房屋"));
    }
}
