/*
 * Activity-scoped Dagger component for the property notice screen. It extends AppComponent, so it
 * also exposes the app-wide context and service, and it hands out the presenter.
 */
package thwy.cust.android.ui.property;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    modules = {
        ActivityModule.class,
        PropertyModule.class
    },
    dependencies = AppComponent.class)
public interface PropertyComponent extends AppComponent{
  PropertyPresenter getPresenter();


  void inject(PropertyActivity propertyActivity);
}
