/*
 * Checks MyPostActivity against the seeded posts. The list loads from the server, and tapping a
 * post's content opens PostingActivity for that post. Tapping its delete button removes the post
 * from both the list and the server's posts table. The same row view serves both actions, so it is
 * located once from the title text.
 */
package thwy.cust.android.ui.MyPost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.Posting.PostingActivity;

/** My posts: the user's posts are listed, one opens for editing, and one is deleted. */
public class MyPostActivityTest extends ServerTest {

    @Test
    public void myPostsAreListedEditedAndDeleted() throws Exception {
        loggedIn();
        MyPostActivity activity = Robolectric.buildActivity(MyPostActivity.class).setup().get();
        final View list = activity.findViewById(R.id.rl_mypost);
        waitUntil(() -> ScreenText.texts(list).contains("闲置自行车转让"));

        View row = ScreenText.find(list, "闲置自行车转让");
        // Climbs from the title's TextView to the nearest ancestor that holds the delete button,
        // which is the whole row; if none holds it, a null parent ends the loop with a
        // NullPointerException.
        while (row.findViewById(R.id.bt_delete) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.ll_content));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostingActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("p2", edit.getStringExtra("infoId"));

        tap(row, "删除");
        waitUntil(() -> !ScreenText.texts(list).contains("闲置自行车转让"));
        // Searches the stored rows as JSON text for the quoted id, so only an exact "p2" value
        // counts.
        assertFalse(server.rows("posts").toString().contains("\"p2\""));
    }
}
