/*
 * Dagger module that holds the view given at construction and supplies it, so the presenter is
 * built around that same view.
 */
package thwy.cust.android.ui.UserDetail;

import dagger.Module;
import dagger.Provides;

@Module
public class UserDetailModule implements UserDetailContract.UserDetailModuleMarker {

    private UserDetailContract.UserDetailView view;

    public UserDetailModule(UserDetailContract.UserDetailView view) {
        this.view = view;
    }

    @Provides
    public UserDetailContract.UserDetailView provideView() {
        return view;
    }

}
