/*
 * Implements Holder for URL strings. createView makes one centre-cropped ImageView per holder, and
 * UpdateUI loads the URL into it with Picasso.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Banner page that shows the image at a URL, scaled to fill the page.
 */
public class NetworkImageHolderView implements Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // A blank URL clears the image, so the page shows nothing instead of an earlier picture.
        if (data == null || data.trim().length() == 0) {
            imageView.setImageDrawable(null);
            return;
        }
        Picasso.with(context).load(data).into(imageView);
    }
}
