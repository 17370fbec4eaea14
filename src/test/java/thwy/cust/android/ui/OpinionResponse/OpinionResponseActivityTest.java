/*
 * Rates replies to suggestions. OpinionResponseActivity lists the user's suggestions, and
 * openDetail taps one and builds ReplyDetailActivity from the started intent. An unreplied
 * suggestion hides the submit button. A replied one shows it and refuses a zero rating. After a
 * rating of 4 the server records it and the list reloads. Because the server's data changes
 * mid-test, two replied rows in the reloaded list show that the list was fetched again.
 */
package thwy.cust.android.ui.OpinionResponse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.ReplyDetail.ReplyDetailActivity;

/** Replies to my suggestions: only a replied one can be rated, and rating it reloads the list. */
public class OpinionResponseActivityTest extends ServerTest {

    @Test
    public void ratesARepliedSuggestion() throws Exception {
        withHouse();
        OpinionResponseActivity activity = Robolectric.buildActivity(OpinionResponseActivity.class).setup().get();
        View list = activity.findViewById(R.id.listview);
        waitUntil(() -> ScreenText.texts(list).contains("夜间路灯太暗"));

        ReplyDetailActivity unreplied = openDetail(activity, "夜间路灯太暗");
        waitUntil(() -> ScreenText.find(unreplied.findViewById(R.id.tv_reply_state), "未回复") != null);
        assertEquals(View.GONE, unreplied.findViewById(R.id.btn_submit).getVisibility());

        ReplyDetailActivity replied = openDetail(activity, "希望增加儿童游乐设施");
        waitUntil(() -> ScreenText.find(replied.findViewById(R.id.tv_reply_content), "已列入年度计划") != null);
        View submit = replied.findViewById(R.id.btn_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        tap(submit);
        // With the rating bar still at zero, submitting only shows the toast.
        waitUntil(() -> "请至少打1分!".equals(ShadowToast.getTextOfLatestToast()));

        // meanwhile the other suggestion gets its reply; the rating makes the list reload
        server.store().table("suggestions").get(1).addProperty("ReplyStats", "已回复");
        ((RatingBar) replied.findViewById(R.id.rb_rating)).setRating(4);
        tap(submit);
        // Row 0 of the stored table is the suggestion rated here; its EvaluationLevel is compared
        // as text.
        waitUntil(() -> "4".equals(server.rows("suggestions").get(0).get("EvaluationLevel").getAsString()));
        waitUntil(() -> Collections.frequency(ScreenText.texts(list), "回复状态：已回复") == 2);
        // Once the rating is stored, the detail screen hides its submit button.
        waitUntil(() -> submit.getVisibility() == View.GONE);
    }

    /**
     * Relies on the tap starting an activity; if none starts, the null intent goes straight into
     * buildActivity.
     */
    private static ReplyDetailActivity openDetail(OpinionResponseActivity activity, String content) {
        tap(activity.findViewById(R.id.listview), content);
        return Robolectric.buildActivity(ReplyDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }
}
