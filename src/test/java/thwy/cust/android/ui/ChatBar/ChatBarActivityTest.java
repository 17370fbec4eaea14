/*
 * Opens the posts list logged in and in touch mode, then waits until two seeded titles appear. It
 * finds the like count inside the row of 闲置自行车转让, swipes the refresh layout up until that count
 * shows whole, taps it and waits for a likes row on the server mentioning p2.
 */
package thwy.cust.android.ui.ChatBar;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Neighbourhood posts: the community's posts are listed, and one below the first is reached by swiping and liked. */
public class ChatBarActivityTest extends ServerTest {

    @Test
    public void postsAreListedAndAPostIsLiked() throws Exception {
        loggedIn();
        // Touch mode is set before the activity is built, so the list keeps no selection on its
        // first row to scroll back to during the swipes.
        touchMode();
        ChatBarActivity activity = Robolectric.buildActivity(ChatBarActivity.class).setup().get();
        final View list = activity.findViewById(R.id.rl_view);

        waitUntil(() -> ScreenText.texts(list).contains("闲置自行车转让"));
        assertTrue(ScreenText.texts(list).contains("周末一起打球"));

        View row = ScreenText.find(list, "闲置自行车转让");
        // Climbs to the list's direct child, the row, so that findViewById looks only inside this
        // post.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        View like = row.findViewById(R.id.tv_agree_count);
        swipeUpTo(activity.findViewById(R.id.ml_fresh), like);
        tap(like);
        // The like goes to the server off the looper, so its likes rows are polled until one
        // mentions p2.
        waitUntil(() -> server.rows("likes").toString().contains("p2"));
    }
}
