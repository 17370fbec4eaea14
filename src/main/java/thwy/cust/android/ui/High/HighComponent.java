/*
 * Declares the activity-scoped Dagger component for the High screen, combining ActivityModule and
 * HighModule and depending on AppComponent; it exposes injection into HighActivity and creation of
 * HighPresenter.
 */
package thwy.cust.android.ui.High;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(modules = {ActivityModule.class, HighModule.class},dependencies = AppComponent.class)
public interface HighComponent extends ActivityComponent {

    void inject(HighActivity highActivity);

    HighPresenter presenter();

}
