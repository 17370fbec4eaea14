/*
 * Supplies the view passed to its constructor, which in this screen is the activity, to anything
 * that asks the graph for HouseUserContract.View2.
 */
package thwy.cust.android.ui.HouseUser;

import dagger.Module;
import dagger.Provides;

@Module
public class HouseUserModule implements HouseUserContract.ModuleMarker{

    private HouseUserContract.View2 view;

    public HouseUserModule(HouseUserContract.View2 view) {
        this.view = view;
    }

    @Provides
    HouseUserContract.View2 provideView(){
        return this.view;
    }
}
