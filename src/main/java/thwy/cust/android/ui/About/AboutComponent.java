/*
 * Declares the About screen's dependency graph. It needs an AppComponent plus ActivityModule and
 * AboutModule, inherits ActivityComponent's members, and exposes a presenter getter and an
 * injection hook for AboutActivity.
 */
package thwy.cust.android.ui.About;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

/**
 *关于界面
 */
@ActivityScope
@Component(
            dependencies = AppComponent.class,
            modules = {
                    ActivityModule.class,
                    AboutModule.class
            }
        )
public interface AboutComponent extends ActivityComponent {
    AboutPresenter getPresenter();

    void inject(AboutActivity activity);
}
