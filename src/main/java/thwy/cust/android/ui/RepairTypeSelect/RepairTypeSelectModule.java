/*
 * Dagger module that keeps the view handed in by the activity and supplies it as the picker's
 * View2.
 */
package thwy.cust.android.ui.RepairTypeSelect;

import dagger.Module;
import dagger.Provides;

@Module
public class RepairTypeSelectModule implements RepairTypeSelectContract.ModuleBase{

    private RepairTypeSelectContract.View2 view;

    public RepairTypeSelectModule(RepairTypeSelectContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the same view instance on every call.
     */
    @Provides
    public RepairTypeSelectContract.View2 provideView(){
        return view;
    }
}
