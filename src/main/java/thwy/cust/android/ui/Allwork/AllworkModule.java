/*
 * Holds the view passed in by the activity and supplies it as the View2 dependency for the
 * presenter.
 */
package thwy.cust.android.ui.Allwork;

import dagger.Module;
import dagger.Provides;

@Module
public class AllworkModule implements AllworkContract.ViewMarker{
    private AllworkContract.View2 view;

    public AllworkModule(AllworkContract.View2 view) {
        this.view = view;
    }

    @Provides
    public AllworkContract.View2 provideView() {
        return view;
    }
}
