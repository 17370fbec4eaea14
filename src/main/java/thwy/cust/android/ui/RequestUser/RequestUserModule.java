/*
 * Dagger module that holds the view passed to its constructor, the activity in onCreate, and
 * returns that same instance each time provideView is called.
 */
package thwy.cust.android.ui.RequestUser;

import dagger.Module;
import dagger.Provides;

@Module
public class RequestUserModule implements RequestUserContract.BaseContract {
    private RequestUserContract.ContractView view;

    public RequestUserModule(RequestUserContract.ContractView view) {
        this.view = view;
    }

    @Provides
    public RequestUserContract.ContractView provideView() {
        return view;
    }
}
