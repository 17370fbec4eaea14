// Stand-in for the old WeChat SDK's API interface (com.tencent.mm.sdk, not served).
// The only implementation is the plain stand-in made by WXAPIFactory.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * The SDK's interface also has handleIntent and sendResp, which are absent here.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    void unregisterApp();

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);
}
