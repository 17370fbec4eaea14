// Stand-in for the old WeChat SDK's web page object (com.tencent.mm.sdk, not served).
// A plain holder of the page address to share.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;
}
