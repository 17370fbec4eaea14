/*
 * Each test first changes the State of the server's first seeded incident and then opens
 * RepairDetailActivity for incidentId i1. The order matters because setup() starts the screen's
 * load. The cancel test waits for the timeline to show before tapping cancel. The two rating tests
 * share rate(), which sets the stars and the comment, submits, and returns the stored incident.
 * Five stars must be stored with one quality label and four stars with another.
 */
package thwy.cust.android.ui.RepairDetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Following a repair: its state and timeline show; an accepted one can be cancelled, a finished one or one awaiting rating rated. */
public class RepairDetailActivityTest extends ServerTest {

    @Test
    public void cancelsAnAcceptedRequest() throws Exception {
        withHouse();
        // incident() edits the server's stored row, so this State is what the screen loads when it
        // opens.
        incident().addProperty("State", "已受理");
        RepairDetailActivity activity = open();
        waitUntil(() -> ScreenText.texts(activity.findViewById(R.id.rv_schedule)).contains("管家刘师傅处理完毕"));
        assertEquals("已受理", ((TextView) activity.findViewById(R.id.tv_state)).getText().toString());
        tap(activity.findViewById(android.R.id.content), "取消报事");
        waitUntil(activity::isFinishing);
        assertEquals("取消", server.rows("incidents").get(0).get("State").getAsString());
    }

    @Test
    public void ratesAFinishedRequest() throws Exception {
        withHouse();
        incident().addProperty("State", "完成");
        RepairDetailActivity activity = open();
        waitUntil(() -> "完成".equals(((TextView) activity.findViewById(R.id.tv_state)).getText().toString()));
        tap(activity.findViewById(android.R.id.content), "提交");
        // A submit without a comment is refused with a toast and the screen stays open, so rate()
        // can still submit.
        waitUntil(() -> "请输入你的评价".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject rated = rate(activity, 5, "修得很快");
        assertEquals("非常满意", rated.get("ServiceQuality").getAsString());
        assertEquals("修得很快", rated.get("ReplyContent").getAsString());
        assertEquals(1, rated.get("HasEvaluate").getAsInt());
    }

    @Test
    public void ratesARequestAwaitingRating() throws Exception {
        withHouse();
        incident().addProperty("State", "待评价");
        RepairDetailActivity activity = open();
        waitUntil(() -> "待评价".equals(((TextView) activity.findViewById(R.id.tv_state)).getText().toString()));
        JsonObject rated = rate(activity, 4, "师傅很细心");
        assertEquals("满意", rated.get("ServiceQuality").getAsString());
        assertEquals("师傅很细心", rated.get("ReplyContent").getAsString());
    }

    /** Gives the stars and comment, taps 提交 and returns the incident as the server then holds it. */
    private JsonObject rate(RepairDetailActivity activity, float stars, String comment) throws Exception {
        ((RatingBar) activity.findViewById(R.id.rb_score)).setRating(stars);
        ((EditText) activity.findViewById(R.id.ed_appraise)).setText(comment);
        // The activity finishing marks that the rating submit has completed before the row is
        // read.
        tap(activity.findViewById(android.R.id.content), "提交");
        waitUntil(activity::isFinishing);
        // Reads back the first incident row, the one edited before the screen opened.
        return server.rows("incidents").get(0);
    }

    private JsonObject incident() {
        return server.store().table("incidents").get(0);
    }

    private RepairDetailActivity open() {
        // The incidentId extra tells the screen which incident to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairDetailActivity.class).putExtra("incidentId", "i1");
        return Robolectric.buildActivity(RepairDetailActivity.class, intent).setup().get();
    }
}
