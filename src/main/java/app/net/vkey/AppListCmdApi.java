/*
 * RPC interface whose two methods send a DeviceRequest to remote operations for getting and
 * re-getting the app list, each returning RetryableAppListResult.
 */
package app.net.vkey;

import app.net.request.DeviceRequest;
import app.net.result.RetryableAppListResult;

import app.net.rpc.RpcMethod;

public interface AppListCmdApi {

    @RpcMethod(name = "alipay.security.vkeyDFP.appListCmd.get")
    RetryableAppListResult getAppList(DeviceRequest deviceRequest);

    @RpcMethod(name = "alipay.security.vkeyDFP.appListCmd.reGet")
    RetryableAppListResult reGetAppList(DeviceRequest deviceRequest);
}
