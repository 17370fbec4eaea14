/*
 * Makes captchas. The static generateCode picks characters from a digit and/or letter pool using
 * the singleton's shared Random. The singleton's createBitmap paints a given code on a 200x80
 * bitmap, with random vertical jitter and random lines. The setters return the instance so colours
 * and the line count can be chained before createBitmap, and the values stay on the singleton for
 * later calls.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The picture captcha of the register screen: makes a random code and draws it on a bitmap.
 */
public class VerifyCodeGenerator {

    private static final String DIGITS = "0123456789";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";

    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;

    private static VerifyCodeGenerator instance;

    private final Random random = new Random();
    private int backgroundColor = Color.WHITE;
    private int textColor = Color.BLACK;
    private int lineCount = 3;

    public static VerifyCodeGenerator getInstance() {
        // Created on the first call. generateCode also goes through here, to reach the shared
        // Random.
        if (instance == null) {
            instance = new VerifyCodeGenerator();
        }
        return instance;
    }

    /**
     * A random code of the given length, of digits and/or letters (digits alone if neither is asked).
     */
    public static String generateCode(boolean digits, boolean letters, int length) {
        // Digits are used when asked for, or when letters are not, so (false, false) still gives
        // the 10 digits. (true, true) gives a pool of 57 characters. A length of 0 or less returns
        // the empty string.
        String chars = (digits || !letters ? DIGITS : "") + (letters ? LETTERS : "");
        Random random = getInstance().random;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(chars.charAt(random.nextInt(chars.length())));
        }
        return code.toString();
    }

    public VerifyCodeGenerator setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public VerifyCodeGenerator setTextColor(int color) {
        textColor = color;
        return this;
    }

    /**
     * How many random lines are drawn across the code.
     */
    public VerifyCodeGenerator setLineCount(int count) {
        lineCount = count;
        return this;
    }

    public Bitmap createBitmap(String code) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        // n is at least 1 so that step stays finite for an empty code. Each character gets a slot
        // of WIDTH / n and is drawn 20% into it: for a 4-character code, step is 50 and the
        // characters start at x = 10, 60, 110 and 160.
        int n = Math.max(code.length(), 1);
        float step = (float) WIDTH / n;
        for (int i = 0; i < code.length(); i++) {
            // The baseline sits at 56 plus a random 0 to 9 (nextInt(HEIGHT / 8) with HEIGHT / 8 =
            // 10), so each glyph's baseline falls between 56 and 65.
            float y = HEIGHT * 0.7f + random.nextInt(HEIGHT / 8);
            canvas.drawText(String.valueOf(code.charAt(i)), step * i + step * 0.2f, y, paint);
        }
        // The lines reuse the text paint, so they are drawn in the text colour. Each line joins
        // two random points inside the bitmap.
        paint.setStrokeWidth(2);
        for (int i = 0; i < lineCount; i++) {
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }
}
