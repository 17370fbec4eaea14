/*
 * Declares the invite screen's dependency graph: its two modules, AppComponent as a dependency for
 * shared lookups, the presenter accessor and an inject hook.
 */
package thwy.cust.android.ui.Invite;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@Component(modules = {ActivityModule.class,InviteModule.class},dependencies = {AppComponent.class})
@ActivityScope
public interface InviteComponent extends AppComponent {

    void inject(InviteActivity inviteActivity);
    InvitePresenter getPresenter();
}
