/*
 * Reads a JPEG's EXIF orientation as clockwise degrees, and rotates a bitmap by a number of
 * degrees. readDegree returns its result in the form that rotateBitmap takes. rotateBitmap
 * replaces its input: once a rotated copy exists, the source is recycled.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Turns photos the right way up: reads the rotation a camera wrote into a JPEG's EXIF data and
 * rotates a bitmap by it.
 */
public class ImageUtils {

    /**
     * The clockwise rotation (0, 90, 180 or 270) stored in the file's EXIF orientation; 0 when the
     * file has none or cannot be read.
     */
    public static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag defaults to ORIENTATION_NORMAL and lands in the default branch. The
            // mirrored and transposed orientations also fall through to 0, so those images are
            // left unrotated.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * A copy of bitmap rotated clockwise by degree; the bitmap itself when there is nothing to
     * turn. The source is recycled once a rotated copy exists.
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        // degree % 360 == 0 covers 0, 360 and -360. In these cases the input comes back unchanged
        // and is not recycled.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the rotated pixels. createBitmap can hand back the same object,
        // so the identity check below keeps the returned bitmap from being recycled.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
