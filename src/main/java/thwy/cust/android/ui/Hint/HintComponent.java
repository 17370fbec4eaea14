/*
 * Declares the notice screen's Dagger component: it depends on AppComponent, draws on
 * ActivityModule and HintModule, and offers HintActivity field injection plus a presenter
 * accessor, implemented by HintComponentImpl.
 */
package thwy.cust.android.ui.Hint;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

// 提供注入方法
@Component(
        // 依赖注入的类
        dependencies = AppComponent.class
        // 注入Activity Module
        , modules = {ActivityModule.class, HintModule.class}
)
// Activity作用域
@ActivityScope
public interface HintComponent extends ActivityComponent{
    void inject(HintActivity activity);
    HintPresenter getPresenter();
}
