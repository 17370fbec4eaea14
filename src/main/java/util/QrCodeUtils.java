/*
 * Encodes text with ZXing into a 500x500 QR BitMatrix, using UTF-8 and a quiet zone one module
 * wide. It then copies each cell into an ARGB pixel array and from there into a new bitmap.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a text as a black on white QR code bitmap.
 */
public class QrCodeUtils {

    private static final int SIZE = 500;

    public static Bitmap generateQrCode(String content) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Without the UTF-8 hint, non-ASCII text such as Chinese would not encode as the same
        // bytes. A WriterException from encode passes straight to the caller.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row-major at index y * width + x: at width 500, the cell (3,
                // 2) lands at index 1003. This matches the stride of width that setPixels is given
                // below.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
