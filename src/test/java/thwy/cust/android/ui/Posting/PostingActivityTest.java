/*
 * Starts from the posts list, whose add button must start PostingActivity; that activity is then
 * built from the queued Intent. The activity receives a freshly written PNG through
 * onActivityResult, as if the image selector had replied, and is then filled in and submitted. Its
 * finishing marks the point where the server's posts table is read. A pull on the original list
 * must then bring the new title into the list, which is scrolled until the title is reached.
 */
package thwy.cust.android.ui.Posting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.ChatBar.ChatBarActivity;

/** Publishing a post with a picture from the posts list: the picture is uploaded, the post saved, and a pull lists it. */
public class PostingActivityTest extends ServerTest {

    @Test
    public void aPostWithAPictureIsPublished() throws Exception {
        loggedIn();
        touchMode();
        ChatBarActivity posts = Robolectric.buildActivity(ChatBarActivity.class).setup().get();
        final View list = posts.findViewById(R.id.rl_view);
        // The seeded post's text appearing proves the list has loaded before the add button is
        // tapped.
        waitUntil(() -> ScreenText.texts(list).contains("周末一起打球"));
        tap(posts.findViewById(R.id.fab_type));
        Intent start = shadowOf(posts).getNextStartedActivity();
        assertEquals(PostingActivity.class.getName(), start.getComponent().getClassName());

        final PostingActivity activity = Robolectric.buildActivity(PostingActivity.class, start).setup().get();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "post.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8x8 bitmap compressed as PNG gives the screen a path to a real, decodable image
            // file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Calls onActivityResult directly, with request code 2 and a select_result list holding
        // one path, the way the picker would reply. Both the code and the extra key must be the
        // ones PostingActivity reads for its picture pick.
        activity.onActivityResult(2, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture.getPath()))));

        ((EditText) activity.findViewById(R.id.et_title)).setText("楼下新开面包店");
        ((EditText) activity.findViewById(R.id.et_content)).setText("味道不错，推荐。");
        tap(activity.findViewById(R.id.btn_submit));

        // The activity finishes only after submitting, so the server rows are read once the save
        // is done.
        waitUntil(activity::isFinishing);
        JsonObject post = server.rows("posts").get(0);
        assertEquals("楼下新开面包店", post.get("Title").getAsString());
        assertEquals("u1", post.get("UserID").getAsString());
        // A non-empty Images value shows that the uploaded picture was attached to the saved post.
        assertTrue(post.toString(), !post.get("Images").getAsString().isEmpty());

        // Pulling down on ml_fresh reloads the list, and the new title appears only after that
        // reload; swipeUpTo then scrolls until the title is reached.
        swipeDown(posts.findViewById(R.id.ml_fresh));
        waitUntil(() -> ScreenText.find(list, "楼下新开面包店") != null);
        swipeUpTo(posts.findViewById(R.id.ml_fresh), ScreenText.find(list, "楼下新开面包店"));
    }
}
