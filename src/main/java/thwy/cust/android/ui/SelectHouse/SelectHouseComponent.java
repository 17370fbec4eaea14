/*
 * Declares the activity-scoped component for this screen: it combines ActivityModule and
 * SelectHouseModule, depends on AppComponent, and offers activity injection plus a presenter
 * getter.
 */
package thwy.cust.android.ui.SelectHouse;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@Component(modules = {ActivityModule.class, SelectHouseModule.class},
        dependencies = AppComponent.class)
@ActivityScope
public interface SelectHouseComponent extends ActivityComponent {

    void inject(SelectHouseActivity selectHouseActivity);

    SelectHousePresenter getPresenter();

}
