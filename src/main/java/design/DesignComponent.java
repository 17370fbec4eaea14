/*
 * Declares the design screen's activity-scoped component, which draws on ActivityModule,
 * DesignModule and AppComponent and exposes only the presenter.
 */
package design;

import dagger.Component;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

/**
 * 装修组件
 */
@ActivityScope
@Component(modules = {ActivityModule.class, DesignModule.class}, dependencies = AppComponent.class)
public interface DesignComponent {

    DesignPresenterImpl getPresenter();

}
