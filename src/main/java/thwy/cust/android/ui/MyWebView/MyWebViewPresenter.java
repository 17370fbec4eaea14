/*
 * Presenter that reads the title, url and state extras from the launching intent and sets up the
 * view in order: title bar, click handlers, web view, page load, then the right button's
 * visibility. A blank url is replaced by a fixed default page, and share hands that same url to
 * the view's dialog.
 */
package thwy.cust.android.ui.MyWebView;

import android.content.Intent;
import android.view.View;

import javax.inject.Inject;

import util.StringUtils;

public class MyWebViewPresenter implements MyWebViewContract.Presenter {

    private String heading = "";
    private MyWebViewContract.View2 view;
    private String url;

    @Inject
    public MyWebViewPresenter(MyWebViewContract.View2 view) {
        this.view = view;
    }

    @Override
    public void handleIntent(Intent intent) {
        heading = intent.getStringExtra(MyWebViewActivity.Heading);
        url = intent.getStringExtra(MyWebViewActivity.Url);
        if (StringUtils.isBlank(url)) {
            url = "http://www.property-portal.example/site/index.html";
        }
        view.initTitleBar(heading);
        view.initOnclick();
        view.initWebView();
        view.loadUrl(url);
        // Any non-blank state extra shows the right title button; a missing or blank one hides it.
        if (!StringUtils.isBlank(intent.getStringExtra("state")))
            view.showReTryVisible(View.VISIBLE);
        else
            view.showReTryVisible(View.GONE);
    }

    @Override
    public void share() {

        view.shareDialog(url);
    }


}
