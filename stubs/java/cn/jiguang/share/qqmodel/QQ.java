// Stand-in for JiGuang JShare's QQ platform (cn.jiguang.share, not served).
// A plain stand-in: only the platform name the callers pass to JShareInterface.
package cn.jiguang.share.qqmodel;

public class QQ {

    public static final String Name = "QQ";
}
