package app.community.view;

import hc.d_2;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope//范围
@d_2(a = {ActivityModule.class, CommunityModule.class},
     b = AppComponent.class)
public interface CommunityComponent {

    // The fragment calls this once and keeps the result, because each call builds a new presenter.
    CommunityNotifyPresenter getNotifyPresenter();

}
