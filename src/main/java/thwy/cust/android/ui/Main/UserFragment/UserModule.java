/*
 * Dagger module that supplies the UserView given to its constructor to anything in the graph that
 * needs one, such as UserPresenterImpl.
 */
package thwy.cust.android.ui.Main.UserFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule implements UserContract.UserFragmentMarker {

    private UserContract.UserView view;

    public UserModule(UserContract.UserView view) {
        this.view = view;
    }

    @Provides
    public UserContract.UserView getView() {
        return view;
    }


}
