/*
 * Dagger module that holds the View2 given to its constructor and provides it to the component,
 * which passes it into CallerPresenter.
 */
package thwy.cust.android.ui.RequestCaller;

import dagger.Module;
import dagger.Provides;

@Module
public class RequestCallerModule implements RequestCallerContract.Marker {
    private RequestCallerContract.View2 view;

    public RequestCallerModule(RequestCallerContract.View2 view) {
        this.view = view;
    }

    @Provides
    public RequestCallerContract.View2 provideView() {
        return view;
    }
}
