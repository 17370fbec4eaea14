/*
 * Hands out the view given to its constructor; every request for a View2 gets that same instance.
 */
package thwy.cust.android.ui.SelectHouse;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectHouseModule implements SelectHouseContract.SelectHouseContractMarker {

    private SelectHouseContract.View2 view;

    public SelectHouseModule(SelectHouseContract.View2 view) {
        this.view = view;
    }

    @Provides
    public SelectHouseContract.View2 provideView() {
        return view;
    }

}
