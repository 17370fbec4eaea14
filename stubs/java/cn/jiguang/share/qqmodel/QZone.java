// Stand-in for JiGuang JShare's QZone platform (cn.jiguang.share, not served).
// A plain stand-in: only the platform name the callers pass to JShareInterface.
package cn.jiguang.share.qqmodel;

public class QZone {

    public static final String Name = "QZone";
}
