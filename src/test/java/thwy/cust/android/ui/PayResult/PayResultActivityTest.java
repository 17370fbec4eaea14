/*
 * Opens PayResultActivity with type 3 and checks the failure title, the failure tips string and
 * the community phone shown for the logged-in user; text() reads a TextView by id.
 */
package thwy.cust.android.ui.PayResult;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import thwy.cust.android.R;
import thwy.cust.android.ServerTest;

public class PayResultActivityTest extends ServerTest {

    @Test
    public void seeResult_failedPaymentShowsFailureTipsAndCommunityPhone() throws Exception {
        loggedIn();
        // With type 3 as the only extra, the screen must show the failure result.
        PayResultActivity activity = Robolectric.buildActivity(PayResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class).putExtra("type", 3)).setup().get();
        assertEquals("支付失败", text(activity, R.id.tv_result));
        assertEquals(activity.getString(R.string.pay_fail_tips), text(activity, R.id.tv_tips));
        // The phone is not in the intent, so it must come from state set up by loggedIn().
        assertEquals("028-88880001", text(activity, R.id.tv_tel));
    }

    private static String text(PayResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
