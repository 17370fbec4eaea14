/*
 * Activity-scoped Dagger component that depends on AppComponent and hands out the web screen's
 * presenter, which is built from the view held by MyWebViewModule.
 */
package thwy.cust.android.ui.MyWebView;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {ActivityModule.class, MyWebViewModule.class})
public interface MyWebViewComponent {

    void injectMembers(MyWebViewActivity myWebViewActivity);

    MyWebViewPresenter getPresenter();

}
