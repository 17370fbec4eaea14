/*
 * Drives the bill-payment screens through Robolectric against a server seeded with a house. One
 * test reads the unpaid fees, grouped by year and then month, together with the history tab's
 * yearly totals. The other follows one payment from the fees list through the bill screen to the
 * result screen. Robolectric only queues the Intents that activities start, so each next screen is
 * built by hand from the queued Intent. The last checks read the server's rows to see what the app
 * sent and what it left unchanged.
 */
package thwy.cust.android.ui.Payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import thwy.cust.android.R;
import thwy.cust.android.ServerTest;
import thwy.cust.android.bean.Payment.PaymentFeesGroupBean;
import thwy.cust.android.ui.BillInfo.BillInfoActivity;
import thwy.cust.android.ui.PayResult.PayResultActivity;

public class PaymentActivityTest extends ServerTest {

    @Test
    public void browseBills_unpaidByMonthAndHistoryByYearWithEachYearsTotals() throws Exception {
        withHouse();
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        ExpandableListView fees = activity.findViewById(R.id.eb_fees);
        final TextView amount = activity.findViewById(R.id.tv_amount);
        // Waiting on both the group count and a non-empty total keeps the assertions below from
        // reading a screen where only one of the two has loaded.
        waitUntil(() -> fees.getExpandableListAdapter().getGroupCount() == 2 && amount.getText().length() > 0);

        assertEquals("701.00", ((TextView) activity.findViewById(R.id.tv_amount)).getText().toString());
        // Group 0 is the earlier year and group 1 the later one. Each year group holds month
        // entries, and each month holds its fees, so year2024.getList().get(0).getList() is the
        // fee list of that year's first month.
        PaymentFeesGroupBean year2023 = (PaymentFeesGroupBean) fees.getExpandableListAdapter().getGroup(0);
        PaymentFeesGroupBean year2024 = (PaymentFeesGroupBean) fees.getExpandableListAdapter().getGroup(1);
        assertEquals("2023", year2023.getTitle());
        assertEquals(2, year2023.getList().size());
        assertEquals("01", year2024.getList().get(0).getTitle());
        assertEquals(2, year2024.getList().get(0).getList().size());

        ((TabLayout) activity.findViewById(R.id.tab_switch)).getTabAt(1).select();
        // Selecting tab 1 shows the history list, which is a separate ExpandableListView with its
        // own adapter, so its group count is awaited again.
        ExpandableListView bills = activity.findViewById(R.id.eb_bill);
        waitUntil(() -> bills.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(View.VISIBLE, bills.getVisibility());
        // groupInfo builds each header from the adapter rather than from laid-out rows, so it
        // works whether or not the list has drawn its children yet.
        assertEquals("本年费用合计482.00元, 本年未交费用241.00元", groupInfo(bills, 0));
        assertEquals("本年费用合计460.00元, 本年未交费用460.00元", groupInfo(bills, 1));
    }

    @Test
    public void paySelectedFees_alipayLeftUnpaidShowsResultAndFeesStayUnpaid() throws Exception {
        withHouse();
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        ExpandableListView fees = activity.findViewById(R.id.eb_fees);
        waitUntil(() -> fees.getExpandableListAdapter().getGroupCount() == 2);

        tap(activity.getWindow().getDecorView(), "支付");
        Intent toBill = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillInfoActivity.class.getName(), toBill.getComponent().getClassName());

        // BillInfoActivity is built from the Intent the fees screen queued, so the extras it shows
        // are the ones that screen passed on.
        BillInfoActivity bill = Robolectric.buildActivity(BillInfoActivity.class, toBill).setup().get();
        assertEquals("701.00", ((TextView) bill.findViewById(R.id.tv_bill_amount)).getText().toString());
        tap(bill.findViewById(android.R.id.content), "支付宝支付");
        tap(bill.findViewById(android.R.id.content), "支付");
        waitUntil(() -> shadowOf(bill).peekNextStartedActivity() != null);
        Intent toResult = shadowOf(bill).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), toResult.getComponent().getClassName());

        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, toResult).setup().get();
        // The payment was left unfinished, so the result screen must report cancellation rather
        // than success.
        assertEquals("支付取消", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());

        // The last payorders row is the order created by this run, and it must list five fee ids.
        JsonObject order = server.rows("payorders").get(server.rows("payorders").size() - 1);
        assertEquals("Alipay", order.get("PayType").getAsString());
        assertEquals(5, order.get("FeesIds").getAsString().split(",").length);
        for (JsonObject fee : server.rows("fees")) {
            // Due-date strings with zero-padded year-month prefixes sort the same
            // lexicographically as by date, so compareTo picks out every fee due after the cutoff,
            // and each of those must still have IsCharge 0.
            if (fee.get("FeesDueDate").getAsString().compareTo("2023-11") > 0) {
                assertEquals(0, fee.get("IsCharge").getAsInt());
            }
        }
    }

    /**
     * Asks the adapter for a new group view, with no view to reuse and the list as its parent, and
     * returns that view's tv_bill_info text, so the header need not be visible.
     */
    private static String groupInfo(ExpandableListView list, int group) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        View row = adapter.getGroupView(group, false, null, list);
        return ((TextView) row.findViewById(R.id.tv_bill_info)).getText().toString();
    }
}
