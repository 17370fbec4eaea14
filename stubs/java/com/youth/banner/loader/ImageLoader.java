// Stand-in for the youth Banner library's com.youth.banner.loader.ImageLoader (not served here), written
// for this project from its callers: the app's loader says how one banner image is shown.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows path (a url, a file or a resource id, as the app's list holds it) in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view each page shows its image in. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
