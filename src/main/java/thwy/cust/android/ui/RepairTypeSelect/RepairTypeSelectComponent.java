/*
 * Dagger component interface for the repair-type picker, scoped per activity, depending on the app
 * component, using the activity and picker modules, and exposing the presenter.
 */
package thwy.cust.android.ui.RepairTypeSelect;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {ActivityModule.class,RepairTypeSelectModule.class})
public interface RepairTypeSelectComponent extends ActivityComponent {

    RepairTypeSelectPresenter getPresenter();
}
