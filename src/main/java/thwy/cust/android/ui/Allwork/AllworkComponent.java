/*
 * Declares the activity-scoped graph for the work list screen, combining ActivityModule and
 * AllworkModule with the app component; inject fills the activity's fields and presenter returns a
 * presenter bound to the module's view.
 */
package thwy.cust.android.ui.Allwork;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(modules = {ActivityModule.class,AllworkModule.class}, dependencies = AppComponent.class)
public interface AllworkComponent extends ActivityComponent {
    void inject(AllworkActivity activity);
    AllworkPresenter presenter();
}
