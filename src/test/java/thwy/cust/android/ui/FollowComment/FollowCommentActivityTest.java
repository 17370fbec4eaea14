/*
 * Follows the way to the replies of a comment: the 1回复 label of the seeded comment k1 on post p1
 * starts FollowCommentActivity, which the test builds from the recorded intent. The parent comment
 * shows, and the seeded reply 好的 loads. An empty submit is refused with a toast, and then five
 * replies are posted one by one, each awaited in the list. Afterwards the list is swiped until the
 * oldest reply is reached again. The server's comments table must hold the first reply under
 * ParentID k1 by u1.
 */
package thwy.cust.android.ui.FollowComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.ChatBarDetails.PostDetailsActivity;

/** Replying to a comment: opened from the comment's reply count on the post, an empty reply is refused, a reply is stored and listed. */
public class FollowCommentActivityTest extends ServerTest {

    @Test
    public void replyToACommentIsStoredAndListed() throws Exception {
        loggedIn();
        touchMode();
        Intent post = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class)
                .putExtra("title", "周末一起打球").putExtra("infoId", "p1").putExtra("userId", "u2").putExtra("commentCount", 1);
        PostDetailsActivity details = Robolectric.buildActivity(PostDetailsActivity.class, post).setup().get();
        final View comments = details.findViewById(R.id.rv_reviews);
        // The label is looked up again before each use, because swiping can rebind rows to other
        // views.
        waitUntil(() -> ScreenText.find(comments, "1回复") != null);
        swipeUpTo(details.findViewById(R.id.refresh), ScreenText.find(comments, "1回复"));
        tap(ScreenText.find(comments, "1回复"));

        // Robolectric only records started activities, so the reply screen is built by hand from
        // the recorded intent.
        Intent follow = shadowOf(details).getNextStartedActivity();
        assertEquals(FollowCommentActivity.class.getName(), follow.getComponent().getClassName());
        FollowCommentActivity activity = Robolectric.buildActivity(FollowCommentActivity.class, follow).setup().get();
        final View replies = activity.findViewById(R.id.comment_list);
        // The parent comment is read at once, with no wait, unlike the replies below it.
        assertEquals("算我一个", ((TextView) activity.findViewById(R.id.content_text)).getText().toString());
        waitUntil(() -> ScreenText.texts(replies).contains("好的"));
        swipeUpTo(activity.findViewById(R.id.refresh_layout), ScreenText.find(replies, "好的"));

        // Nothing is typed yet, so this submit must be refused by its toast.
        tap(activity.getWindow().getDecorView(), "提交");
        waitUntil(() -> "请填写回复内容".equals(ShadowToast.getTextOfLatestToast()));

        // More replies than a screen holds: the newest comes first, and the seed's 好的 is swiped to at the end.
        for (String reply : new String[]{"几点开始？", "回复二号", "回复三号", "回复四号", "回复五号"}) {
            ((EditText) activity.findViewById(R.id.review_edit)).setText(reply);
            tap(activity.getWindow().getDecorView(), "提交");
            waitUntil(() -> ScreenText.texts(replies).contains(reply));
        }
        View refresh = activity.findViewById(R.id.refresh_layout);
        // Up to 20 swipes bring 好的 back; the loop stops as soon as it is found, and the assertion
        // after it reports when 20 were not enough.
        for (int swipe = 0; swipe < 20 && ScreenText.find(replies, "好的") == null; swipe++) {
            swipeUp(refresh);
        }
        assertTrue("the oldest reply is not reached by swiping", ScreenText.find(replies, "好的") != null);
        swipeUpTo(refresh, ScreenText.find(replies, "好的"));
        // The first reply must be stored against k1 as its parent and carry u1, the user logged in
        // for this test.
        assertTrue(server.rows("comments").stream().anyMatch(c -> "几点开始？".equals(c.get("Content").getAsString())
                && "k1".equals(c.get("ParentID").getAsString()) && "u1".equals(c.get("UserID").getAsString())));
    }
}
