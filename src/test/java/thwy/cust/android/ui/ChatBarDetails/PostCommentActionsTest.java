/*
 * Drives PostDetailsActivity for post p1 against the test server, with two comments on it: the
 * seeded 算我一个 of the logged-in user and 我也去, added by u2 before the screen opens. The test checks
 * that the other user's row shows no delete button. It likes the own comment and waits for the
 * matching commentlikes row. It then deletes that comment through the confirmation dialog and
 * waits until only the other comment remains, both in the list and in the comments table.
 */
package thwy.cust.android.ui.ChatBarDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import request.ServiceApi;
import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Liking a comment on a post, and deleting the user's own comment (another user's has no delete). */
public class PostCommentActionsTest extends ServerTest {

    @Test
    public void commentIsLikedAndOwnCommentDeleted() throws Exception {
        loggedIn();
        touchMode();
        // blockingFirst waits for the request to end, so this comment is on the server before the
        // activity loads its list, and commentCount 2 counts it with the seeded one.
        new ServiceApi().addComment("u2", "我也去", "p1", 2, "").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class)
                .putExtra("title", "周末一起打球").putExtra("infoId", "p1").putExtra("userId", "u2").putExtra("commentCount", 2);
        PostDetailsActivity activity = Robolectric.buildActivity(PostDetailsActivity.class, intent).setup().get();
        final View comments = activity.findViewById(R.id.rv_reviews);
        waitUntil(() -> ScreenText.find(comments, "算我一个") != null && ScreenText.find(comments, "我也去") != null);
        // The row is taken as the parent of the found text view, so buttons of that one comment
        // can be looked up in it.
        View others = (View) ScreenText.find(comments, "我也去").getParent();
        assertTrue(others.findViewById(R.id.tv_delete_review).getVisibility() != View.VISIBLE);

        final View mine = (View) ScreenText.find(comments, "算我一个").getParent();
        View refresh = activity.findViewById(R.id.refresh);
        // The like button is swiped into view first so that the tap lands on a shown view.
        swipeUpTo(refresh, mine.findViewById(R.id.ll_zan));
        tap(mine.findViewById(R.id.ll_zan));
        // The count reads 1 at once; the server's row is awaited only after this check.
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_content_review)).getText().toString());
        waitUntil(() -> server.rows("commentlikes").stream().anyMatch(l -> "k1".equals(l.get("CommentID").getAsString())
                && "u1".equals(l.get("UserID").getAsString())));

        swipeUpTo(refresh, mine.findViewById(R.id.tv_delete_review));
        tap(mine.findViewById(R.id.tv_delete_review));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确认删除此评论？", shadowOf(dialog).getMessage().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Waiting on both texts shows that only the deleted comment left the list, not that the
        // whole list emptied or failed to load.
        waitUntil(() -> ScreenText.find(comments, "算我一个") == null && ScreenText.find(comments, "我也去") != null);
        assertTrue(server.rows("comments").stream().noneMatch(c -> "k1".equals(c.get("ID").getAsString())));
    }
}
