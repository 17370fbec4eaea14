/*
 * answer() completes an image pick the given activity has already started. It writes an 8x8 red
 * PNG to the cache directory and takes the activity's pending for-result Intent. It then delivers
 * RESULT_OK with the file's absolute path under MultiImageSelectorActivity.EXTRA_RESULT.
 */
package thwy.cust.android.ui.Repair;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** Plays the image picker's part: answers the screen's pick request with a real image file. */
public final class PhotoPicker {

    private PhotoPicker() {
    }

    public static void answer(Activity screen) throws Exception {
        File photo = new File(screen.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(photo);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // getNextStartedActivityForResult removes the request from the queue, so each pick can be
        // answered only once, and a screen that has not started a pick has nothing to answer.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));
    }
}
