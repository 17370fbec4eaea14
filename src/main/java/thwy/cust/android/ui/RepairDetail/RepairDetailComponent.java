/*
 * Dagger component for the repair detail screen, scoped per activity. It draws shared services
 * from AppComponent and the activity and view from its two modules, then injects the activity and
 * hands out its presenter.
 */
package thwy.cust.android.ui.RepairDetail;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = {ActivityModule.class, RepairDetailModule.class}
)
public interface RepairDetailComponent extends ActivityComponent {
    void inject(RepairDetailActivity repairDetailActivity);

    RepairDetailPresenter getPresenter();
}
