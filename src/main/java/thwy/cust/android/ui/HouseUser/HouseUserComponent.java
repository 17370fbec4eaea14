/*
 * Declares the activity-scoped graph for the house-user screen. It takes the Activity and the view
 * from its two modules and the ServiceApi from AppComponent, and DaggerHouseUserComponent
 * implements it.
 */
package thwy.cust.android.ui.HouseUser;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(modules = {ActivityModule.class, HouseUserModule.class},
        dependencies = AppComponent.class)
public interface HouseUserComponent extends ActivityComponent {

    void inject(HouseUserActivity houseUserActivity);

    HouseUserPresenter getPresenter();
}
