// Stand-in for the old WeChat SDK's media message (com.tencent.mm.sdk, not served).
// A plain holder of what the callers set.
package com.tencent.mm.sdk.modelmsg;

/**
 * The SDK's class also has thumbData and setThumbImage for a preview image, absent here.
 */
public class WXMediaMessage {

    /** What a message carries: an image or a web page. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;
}
