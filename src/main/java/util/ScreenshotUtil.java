/*
 * Draws an activity's decor view into a new bitmap, and separately writes a bitmap as a JPEG into
 * a subfolder of the public Pictures directory. After writing, it broadcasts a media-scan request
 * for that file so the gallery picks it up. Saving does not recycle the bitmap it is given.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Captures the screen of an activity and saves a bitmap into the gallery (the public Pictures
 * folder, then announced to the media scanner).
 */
public class ScreenshotUtil {

    public static Bitmap captureScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Each side is clamped to 1 because createBitmap rejects a zero width or height, which a
        // view reports before layout. Such a capture yields a blank 1x1 bitmap.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) return false;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "thwy");
        if (!dir.exists() && !dir.mkdirs()) return false;
        // The file name comes from the current time in milliseconds, so two saves within the same
        // millisecond write to the same file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // When compress reports false, the method returns before the scan broadcast, so the
            // gallery is not told about the file.
            if (!ok) return false;
        } catch (Exception e) {
            // Any exception while opening or writing the file ends in false, without a scan
            // broadcast.
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
