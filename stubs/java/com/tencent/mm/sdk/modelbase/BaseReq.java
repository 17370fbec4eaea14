// Stand-in for the old WeChat SDK's request base class (com.tencent.mm.sdk, not served).
// A plain holder of the request's transaction id; nothing is sent anywhere.
package com.tencent.mm.sdk.modelbase;

/**
 * The SDK's BaseReq also declares getType and checkArgs, which this one lacks.
 */
public abstract class BaseReq {

    public String transaction;
}
