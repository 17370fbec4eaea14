/*
 * Adapts the banner library's ImageLoader to Picasso and chooses the load call by the runtime type
 * of path.
 */
package util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows a banner image: a drawable resource id (the loading placeholder) or an image URL.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // An Integer is treated as a drawable resource id.
        if (path instanceof Integer) {
            Picasso.with(context).load((Integer) path).into(imageView);
        } else if (path != null && path.toString().trim().length() > 0) {
            Picasso.with(context).load(path.toString()).into(imageView);
        }
    }
}
