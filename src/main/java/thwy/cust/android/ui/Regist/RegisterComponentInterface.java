/*
 * Declares the activity-scoped Dagger component for registration, built from ActivityModule and
 * RegisterModule on top of AppComponent, whose getSubcomponent yields the screen's presenter.
 */
package thwy.cust.android.ui.Regist;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@Component(modules = {ActivityModule.class, RegisterModule.class}, dependencies = AppComponent.class)
@ActivityScope
public interface RegisterComponentInterface extends ActivityComponent {
    RegistPresenter getSubcomponent();
}
