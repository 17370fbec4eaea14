/*
 * Declares what the notify screen's component offers: everything from AppComponent, which it both
 * depends on and extends, plus a presenter and an inject hook for the activity.
 */
package thwy.cust.android.ui.Notify;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@Component(modules = {ActivityModule.class, NotifyModule.class},dependencies = AppComponent.class)
@ActivityScope
public interface NotifyComponent extends AppComponent {

    void inject(NotifyActivity activity);

    NotifyPresenter getPresenter();
}
