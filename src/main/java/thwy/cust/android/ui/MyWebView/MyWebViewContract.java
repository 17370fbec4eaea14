/*
 * Contract for the web screen: the presenter reads the launching intent and drives the View2 setup
 * calls, then asks View2 to open the share dialog for its url.
 */
package thwy.cust.android.ui.MyWebView;

import android.content.Intent;

import thwy.cust.android.ui.Base.BaseView;

public interface MyWebViewContract {
    interface View2 extends BaseView {

        void initTitleBar(String Heading);

        void initOnclick();

        void initWebView();

        void loadUrl(String url);

        void showReTryVisible(int visible);

        void shareDialog(String url);

    }

    interface Presenter {
        void handleIntent(Intent intent);

        void share();
    }

    /**
     * Marker interface implemented by the module.
     */
    interface Marker {
    }
}
