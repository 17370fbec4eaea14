/*
 * Checks the QR gate pass. A tap on Main's one-key box gets a pass from the server and starts
 * QrCodeActivity with it. That screen draws a QR code that must decode back to exactly the same
 * text. The pass is checked by its prefix, which includes the house's RoomID. The drawn bitmap is
 * decoded with ZXing, so the comparison is on content rather than pixels.
 */
package thwy.cust.android.ui.OpenDoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

import thwy.cust.android.R;
import thwy.cust.android.ServerTest;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.ui.Main.MainActivity;

/** The one-key box on Main: the gate pass made by the server from the user's door card is shown as a QR code. */
public class QrPassTest extends ServerTest {

    @Test
    public void theOneKeyBoxShowsTheServersGatePassAsAQrCode() throws Exception {
        HousesBean house = withHouse();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ll_onekey_opendoor));
        Intent[] next = new Intent[1];
        // Polls for the started activity because the launch follows the server's reply; the array
        // carries the intent out of the lambda.
        waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(QrCodeActivity.class.getName(), next[0].getComponent().getClassName());
        String pass = next[0].getStringExtra(QrCodeActivity.QrCode);
        // Only the prefix up to the RoomID field is compared; the pass itself is the failure
        // message, so a mismatch shows the whole text.
        assertTrue(pass, pass.startsWith("JSQR|1001|card1|P0001|" + house.getRoomID() + "|"));

        QrCodeActivity screen = Robolectric.buildActivity(QrCodeActivity.class, next[0]).setup().get();
        Bitmap code = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.code_image)).getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, with the stride equal to the width;
        // a 300 by 300 code needs 90000 entries.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // PURE_BARCODE tells the reader that the image holds nothing but the code, so it decodes
        // the bitmap directly instead of searching it as a photo.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals(pass, read);
        // The tip under the code must mention the five-minute validity.
        assertTrue(((TextView) screen.findViewById(R.id.tip_text)).getText().toString().contains("5分钟内有效"));
    }
}
