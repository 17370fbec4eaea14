/*
 * Declares the injector for the community notice screen; it depends on the app-wide component and
 * hands out the notice presenter.
 */
package app.community.view;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope//范围
@Component(modules = {ActivityModule.class, CommunityModule.class},
     dependencies = AppComponent.class)
public interface CommunityComponent {

    CommunityNotifyPresenter getNotifyPresenter();

}
