/*
 * All three save methods share write. write creates missing parent folders, compresses the bitmap
 * as JPEG at the given quality and reports success as a boolean. Reading goes through BitmapUtils,
 * with the screen size as the target size.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes bitmaps to files as JPEG (creating the folders on the way) and reads them back.
 */
public class BitmapSaver {

    public static boolean saveBitmap(String path, Bitmap bitmap) {
        // Identical to save: full quality, 100.
        return write(path, bitmap, 100);
    }

    public static boolean save(String path, Bitmap bitmap) {
        return write(path, bitmap, 100);
    }

    /**
     * Saves at a lower JPEG quality, for pictures that are uploaded.
     */
    public static boolean compressAndSave(String path, Bitmap bitmap) {
        return write(path, bitmap, 80);
    }

    /**
     * Decodes the file scaled down to about the size of the screen; null if it can't be read.
     */
    public static Bitmap getBitmap(Context context, String path) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The screen's pixel width and height bound the decoded size.
        return BitmapUtils.decodeSampledBitmap(path, metrics.widthPixels, metrics.heightPixels);
    }

    private static boolean write(String path, Bitmap bitmap, int quality) {
        // A null bitmap or path returns false before any file work.
        if (bitmap == null || path == null) return false;
        File file = new File(path);
        // Null for a path with no folder part, e.g. pic.jpg, which skips folder creation.
        File dir = file.getParentFile();
        // Nothing is written if mkdirs fails. A folder that already exists is left as it is.
        if (dir != null && !dir.exists() && !dir.mkdirs()) return false;
        try {
            FileOutputStream out = new FileOutputStream(file);
            // ok is compress's own result. An exception while opening, writing or closing returns
            // false instead.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            out.close();
            return ok;
        } catch (Exception e) {
            return false;
        }
    }
}
