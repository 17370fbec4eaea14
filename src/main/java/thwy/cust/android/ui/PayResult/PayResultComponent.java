/*
 * Declares the pay result graph, built from the activity and pay result modules on top of the app
 * component, and lists inject and presenter() as its entry points.
 */
package thwy.cust.android.ui.PayResult;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope @Component(modules = {ActivityModule.class, PayResultModule.class},
                          dependencies = AppComponent.class) public interface PayResultComponent
        extends ActivityComponent
{
    void inject(PayResultActivity loginActivity);

    PayResultPresenter presenter();
}
