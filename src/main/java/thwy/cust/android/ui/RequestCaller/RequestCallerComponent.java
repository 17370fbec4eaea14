/*
 * Dagger component for the visitor-invitation screen, scoped to the activity and depending on
 * AppComponent. Its generated class supplies the presenter and fills no fields through inject.
 */
package thwy.cust.android.ui.RequestCaller;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

/**
 * 邀请访客
 */
@Component(modules = {ActivityModule.class, RequestCallerModule.class}, dependencies = AppComponent.class)
@ActivityScope
public interface RequestCallerComponent extends ActivityComponent {
    void inject(RequestCallerActivity activity);

    CallerPresenter getPresenter();
}
