// Stand-in for JiGuang JShare's Platform (cn.jiguang.share, not served).
// A plain stand-in: it names the platform a share went to and carries the share type constant.
package cn.jiguang.share.android.api;

public class Platform {

    /** Share type of a web page link. */
    public static final int SHARE_WEBPAGE = 3;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
