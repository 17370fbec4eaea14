/*
 * Robolectric tests that walk the report flow through the real activities against the test server
 * from ServerTest, then read the stored "reports" rows. openForm logs in, opens a post with infoId
 * p1, and follows each started intent from 举报 through the type list into the commit form. Each
 * test then enters a reason and taps 提交; one first supplies a picture through onActivityResult.
 */
package thwy.cust.android.ui.Accuse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.ChatBarDetails.PostDetailsActivity;

/** Reporting a post from its detail's 举报: a report type is chosen, a reason and a gallery picture given, and the report saved; without a picture it is saved once the user confirms. */
public class AccuseCommitActivityTest extends ServerTest {

    private AccuseCommitActivity openForm() throws Exception {
        loggedIn();
        Intent post = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class)
                .putExtra("title", "周末一起打球").putExtra("infoId", "p1").putExtra("userId", "u2");
        PostDetailsActivity details = Robolectric.buildActivity(PostDetailsActivity.class, post).setup().get();
        tap(details.findViewById(android.R.id.content), "举报");
        Intent start = shadowOf(details).getNextStartedActivity();
        assertEquals(AccuseActivity.class.getName(), start.getComponent().getClassName());
        // The list is built from the intent the details screen actually started, so any extras it
        // carries reach the commit form unchanged.
        AccuseActivity list = Robolectric.buildActivity(AccuseActivity.class, start).setup().get();
        final View types = list.findViewById(R.id.recycler_view);
        // Report types arrive from the server after setup, so the row text must appear before it
        // can be found.
        waitUntil(() -> ScreenText.find(types, "广告") != null);
        View row = ScreenText.find(types, "广告");
        // The matched text view may not hold the click listener itself, so this climbs to the
        // nearest ancestor that does.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        tap(row);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AccuseCommitActivity.class.getName(), next.getComponent().getClassName());

        return Robolectric.buildActivity(AccuseCommitActivity.class, next).setup().get();
    }

    @Test
    public void aReportWithAPictureIsSavedAndThePictureKept() throws Exception {
        AccuseCommitActivity activity = openForm();
        // Writes an 8x8 red PNG into the app's files directory to stand for a picture chosen from
        // the gallery.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Bytes are read before submitting so the final check can show the file on disk was left
        // unchanged.
        byte[] original = Files.readAllBytes(picture.toPath());
        Intent chosen = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture.getPath())));
        // Delivers the picked path under "select_result" as a successful result for request code
        // 2.
        activity.onActivityResult(2, Activity.RESULT_OK, chosen);

        ((EditText) activity.findViewById(R.id.et_content_accuse)).setText("虚假广告");
        tap(activity.getWindow().getDecorView(), "提交");
        // Saving happens asynchronously, so the row is awaited rather than read at once.
        waitUntil(() -> !server.rows("reports").isEmpty());
        String report = server.rows("reports").get(0).toString();
        // Finding p1 in the row shows the post id travelled from the details screen through both
        // report screens.
        assertTrue(report, report.contains("虚假广告") && report.contains("p1"));
        assertArrayEquals(original, Files.readAllBytes(picture.toPath()));
    }

    @Test
    public void aReportWithoutPicturesIsSavedOnceTheUserConfirms() throws Exception {
        AccuseCommitActivity activity = openForm();
        ((EditText) activity.findViewById(R.id.et_content_accuse)).setText("骚扰信息");
        tap(activity.getWindow().getDecorView(), "提交");
        // With no picture, 提交 shows a confirmation dialog instead of saving, and the report is
        // only stored after its positive button is tapped.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> !server.rows("reports").isEmpty());
        String report = server.rows("reports").get(0).toString();
        assertTrue(report, report.contains("骚扰信息") && report.contains("p1"));
    }
}
