/*
 * RPC interface with one method that sends a string and returns a string.
 */
package app.net.security;

import app.net.rpc.RpcMethod;

public interface ErrorLogApi {

    @RpcMethod(name = "alipay.security.errorLog.collect")
    String collectErrorLog(String str);
}
