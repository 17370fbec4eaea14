package thwy.cust.android.ui.ChatBar;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Neighbourhood posts: the community's posts are listed and one is liked. */
@Config(qualifiers = "w360dp-h1600dp")
public class ChatBarActivityTest extends ServerTest {

    @Test
    public void postsAreListedAndAPostIsLiked() throws Exception {
        loggedIn();
        ChatBarActivity activity = Robolectric.buildActivity(ChatBarActivity.class).setup().get();
        final View list = activity.findViewById(R.id.rl_view);

        waitUntil(() -> ScreenText.texts(list).contains("闲置自行车转让"));
        assertTrue(ScreenText.texts(list).contains("周末一起打球"));

        View row = (View) ScreenText.find(list, "闲置自行车转让").getParent();
        while (row.findViewById(R.id.tv_agree_count) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_agree_count).performClick();
        waitUntil(() -> server.rows("likes").toString().contains("p2"));
    }
}
