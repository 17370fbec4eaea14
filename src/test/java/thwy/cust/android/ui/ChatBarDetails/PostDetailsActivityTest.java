/*
 * Opens PostDetailsActivity for post p1 with the extras the post is described by, then waits until
 * the body and the seeded comment have loaded from the test server. It types a comment and submits
 * it, then checks that the comment shows in the list, is visible on screen and is stored in the
 * server's comments table.
 */
package thwy.cust.android.ui.ChatBarDetails;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Reading a post: its body and comments show, and a comment is added. */
public class PostDetailsActivityTest extends ServerTest {

    @Test
    public void postShowsWithCommentsAndACommentIsAdded() throws Exception {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class)
                .putExtra("title", "周末一起打球").putExtra("infoId", "p1").putExtra("userId", "u2")
                .putExtra("userName", "小李").putExtra("agreeCount", 1).putExtra("isAgree", 1).putExtra("commentCount", 1);
        PostDetailsActivity activity = Robolectric.buildActivity(PostDetailsActivity.class, intent).setup().get();
        final TextView content = activity.findViewById(R.id.tv_content);
        final View comments = activity.findViewById(R.id.rv_reviews);

        // Body and comments arrive separately, so one wait covers both before anything is typed.
        waitUntil(() -> "周六下午篮球场见。".equals(content.getText().toString())
                && ScreenText.texts(comments).contains("算我一个"));

        ((EditText) activity.findViewById(R.id.et_review)).setText("我也来");
        tap(activity.findViewById(R.id.tv_review_commit));
        waitUntil(() -> ScreenText.texts(comments).contains("我也来"));
        // The found view is also passed to assertOnScreen, beyond being among the list's texts.
        assertOnScreen(ScreenText.find(comments, "我也来"));
        assertTrue(server.rows("comments").toString().contains("我也来"));
    }
}
