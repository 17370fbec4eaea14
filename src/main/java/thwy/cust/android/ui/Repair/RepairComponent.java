/*
 * Declares the activity-scoped repair component: it combines ActivityModule and RepairModule,
 * depends on AppComponent, and exposes the repair presenter.
 */
package thwy.cust.android.ui.Repair;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@Component(modules = {ActivityModule.class, RepairModule.class}, dependencies = AppComponent.class)
@ActivityScope
public interface RepairComponent extends ActivityComponent {
    RepairPresenterImpl getPresenter();
}
