/*
 * Declares the bill screen's Dagger graph, scoped per activity. It is built from ActivityModule,
 * BillInfoModule and an AppComponent, and it exposes the presenter plus an inject hook for the
 * activity.
 */
package thwy.cust.android.ui.BillInfo;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@Component(modules = {ActivityModule.class, BillInfoModule.class}, dependencies = AppComponent.class)
@ActivityScope
public interface BillInfoComponent extends ActivityComponent{

    BillInfoPresenter getPresenter();

    void inject(BillInfoActivity activity);

}
