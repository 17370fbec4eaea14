// Stand-in for the old WeChat SDK's image object (com.tencent.mm.sdk, not served).
// A plain holder of the bitmap to share.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXImageObject implements WXMediaMessage.IMediaObject {

    public final Bitmap bitmap;

    /**
     * The SDK's constructor compresses the bitmap into imageData bytes; this one keeps the Bitmap
     * itself.
     */
    public WXImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
