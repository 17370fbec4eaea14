/*
 * Checks MyWebViewActivity with the extras url, heading and state. Its WebView loads the given
 * URL. The title bar's share button opens a dialog whose WeChat-favourites choice shares that URL
 * and heading through JShareInterface. Without a state, the share button is hidden.
 * JShareInterface keeps the last platform and parameters it received, and the test reads them
 * after the tap.
 */
package thwy.cust.android.ui.MyWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.WechatFavorite;
import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** The in-app web page loads the given page; with a state set its share button shares that page's link to WeChat favourites. */
public class MyWebViewActivityTest extends ServerTest {

    @Test
    public void thePageLoadsAndItsLinkIsSharedToWechat() throws Exception {
        String url = server.baseUrl() + "Administration/Web/Notice/NoticeView/n1";
        // The state extra is the only difference that matters for the share button; the plain
        // activity below has neither state nor heading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("heading", "访客邀请").putExtra("url", url).putExtra("state", "fl");
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        FrameLayout web = activity.findViewById(R.id.wv_myweb);
        // The WebView is read as the first child of the wv_myweb frame rather than by its own id.
        assertEquals(url, shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl());

        tap(activity.findViewById(android.R.id.content), "分享");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.getWindow().getDecorView(), "微信收藏");

        assertEquals(WechatFavorite.Name, JShareInterface.lastPlatformName);
        assertEquals(url, JShareInterface.lastShareParams.url);
        assertEquals("访客邀请", JShareInterface.lastShareParams.title);
        // Choosing a platform also dismisses the share dialog.
        assertTrue(!dialog.isShowing());

        // A second activity given only the url must show the share button as GONE.
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class).putExtra("url", url);
        MyWebViewActivity noShare = Robolectric.buildActivity(MyWebViewActivity.class, plain).setup().get();
        assertEquals(View.GONE, noShare.findViewById(R.id.tv_title_right).getVisibility());
    }
}
