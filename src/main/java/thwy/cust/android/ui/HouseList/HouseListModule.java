/*
 * Dagger module that supplies the activity, as View2, to the room sign component by returning the
 * view it was given.
 */
package thwy.cust.android.ui.HouseList;

import dagger.Module;
import dagger.Provides;

@Module
public class HouseListModule implements HouseListContract.Marker{
    private HouseListContract.View2 view;

    public HouseListModule(HouseListContract.View2 view) {
        this.view = view;
    }

    @Provides
    public HouseListContract.View2 provideView(){
        return this.view;
    }
}
