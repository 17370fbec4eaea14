// Stand-in for the old WeChat SDK's share request (com.tencent.mm.sdk, not served).
// A plain holder; IWXAPI.sendReq records it and shares nothing.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class SendMessageToWX {

    /**
     * The SDK's Req also offers WXSceneTimeline; only the chat scene exists here.
     */
    public static class Req extends BaseReq {

        /** Send to a chat (not to the timeline). */
        public static final int WXSceneSession = 0;

        public WXMediaMessage message;
        public int scene;
    }
}
