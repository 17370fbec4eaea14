/*
 * Activity-scoped Dagger component that depends on AppComponent and combines ActivityModule and
 * RequestUserModule. It exposes injection for RequestUserActivity and a presenter accessor.
 */
package thwy.cust.android.ui.RequestUser;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, RequestUserModule.class})
public interface RequestUserComponent extends ActivityComponent {
    void inject(RequestUserActivity activity);
    RequestUserPresenter getPresenter();
}
