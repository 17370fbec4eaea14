/*
 * Dagger module that keeps the view given at construction and provides it as View2 for the
 * presenter.
 */
package thwy.cust.android.ui.MyWebView;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWebViewModule implements MyWebViewContract.Marker {
    private MyWebViewContract.View2 view;

    public MyWebViewModule(MyWebViewContract.View2 view) {
        this.view = view;
    }

    @Provides
    public MyWebViewContract.View2 provideView() {
        return view;
    }
}
