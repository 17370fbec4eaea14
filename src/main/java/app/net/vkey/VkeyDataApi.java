/*
 * RPC interface: one method sends a string and gets an AppListResult, the other sends a
 * StaticDataRequest and gets a StaticDataResult.
 */
package app.net.vkey;

import app.net.request.StaticDataRequest;
import app.net.result.AppListResult;
import app.net.result.StaticDataResult;

import app.net.rpc.RpcMethod;

public interface VkeyDataApi {

    @RpcMethod(name = "alipay.security.vkeyDFP.appList.get")
    AppListResult fetchAppList(String str);

    @RpcMethod(name = "alipay.security.vkeyDFP.staticData.report")
    StaticDataResult reportStaticData(StaticDataRequest staticDataRequest);
}
