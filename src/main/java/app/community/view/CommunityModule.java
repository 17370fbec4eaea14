/*
 * Supplies the fragment passed to the constructor as the notice view that the presenter is built
 * with.
 */
package app.community.view;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunityModule implements CommunityNotifyContract.CommunityEmptyContract {

    private CommunityNotifyContract.NotifyView view;

    public CommunityModule(CommunityNotifyContract.NotifyView view) {
        this.view = view;
    }

    @Provides
    public CommunityNotifyContract.NotifyView provideNotifyView(){
        return view;

    }
}
