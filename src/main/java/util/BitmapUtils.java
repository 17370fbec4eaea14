package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * Utility class that decodes a scaled down version of a Bitmap from a given
 * resource / file.
 *
 */
public class BitmapUtils {

	public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// First pass reads only the dimensions into options without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		
		// Second pass decodes with the computed sample size; returns null if the file cannot be
		// decoded.
		return BitmapFactory.decodeFile(pathName, options);
	}

	/**
	 * 根据请求的宽度和高度计算 inSampleSize
	 * 
	 * @param options
	 * @param reqWidth
	 *            请求的宽度
	 * @param reqHeight
	 *            请求的高度
	 * @return inSampleSize
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// 原始图片的宽度和高度   
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		// 如果原始图片的宽高比目标的宽高大，才压缩        
		if (height > reqHeight || width > reqWidth) {
			// Ratios are rounded, and the smaller of the two is kept so neither side is reduced by
			// more than it must be.
			final int halfHeight = Math.round((float)height / reqHeight);
			final int halfWidth = Math.round((float)width / reqWidth);
			// 选择宽和高中最小的比率作为 inSampleSize 的值
			inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
			// Moves mid values to powers of two: 3 to 6 become 4 and 7 becomes 8. E.g. 4000x3000
			// to 1000x1000 gives ratios 4 and 3, so 3 becomes 4.
			if (inSampleSize >= 3 && inSampleSize < 6.5) {
				inSampleSize = 4;
			} else if (inSampleSize >= 6.5 && inSampleSize < 8) {
				inSampleSize = 8;
			}
		}
		return inSampleSize;
	}

	/**
	 * 缩放bitmap
	 * @param bitmap
	 * @return newBitmap
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		// 设置想要的大小
        Matrix matrix = new Matrix();
        // Separate x and y factors stretch to exactly width by height; aspect ratio is not kept.
        matrix.postScale((float)width / bitmapWidth, (float)height / bitmapHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
		return bitmap;
	}

}
