/*
 * Activity-scoped Dagger component joining ActivityModule, ParcelModule and AppComponent; it
 * injects ParcelActivity's fields and builds its presenter.
 */
package thwy.cust.android.ui.Parcel;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(modules = {ActivityModule.class, ParcelModule.class}, dependencies = AppComponent.class)
public interface ParcelComponent extends ActivityComponent {

    void inject(ParcelActivity activity);

    ParcelPresenter presenter();

}
