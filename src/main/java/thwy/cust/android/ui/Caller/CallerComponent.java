/*
 * Dagger component for the caller screen, built from ActivityModule and CallerModule on top of
 * AppComponent. The activity calls getPresenter directly to obtain its presenter.
 */
package thwy.cust.android.ui.Caller;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@Component(modules = {ActivityModule.class, CallerModule.class}, dependencies = AppComponent.class)
@ActivityScope
public interface CallerComponent extends ActivityComponent{
    void inject(CallerActivity activity);
    CallerPresenterImpl getPresenter();
}
