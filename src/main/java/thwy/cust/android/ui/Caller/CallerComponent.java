package thwy.cust.android.ui.Caller;

import hc.d_2;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

/**
 * Joins ActivityModule and CallerModule to AppComponent under one activity scope.
 */
@d_2(a = {ActivityModule.class, CallerModule.class}, b = AppComponent.class)
@ActivityScope
public interface CallerComponent extends ActivityComponent{
    void inject(CallerActivity activity);
    // Each call in DaggerCallerComponent returns a new presenter.
    CallerPresenterImpl getPresenter();
}
