/*
 * Declares the house screen's Dagger component: it depends on AppComponent, uses ActivityModule
 * and HouseModule, and provides HouseActivity field injection and a HousePresenter accessor,
 * implemented by HouseComponentImpl.
 */
package thwy.cust.android.ui.House;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@Component(
        // 依赖注入AppComponent
        dependencies = AppComponent.class
        // 注入Activity Module 和 House Module
        , modules = {ActivityModule.class, HouseModule.class}
)
// 作用域  (用来给注入对象添加单例）
@ActivityScope
public interface HouseComponent extends ActivityComponent{
    void inject(HouseActivity houseActivity);

    HousePresenter getPresenter();
}
