/*
 * Holds the screen's view and hands it to the dependency graph so that InvitePresenter can be
 * built with it.
 */
package thwy.cust.android.ui.Invite;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteModule implements InviteContract.Model{

    private InviteContract.View2 view;

    public InviteModule(InviteContract.View2 view) {
        this.view = view;
    }

    @Provides
    public InviteContract.View2 provideView(){
        return view;
    }
}
