// Stand-in for JiGuang JShare's ShareParams (cn.jiguang.share, not served).
// A plain holder of what the callers set; the fields are public so a test can read the last
// request that JShareInterface recorded.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {

    public int shareType;
    public String title;
    public String url;
    public Bitmap imageData;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }
}
