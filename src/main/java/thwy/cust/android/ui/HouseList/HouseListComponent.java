/*
 * Dagger component interface for the room sign screen, built from ActivityModule and
 * HouseListModule plus the AppComponent, activity scoped, with injection and a presenter getter.
 */
package thwy.cust.android.ui.HouseList;

import dagger.Component;
import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@Component(modules = { ActivityModule.class, HouseListModule.class },
dependencies = AppComponent.class)
@ActivityScope
public interface HouseListComponent extends ActivityComponent{
    void inject(HouseListActivity rsdActivity);

    HouseListPresenter getPresenter();
}
