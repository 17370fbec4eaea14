/*
 * Drives the profile screen under Robolectric against the test server: it reads the loaded fields,
 * edits nickname and e-mail through the text dialog, sets sex twice through the choice dialog,
 * then hands a picked picture back to the screen. Every change is checked both in the server's
 * users table and on screen. The helpers all read the shared activity field, which chooseSex
 * replaces with a freshly built screen, so lookups after it go to the new one.
 */
package thwy.cust.android.ui.UserDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import thwy.cust.android.R;
import thwy.cust.android.ServerTest;

/** View and edit the profile: nickname, sex, e-mail and avatar, saved on the server and shown again. */
public class UserDetailActivityTest extends ServerTest {

    /**
     * The screen under test; chooseSex rebuilds it, so helpers must go through this field rather
     * than keep their own copy.
     */
    private UserDetailActivity activity;

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private JsonObject user() {
        // Finds the logged-in user's row by its Mobile column; get() throws if no row holds
        // MOBILE, and the first match wins if several do.
        return server.rows("users").stream().filter(u -> u.get("Mobile").getAsString().equals(MOBILE)).findFirst().get();
    }

    private void editText(int rowId, String text) {
        tap(activity.findViewById(rowId));
        // The row tap opens a text dialog, and the newest dialog is taken to be that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content_edit)).setText(text);
        tap(dialog.getWindow().getDecorView(), "确认");
    }

    /** Picks a sex in the dialog, waits for the server to hold it, and opens the screen again. */
    private void chooseSex(int rowId, int code) throws Exception {
        tap(activity.findViewById(R.id.ll_sex));
        tap(ShadowDialog.getLatestDialog().findViewById(rowId));
        // The server must hold the code before the screen is rebuilt, because the new screen loads
        // the profile anew and should show the saved value.
        waitUntil(() -> user().get("Sex").getAsInt() == code);
        activity = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        // The nickname saved earlier shows only once the reload has filled the screen, so the sex
        // text read after this comes from the reload.
        waitUntil(() -> shown(R.id.tv_user_nickname).equals("三哥"));
    }

    @Test
    public void editProfileAndAvatar() throws Exception {
        loggedIn();
        activity = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        // Waiting on the nickname means the profile load has finished before the mobile and e-mail
        // fields are read.
        waitUntil(() -> shown(R.id.tv_user_nickname).equals("阿三"));
        assertEquals(MOBILE, shown(R.id.tv_user_mobile));
        assertEquals("zs@example.com", shown(R.id.tv_user_email));

        editText(R.id.ll_nickname, "三哥");
        // Both the server row and the screen must show the new nickname, so the save and the
        // on-screen update are each checked.
        waitUntil(() -> user().get("NickName").getAsString().equals("三哥") && shown(R.id.tv_user_nickname).equals("三哥"));

        editText(R.id.ll_email, "san@example.com");
        waitUntil(() -> user().get("Email").getAsString().equals("san@example.com") && shown(R.id.tv_user_email).equals("san@example.com"));

        // the sex dialog's two rows: the code saved is read back with the same meaning
        chooseSex(R.id.tv_man, 0);
        assertEquals("男", shown(R.id.tv_user_sex));
        chooseSex(R.id.tv_girl, 1);
        assertEquals("女", shown(R.id.tv_user_sex));

        // avatar: the picker hands back a picture, which is uploaded and becomes the user's picture
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        FileOutputStream out = new FileOutputStream(picture);
        // A real 40x40 JPEG is written so the upload has readable image bytes; out is closed
        // before the path is handed to the screen.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        tap(activity.findViewById(R.id.rl_head_portrait));
        // The head row opens a popup window, and its select button starts the picker for a result.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_to_select));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        // The picker's answer is faked: RESULT_OK with the one path in the select_result list
        // extra.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // UserPic stays empty until the upload is saved; only then are the toast and the stored
        // file checked.
        waitUntil(() -> !user().get("UserPic").getAsString().isEmpty());
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The UserPic value saved for the user must name a file the server holds.
        assertNotNull(server.file(user().get("UserPic").getAsString()));
    }
}
