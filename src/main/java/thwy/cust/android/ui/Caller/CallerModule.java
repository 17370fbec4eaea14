/*
 * Dagger module that keeps the view passed to its constructor and provides it wherever a
 * CallerView is needed; this is how the presenter receives the activity.
 */
package thwy.cust.android.ui.Caller;

import dagger.Module;
import dagger.Provides;

@Module
public class CallerModule implements CallerContract.CallerModuleBinding {

    private CallerContract.CallerView view;

    public CallerModule(CallerContract.CallerView view) {
        this.view = view;
    }

    @Provides
    public CallerContract.CallerView provideView() {
        return view;
    }
}
