package thwy.cust.android.ui.Posting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import thwy.cust.android.ServerTest;

/** Publishing a post with a picture: the picture is uploaded and the post saved. */
public class PostingActivityTest extends ServerTest {

    @Test
    public void aPostWithAPictureIsPublished() throws Exception {
        loggedIn();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PostingActivity.class)
                .putExtra("currType", 2).putExtra("from", "neighbourFragment");
        final PostingActivity activity = Robolectric.buildActivity(PostingActivity.class, start).setup().get();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "post.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.onActivityResult(2, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture.getPath()))));

        ((EditText) activity.findViewById(R.id.et_title)).setText("楼下新开面包店");
        ((EditText) activity.findViewById(R.id.et_content)).setText("味道不错，推荐。");
        activity.findViewById(R.id.btn_submit).performClick();

        waitUntil(activity::isFinishing);
        JsonObject post = server.rows("posts").get(0);
        assertEquals("楼下新开面包店", post.get("Title").getAsString());
        assertEquals("u1", post.get("UserID").getAsString());
        assertTrue(post.toString(), !post.get("Images").getAsString().isEmpty());
    }
}
