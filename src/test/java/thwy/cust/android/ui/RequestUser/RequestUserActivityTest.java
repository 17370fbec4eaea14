/*
 * Goes from the household members screen to RequestUserActivity and then to InviteActivity. The
 * add-member tap must start RequestUserActivity with the Protocol extra set to false. The form
 * then gets a name, a mobile number and an ID number padded with spaces, the tenant option, both
 * ID-card photos through pickPhoto, and consent before it is submitted. The server's audit row
 * must hold the trimmed ID number and both uploaded photos. The invitation card built from the
 * next queued Intent must show the invitee and offer saving and sharing.
 */
package thwy.cust.android.ui.RequestUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.HouseUser.HouseUserActivity;
import thwy.cust.android.ui.Invite.InviteActivity;
import thwy.cust.android.ui.Repair.PhotoPicker;

/** Invite a tenant with ID-card photos: the audit entry reaches the server and the invitation card shows. */
public class RequestUserActivityTest extends ServerTest {

    @Test
    public void inviteATenantAndShowTheInvitation() throws Exception {
        withHouse();
        HouseUserActivity people = Robolectric.buildActivity(HouseUserActivity.class).setup().get();
        tap(people.getWindow().getDecorView(), "添加成员");
        Intent next = shadowOf(people).getNextStartedActivity();
        assertEquals(RequestUserActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes this fail when the extra is missing, so only an explicit false
        // passes.
        assertFalse(next.getBooleanExtra(RequestUserActivity.Protocol, true));

        RequestUserActivity activity = Robolectric.buildActivity(RequestUserActivity.class, next).setup().get();
        assertEquals("阳光花园 101", ((TextView) activity.findViewById(R.id.tv_village)).getText().toString());
        ((EditText) activity.findViewById(R.id.ed_name)).setText("王小二");
        ((EditText) activity.findViewById(R.id.ed_mobile)).setText("13800000003");
        ((EditText) activity.findViewById(R.id.ed_idcard)).setText(" 510100200001010011 ");
        tap(activity.findViewById(R.id.rl_tenement));
        // Once the tenant option is chosen, tv_create must be disabled.
        assertFalse(activity.findViewById(R.id.tv_create).isEnabled());
        pickPhoto(activity, R.id.im_front);
        pickPhoto(activity, R.id.im_opposite);
        tap(activity.findViewById(R.id.im_consent));
        tap(activity.getWindow().getDecorView(), "提交");

        waitUntil(activity::isFinishing);
        JsonObject audit = server.rows("audits").get(0);
        assertEquals("王小二", audit.get("InviteeName").getAsString());
        assertEquals("13800000003", audit.get("InviteeMobile").getAsString());
        assertEquals("2", audit.get("InviteeIdentity").getAsString());
        assertEquals("510100200001010011", audit.get("IDCardNum").getAsString());
        assertEquals("r1", audit.get("RoomID").getAsString());
        // Each ID-card field must name a file the server actually holds, so both photos were
        // uploaded.
        assertNotNull(server.file(audit.get("IDCard1").getAsString()));
        assertNotNull(server.file(audit.get("IDCard2").getAsString()));

        // Submitting queued the Intent for the invitation card, which carries what the card shows.
        Intent card = shadowOf(activity).getNextStartedActivity();
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, card).setup().get();
        assertEquals("王小二", ((TextView) invite.findViewById(R.id.tv_invite_name)).getText().toString());
        assertEquals("租户", ((TextView) invite.findViewById(R.id.tv_invite_state)).getText().toString());
        assertEquals("阳光花园 101", ((TextView) invite.findViewById(R.id.tv_village)).getText().toString());
        assertOnScreen(invite.findViewById(R.id.tv_invite_state));
        // The share control must lie within the visible screen, not just exist in the layout.
        assertOnScreen(ScreenText.find(invite.findViewById(android.R.id.content), "分享到微信"));
        tap(invite.findViewById(android.R.id.content), "保存图片");
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Tapping the image opens the choose popup, whose select button starts the pick request that
     * PhotoPicker.answer completes. The drawable changing from the one saved before the tap shows
     * the picked photo reached this side's view.
     */
    private void pickPhoto(RequestUserActivity activity, int side) throws Exception {
        ImageView image = activity.findViewById(side);
        Drawable before = image.getDrawable();
        tap(image);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_to_select));
        PhotoPicker.answer(activity);
        waitUntil(() -> image.getDrawable() != before);
    }
}
