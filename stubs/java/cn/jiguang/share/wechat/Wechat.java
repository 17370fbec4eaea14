// Stand-in for JiGuang JShare's Wechat platform (cn.jiguang.share, not served).
// A plain stand-in: only the platform name the callers pass to JShareInterface.
package cn.jiguang.share.wechat;

public class Wechat {

    public static final String Name = "Wechat";
}
