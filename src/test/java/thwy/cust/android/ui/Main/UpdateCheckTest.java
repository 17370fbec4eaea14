/*
 * Checks that starting MainActivity brings up the update offer from the test server and that
 * accepting it opens the APK download. offer() scans every dialog Robolectric has recorded for the
 * showing AlertDialog with the expected title. The test polls it until the offer appears, then
 * taps the positive button.
 */
package thwy.cust.android.ui.Main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import thwy.cust.android.ServerTest;

/** Starting the main screen asks the update server and offers the newer version it has. */
public class UpdateCheckTest extends ServerTest {

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndItsDownloadOpens() throws Exception {
        loggedIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> offer() != null);
        AlertDialog offer = offer();
        assertEquals("新版本：修复若干问题", shadowOf(offer).getMessage().toString());

        tap(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs pending main-looper tasks so the activity started by the button click is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download;
        // Skips any other started intents queued earlier until the first ACTION_VIEW one; running
        // out leaves null, and the URL check then throws.
        do {
            download = shadowOf(activity).getNextStartedActivity();
        } while (download != null && !Intent.ACTION_VIEW.equals(download.getAction()));
        assertEquals(server.baseUrl() + "files/app-update.apk", download.getDataString());
    }

    /**
     * Returns null while no matching dialog is showing, which waitUntil treats as not yet.
     */
    private static AlertDialog offer() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && "发现新版本9.9.9".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
